/*
 * Fills a lazy list when invoked with a LazyListScope. The kind-1 branch adds keyed sections:
 * "week" and "allowance", an "auto-ended" notice, an "error" section, a "recent-title" header, and
 * then either an "empty" message or one item per recent session. It reads the constructor fields
 * under the casts made in invoke, plus RecordingCallbacks state values read at the time of the
 * call. Kind 0 always throws.
 */
package unnamed;

import android.content.Context;

import app.belsalor.core.Account;
import app.belsalor.core.CoreInterface;
import app.belsalor.core.Home;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * One class serves two callbacks, chosen by kind from the constructor used. Fields are shared by
 * position and their names fit kind 0. Kind 1 keeps, for example, a session id in recordState and
 * a RecordingCallbacks in permissionLauncher, as cast in invoke.
 */
public final class SuspendLambda2 implements Function1
{
    public final byte kind;
    /**
     * Passed with pendingRequest to each recent-session item's lambda.
     */
    public final Function1 callback;
    public final MutableState pendingRequest;
    public final Object recordState;
    public final Object permissionLauncher;
    public final Object context;
    public final CoroutineScope scope;
    public final Object recorder;
    public final Function0 onDone;
    /**
     * Used only by the error section, together with scope and the CoreInterface held in context.
     */
    public final AccountManager messages;
    public final Object settings;
    public final Object pickerLauncher;
    public final Object sessionState;

    @Override
    public final Object invoke(final Object obj) {
        // Every field is copied into a local before the switch; the default branch then casts each
        // one to its kind-1 type.
        final byte kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final MutableState pending = this.pendingRequest;
        final Object settings = this.settings;
        final Object recorder = this.recorder;
        final Object context = this.context;
        final Object pickerLauncher = this.pickerLauncher;
        final Object permissionLauncher = this.permissionLauncher;
        final Object sessionState = this.sessionState;
        final Object recordState = this.recordState;
        switch (kind) {
            case 0:
                // Kind 0 (the microphone permission answer) stands in SuspendLambda2Kinds.java, out of the build.
                throw new UnsupportedOperationException("SuspendLambda2 kind 0");
            default: {
                final String endedSessionId = (String) recordState;
                final CaptionUiState importResult = (CaptionUiState) sessionState;
                final RecordingCallbacks recordingCallbacks = (RecordingCallbacks) permissionLauncher;
                final Account account = (Account) pickerLauncher;
                final CoreInterface coreInterface = (CoreInterface) context;
                final Function0 onShowAll = (Function0) recorder;
                final String emptyText = (String) settings;
                final LazyListScope contentScopeDsl = (LazyListScope) obj;
                // Fails at once on a null scope, before any section is added.
                contentScopeDsl.getClass();
                final SwitchingLambda weekLambda = new SwitchingLambda(recordingCallbacks, (byte) 9);
                ContentScopeDsl.section(contentScopeDsl, "week", (Function3) new ComposableLambdaImpl(-1197463901, true, weekLambda));
                final SwitchingLambda allowanceLambda = new SwitchingLambda(account, (byte) 10);
                ContentScopeDsl.section(contentScopeDsl, "allowance", (Function3) new ComposableLambdaImpl(535747930, true, allowanceLambda));
                int hasError = 0;
                // The auto-ended notice needs an ended session id and no import result; if either
                // condition fails the section is left out.
                if (endedSessionId != null && importResult == null) {
                    final AutoEndedLambda autoEndedLambda = new AutoEndedLambda(endedSessionId, onDone, (byte) 0);
                    ContentScopeDsl.section(contentScopeDsl, "auto-ended", (Function3) new ComposableLambdaImpl(-491054722, true, autoEndedLambda));
                }
                // hasError is set when the error message is non-empty and no prepared session
                // exists.
                if (((String) recordingCallbacks.errorMessage.getValue()).length() > 0 && (Home) recordingCallbacks.preparedSession.getValue() == null) {
                    hasError = 1;
                }
                if (hasError != 0) {
                    final PageContentLambda errorLambda = new PageContentLambda(recordingCallbacks, scope, coreInterface, messages, (byte) 5);
                    ContentScopeDsl.section(contentScopeDsl, "error", (Function3) new ComposableLambdaImpl(790136181, true, errorLambda));
                }
                // A null session list still gets the title section, but neither the empty message
                // nor any items.
                final List list = (List) recordingCallbacks.recentSessions.getValue();
                final RecentTitleLambda titleLambda = new RecentTitleLambda(list, onShowAll);
                ContentScopeDsl.section(contentScopeDsl, "recent-title", (Function3) new ComposableLambdaImpl(231890395, true, titleLambda));
                if (list != null) {
                    if (list.isEmpty()) {
                        // The empty message is held back while the error section is shown, so the
                        // two never appear together.
                        if (hasError == 0) {
                            final ActionContentLambda emptyLambda = new ActionContentLambda(emptyText, (byte) 3);
                            ContentScopeDsl.section(contentScopeDsl, "empty", (Function3) new ComposableLambdaImpl(-79806945, true, emptyLambda));
                        }
                    } else {
                        final int size = list.size();
                        // One item per session, keyed by RecentKeyLambda; the item lambda also
                        // gets callback and pendingRequest.
                        final RecentKeyLambda keyLambda = new RecentKeyLambda(list, (byte) 2);
                        final RecentItemLambda itemLambda = new RecentItemLambda(list, this.callback, pending);
                        final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-689677395, true, itemLambda);
                        // As the list's default content type: null for every record.
                        final Function1 default1 = index -> null;
                        contentScopeDsl.items(size, keyLambda, default1, (Function4) composableLambda);
                    }
                }
                return instance;
            }
        }
    }

    /**
     * Kind 1 constructor. Fields take the meanings cast in invoke's default branch.
     */
    public SuspendLambda2(final String recordState, final CaptionUiState sessionState, final RecordingCallbacks permissionLauncher, final Account pickerLauncher, final Function0 onDone, final CoroutineScope scope, final CoreInterface context, final AccountManager messages, final Function0 recorder, final String settings, final Function1 callback, final MutableState pendingRequest) {
        // Sets kind to 1, which sends invoke to its default branch.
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
