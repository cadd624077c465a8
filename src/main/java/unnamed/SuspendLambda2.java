package unnamed;

import android.content.Context;

import app.belsalor.core.Account;
import app.belsalor.core.CoreInterface;
import app.belsalor.core.Home;

import java.util.List;

/**
 * One class serves two callbacks, chosen by kind from the constructor used. Fields are shared by
 * position and their names fit kind 0. Kind 1 keeps, for example, a session id in recordState and
 * a RecordingCallbacks in permissionLauncher, as cast in apply.
 */
public final class SuspendLambda2 implements Transform2
{
    public final byte kind;
    public final Transform2 callback;
    public final zc2 pendingRequest;
    public final Object recordState;
    public final Object permissionLauncher;
    public final Object context;
    public final TaskScope scope;
    public final Object recorder;
    public final ActionHandler onDone;
    public final MessageHost messages;
    public final Object settings;
    public final Object pickerLauncher;
    public final Object sessionState;

    /**
     * Kind 0 handles the boolean answer to a permission request.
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

    @Override
    public final Object apply(final Object obj) {
        final byte kind = this.kind;
        final Unit instance = Unit.a;
        final zc2 pending = this.pendingRequest;
        final Object settings = this.settings;
        final Object recorder = this.recorder;
        final Object context = this.context;
        final Object pickerLauncher = this.pickerLauncher;
        final Object permissionLauncher = this.permissionLauncher;
        final Object sessionState = this.sessionState;
        final Object recordState = this.recordState;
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
                // The pending request is read and cleared before acting, so each request is used
                // once, even when denied.
                final ImportParams value = (ImportParams) pending.getValue();
                pending.setValue(null);
                // With no pending request, state is reset whatever granted says.
                if (value == null) {
                    CompressionElement2.resetState(state);
                } else {
                    final Transform2 transform2 = this.callback;
                    if (granted) {
                        CompressionElement2.startRecording(launcher, appContext, scope, recorderHandle, onDone, transform2, messages, state, settingsStore, picker, session, value);
                    } else {
                        CompressionElement2.resetState(state);
                        // When denied, state is reset and a hint text goes to callback instead of
                        // starting.
                        transform2.apply("要录音，请允许听记使用麦克风（系统设置 → 应用 → 听记 → 权限）");
                    }
                }
                return instance;
            }
            default: {
                final String endedSessionId = (String) recordState;
                final ImportResult importResult = (ImportResult) sessionState;
                final RecordingCallbacks recordingCallbacks = (RecordingCallbacks) permissionLauncher;
                final Account account = (Account) pickerLauncher;
                final CoreInterface coreInterface = (CoreInterface) context;
                final ActionHandler onShowAll = (ActionHandler) recorder;
                final String emptyText = (String) settings;
                // Kind 1 adds sections in a fixed order: week, allowance, an optional auto-ended
                // notice, an optional error, recent-title, then either the empty text or the
                // items.
                final ContentScopeDsl contentScopeDsl = (ContentScopeDsl) obj;
                contentScopeDsl.getClass();
                final SectionLambda weekLambda = new SectionLambda(recordingCallbacks, (byte) 9);
                ContentScopeDsl.section(contentScopeDsl, "week", new c00(-1197463901, true, weekLambda));
                final SectionLambda allowanceLambda = new SectionLambda(account, (byte) 10);
                ContentScopeDsl.section(contentScopeDsl, "allowance", new c00(535747930, true, allowanceLambda));
                int hasError = 0;
                // Shown only when a session ended and no import result is present.
                if (endedSessionId != null && importResult == null) {
                    final AutoEndedLambda autoEndedLambda = new AutoEndedLambda(endedSessionId, onDone, (byte) 0);
                    ContentScopeDsl.section(contentScopeDsl, "auto-ended", new c00(-491054722, true, autoEndedLambda));
                }
                // An error counts only when the message is non-empty and no prepared session
                // exists. It also suppresses the empty-list text.
                if (((String) recordingCallbacks.errorMessage.getValue()).length() > 0 && (Home) recordingCallbacks.preparedSession.getValue() == null) {
                    hasError = 1;
                }
                if (hasError != 0) {
                    final PageContentLambda errorLambda = new PageContentLambda(recordingCallbacks, scope, coreInterface, messages, (byte) 5);
                    ContentScopeDsl.section(contentScopeDsl, "error", new c00(790136181, true, errorLambda));
                }
                final List list = (List) recordingCallbacks.recentSessions.getValue();
                final RecentTitleLambda titleLambda = new RecentTitleLambda(list, onShowAll);
                ContentScopeDsl.section(contentScopeDsl, "recent-title", new c00(231890395, true, titleLambda));
                // A null list adds only the title section.
                if (list != null) {
                    if (list.isEmpty()) {
                        if (hasError == 0) {
                            final ActionContentLambda emptyLambda = new ActionContentLambda(emptyText, (byte) 3);
                            ContentScopeDsl.section(contentScopeDsl, "empty", new c00(-79806945, true, emptyLambda));
                        }
                    } else {
                        final int size = list.size();
                        final RecentKeyLambda keyLambda = new RecentKeyLambda(list, (byte) 2);
                        final RecentItemLambda itemLambda = new RecentItemLambda(list, this.callback, pending);
                        final c00 composableLambda = new c00(-689677395, true, itemLambda);
                        final ItemKeyFactory default1 = ItemKeyFactory.DEFAULT;
                        contentScopeDsl.lazyScope.items(size, new LazyLayoutSpec(keyLambda, default1, composableLambda, (byte) 20));
                    }
                }
                return instance;
            }
        }
    }

    /**
     * Kind 1 constructor. Fields take the meanings cast in apply's default branch.
     */
    public SuspendLambda2(final String recordState, final ImportResult sessionState, final RecordingCallbacks permissionLauncher, final Account pickerLauncher, final ActionHandler onDone, final TaskScope scope, final CoreInterface context, final MessageHost messages, final ActionHandler recorder, final String settings, final Transform2 callback, final zc2 pendingRequest) {
        this.kind = 1;
        this.recordState = recordState;
        this.sessionState = sessionState;
        this.permissionLauncher = permissionLauncher;
        this.pickerLauncher = pickerLauncher;
        this.onDone = onDone;
        this.scope = scope;
        this.context = context;
        this.messages = messages;
        this.recorder = recorder;
        this.settings = settings;
        this.callback = callback;
        this.pendingRequest = pendingRequest;
    }
}
