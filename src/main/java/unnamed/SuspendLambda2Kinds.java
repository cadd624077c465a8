/*
 * Handles the answer to a microphone permission request: the constructor stores every value the
 * answer needs and fixes kind at 0, and kinds receives the grant as a Boolean. A pending request
 * either starts a recording or resets the state and shows a message; with no pending request, only
 * the state is reset.
 */
package unnamed;

/**
 * SuspendLambda2's kind 0 (the answer to the microphone permission request) and its constructor,
 * moved out verbatim and left out of the build: it needs ImportParams, RecorderHandle, MessageHost
 * and CompressionElement2, which exist nowhere, and nothing in the first commit builds it.
 */
final class SuspendLambda2Kinds {
    /**
     * Each argument is stored unchanged, so kinds can hand it on to CompressionElement2 later.
     */
    public SuspendLambda2(final Transform2 callback, final zc2 pendingRequest, final zc2 recordState, final Launcher permissionLauncher, final Context context, final TaskScope scope, final RecorderHandle recorder, final ActionHandler onDone, final MessageHost messages, final SettingsStore settings, final Launcher pickerLauncher, final zc2 sessionState) {
        this.kind = 0;
        this.callback = callback;
        this.pendingRequest = pendingRequest;
        this.recordState = recordState;
        this.permissionLauncher = permissionLauncher;
        this.context = context;
        this.scope = scope;
        this.recorder = recorder;
        this.onDone = onDone;
        this.messages = messages;
        this.settings = settings;
        this.pickerLauncher = pickerLauncher;
        this.sessionState = sessionState;
    }

    final Object kinds(final Object obj) {
        switch (kind) {
            case 0: {
                final zc2 state = (zc2) recordState;
                final Launcher launcher = (Launcher) permissionLauncher;
                final Context appContext = (Context) context;
                final RecorderHandle recorderHandle = (RecorderHandle) recorder;
                final SettingsStore settingsStore = (SettingsStore) settings;
                final Launcher picker = (Launcher) pickerLauncher;
                final zc2 session = (zc2) sessionState;
                final boolean granted = (Boolean) obj;
                // The pending value is read and cleared before any branch, so one answer consumes
                // the request, and a second answer finds null and only resets the state.
                final ImportParams value = (ImportParams) pending.getValue();
                pending.setValue(null);
                if (value == null) {
                    CompressionElement2.resetState(state);
                } else {
                    final Transform2 transform2 = this.callback;
                    // Only a granted answer starts recording, with all the stored values and the
                    // params it took; a refusal resets the state and sends the settings hint
                    // through the callback.
                    if (granted) {
                        CompressionElement2.startRecording(launcher, appContext, scope, recorderHandle, onDone, transform2, messages, state, settingsStore, picker, session, value);
                    } else {
                        CompressionElement2.resetState(state);
                        transform2.apply("要录音，请允许听记使用麦克风（系统设置 → 应用 → 听记 → 权限）");
                    }
                }
                return instance;
            }
        }
    }
}
