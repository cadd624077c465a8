package unnamed;

import android.content.Context;

import app.belsalor.core.CoreInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One class with two roles chosen by stateKind: 0 starts an import, 1 fills the search list. The
 * fields are untyped because each constructor stores different types in them.
 */
public final class SearchScreenContent implements Transform2 {
    public final byte stateKind;
    public final TaskScope scope;
    public final MutableCell loadedFlag;
    public final Object content;
    public final Transform2 parentHandler;
    public final Object context;
    public final Object filters;
    public final Object chips;
    public final Object theme;
    public final BaseTransform listener;
    public final Object wordsState;
    public final Object coreInterface;
    public final MutableCell knownFlag;
    public final MutableCell searchText;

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

    /**
     * Kind 1: builds list items from groups, sections and the UI cells.
     */
    public SearchScreenContent(List list, StateHolder stateHolder, List list2, ArrayList arrayList, MutableCell loadedFlag, MutableCell knownFlag, MutableCell searchText, TaskScope taskScope, CoreInterface coreInterface, MutableCell themeCell, BiTransform biTransform, Transform2 transform2, MutableCell wordsCell) {
        this.stateKind = 1;
        this.content = list;
        this.context = stateHolder;
        this.filters = list2;
        this.chips = arrayList;
        this.loadedFlag = loadedFlag;
        this.knownFlag = knownFlag;
        this.searchText = searchText;
        this.scope = taskScope;
        this.coreInterface = coreInterface;
        this.theme = themeCell;
        this.listener = biTransform;
        this.parentHandler = transform2;
        this.wordsState = wordsCell;
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.stateKind;
        VoidResult unit = VoidResult.INSTANCE;
        Object wordsValue = this.wordsState;
        Object listenerValue = this.listener;
        Object themeValue = this.theme;
        Object coreValue = this.coreInterface;
        Object chipsValue = this.chips;
        Object filtersValue = this.filters;
        Object contextValue = this.context;
        Object contentValue = this.content;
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
            // Any stateKind other than 0 takes the list-building path.
            default: {
                List groups = (List)contentValue;
                StateHolder stateHolder = (StateHolder)contextValue;
                List filtered = (List)filtersValue;
                ArrayList sections = (ArrayList)chipsValue;
                CoreInterface coreInterface = (CoreInterface)coreValue;
                ReadableCell themeCell = (MutableCell)themeValue;
                BiTransform dispatcher = (BiTransform)listenerValue;
                MutableCell wordsCell = (MutableCell)wordsValue;
                ContentScope contentScope = (ContentScope)object;
                contentScope.getClass();
                MutableCell loadedFlag = this.loadedFlag;
                // Each item gets a fixed key, so the list can tell the states apart across
                // rebuilds.
                ContentScope.addItem(contentScope, "search", new ComposedBlock(144893458, true, new SearchTabContent(loadedFlag, (byte)7)));
                MutableCell knownFlag = this.knownFlag;
                MutableCell searchText = this.searchText;
                ContentScope.addItem(contentScope, "known", new ComposedBlock(-181534263, true, new AskBanner(knownFlag, searchText, (byte)4)));
                TaskScope taskScope = this.scope;
                // With no groups, a non-empty text state shows the error item and an empty one
                // shows the loading item.
                if (groups == null) {
                    if (((String)stateHolder.textState.getValue()).length() > 0) {
                        ContentScope.addItem(contentScope, "error", new ComposedBlock(-2057197046, true, new MultiBlockComposable(stateHolder, taskScope, coreInterface, (byte)13)));
                    } else {
                        ContentScope.addItem(contentScope, "loading", DtsAudioUtils.secondaryContent);
                    }
                } else if (groups.isEmpty()) {
                    ContentScope.addItem(contentScope, "empty", new ComposedBlock(-114864622, true, new SearchTabContent(knownFlag, (byte)8)));
                } else if (filtered.isEmpty()) {
                    ContentScope.addItem(contentScope, "none", new ComposedBlock(-866413775, true, new SearchTabContent(loadedFlag, (byte)9)));
                } else {
                    // Rows come from sections. groups and filtered only decide which state item is
                    // shown.
                    int size = sections.size();
                    for (int i = 0; i < size; ++i) {
                        WordGroup group = (WordGroup)sections.get(i);
                        // The cells are read once per section, and every row in that section
                        // shares those values.
                        boolean expanded = (Boolean)themeCell.getValue();
                        boolean known = (Boolean)knownFlag.getValue();
                        String query = (String)searchText.getValue();
                        EditFieldAction editFieldAction = new EditFieldAction(searchText, (byte)8);
                        DispatchLambda dispatchLambda = new DispatchLambda(dispatcher, searchText, (byte)29);
                        Transform2 transform2 = this.parentHandler;
                        MultiActionTask multiActionTask = new MultiActionTask(knownFlag, stateHolder, searchText, coreInterface, taskScope, transform2, (byte)2);
                        ItemDragHandler itemDragHandler = new ItemDragHandler(wordsCell, (byte)29);
                        // Header keys come from the title, so two sections with the same title
                        // would produce duplicate keys.
                        String headerKey = "head-".concat(group.title);
                        // Expanded headers use a 32 gap and collapsed ones 24.
                        float gap = expanded ? 32.0f : 24.0f;
                        HeaderContent header = new HeaderContent((byte)3, group, expanded);
                        CourseHeaderKt.addSectionWithGap(contentScope, headerKey, gap, new ComposedBlock(-1366427039, true, header));
                        Iterator iterator = group.entries.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index only goes negative after an int overflow, which is raised
                            // rather than passed to a row.
                            if (index < 0) {
                                UtilityHelpers.throwIndexOverflow();
                                throw null;
                            }
                            VocabExampleHolder holder = (VocabExampleHolder)next;
                            ItemRowContent itemRowContent = new ItemRowContent(holder, known, query, index, editFieldAction, dispatchLambda, multiActionTask, itemDragHandler);
                            // Row keys are "word-" plus the item id, so ids must be unique across
                            // all sections.
                            ContentScope.addItem(contentScope, StringConcat.concat("word-", holder.item.getId()), new ComposedBlock(-492340765, true, itemRowContent));
                            index = nextIndex;
                        }
                    }
                }
                return unit;
            }
        }
    }
}
