package unnamed;

import android.content.Context;

/**
 * SearchScreenContent's kind 0 (starts an import), moved out verbatim (left out of the build): nothing
 * in the tree constructs it, and ImportTask, ContentSource, ImportParams and Launcher exist nowhere.
 */
final class SearchScreenContentKinds {
    /**
     * Kind 0. The field names follow kind 1, so for example filters holds a Launcher and theme
     * holds a RecordingController here.
     */
    public SearchScreenContent(TaskScope taskScope, MutableCell loadedFlag, ContentSource contentSource, Transform2 transform2, Context context, Launcher launcher, Launcher launcher2, RecordingController recordingController, ActionHandler actionHandler, SettingsStore settingsStore, Launcher launcher3, MutableCell knownFlag, MutableCell searchText) {
        this.stateKind = 0;
        this.scope = taskScope;
        this.loadedFlag = loadedFlag;
        this.content = contentSource;
        this.parentHandler = transform2;
        this.context = context;
        this.filters = launcher;
        this.chips = launcher2;
        this.theme = recordingController;
        this.listener = actionHandler;
        this.wordsState = settingsStore;
        this.coreInterface = launcher3;
        this.knownFlag = knownFlag;
        this.searchText = searchText;
    }

    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                ContentSource contentSource = (ContentSource)contentValue;
                Context context = (Context)contextValue;
                Launcher launcher = (Launcher)filtersValue;
                Launcher launcher2 = (Launcher)chipsValue;
                RecordingController recordingController = (RecordingController)themeValue;
                ActionHandler actionHandler = (ActionHandler)listenerValue;
                SettingsStore settingsStore = (SettingsStore)wordsValue;
                Launcher launcher3 = (Launcher)coreValue;
                ImportParams importParams = (ImportParams)object;
                importParams.getClass();
                MutableCell loadedFlag = this.loadedFlag;
                // The flag is set before launching, so further calls start no second import until
                // something resets it.
                if (!(Boolean)loadedFlag.getValue()) {
                    loadedFlag.setValue(Boolean.TRUE);
                    Transform2 transform2 = this.parentHandler;
                    TaskScope taskScope = this.scope;
                    MutableCell knownFlag = this.knownFlag;
                    MutableCell searchText = this.searchText;
                    CoroutineRunner.launch(taskScope, null, null, new ImportTask(contentSource, importParams, transform2, context, launcher, loadedFlag, launcher2, taskScope, recordingController, actionHandler, settingsStore, launcher3, knownFlag, searchText, null), 3);
                }
                return unit;
            }
        }
    }
}
