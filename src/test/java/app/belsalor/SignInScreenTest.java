/*
 * Composes the sign-in form alone in a bare ComponentActivity, over a proxy CoreInterface. The
 * proxy's emailLogin records its arguments and then throws. The form is driven through Compose
 * semantics actions rather than touches. viewRoot finds the Compose root under the decor view,
 * semantics takes its unmerged tree, and find walks that tree depth first by test tag. type and
 * press invoke SetText and OnClick, then idle the main looper so recomposition runs before the
 * next check. The assertions compare the calls list, which only the proxy fills.
 */
package app.belsalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import app.belsalor.core.CoreInterface;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.AccountManager;
import unnamed.AppThemeKt;
import unnamed.AuthScreenKt;
import unnamed.UiLocals;

/** The sign-in form (AuthScreenKt.authScreen) on its own, over a core that records what reaches it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInScreenTest {
    /**
     * Holds one entry per login that reaches the core, in the form "emailLogin <email>
     * <password>".
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * This is set once the content is set. Every lookup goes through semantics(), so no helper
     * works before then.
     */
    private View root;

    @Test
    public void anEmptyEmailIsRefusedByTheFormAValidOneReachesTheCoreLoginAndTheFieldsSurviveTheErrorsRecomposition() {
        // The proxy returns null for every method except emailLogin.
        CoreInterface core = (CoreInterface) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {CoreInterface.class}, (proxy, method, args) -> {
            if (method.getName().equals("emailLogin")) {
                calls.add("emailLogin " + args[0] + " " + args[1]);
                // Throwing makes each login fail with the message offline, which the form's error
                // line then carries.
                throw new IllegalStateException("offline");
            }
            return null;
        });
        // The Unconfined dispatcher starts the manager's coroutines on the calling thread without
        // a dispatch.
        AccountManager manager = new AccountManager(core, FlowKt.emptyFlow(), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), null);
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The link opener is provided to the form through UiLocals.linkOpener. It ignores every
        // link.
        Function1<String, Unit> opener = url -> Unit.INSTANCE;
        // Composable lambdas written in Java take the composer and a changed flag, and return
        // Unit.INSTANCE.
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            AppThemeKt.AppTheme(false, (c1, ch1) -> {
                CompositionLocalKt.CompositionLocalProvider(UiLocals.linkOpener.provides(opener), (c2, ch2) -> {
                    AuthScreenKt.authScreen(manager, c2, 0);
                    return Unit.INSTANCE;
                }, c1, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        });
        root = activity.getWindow().getDecorView();
        // This runs the first composition before any node is looked up.
        idle();

        // Only the password is typed; the e-mail stays empty.
        type("signin.password", "secret-1");
        // The e-mail is empty: the submit is disabled and a press reaches neither the core nor the error line.
        assertTrue(node("signin.submit").contains(SemanticsProperties.INSTANCE.getDisabled()));
        press("signin.submit");
        assertEquals(Collections.emptyList(), calls);
        assertNull(find(semantics(), "signin.error"));

        // The e-mail has spaces at both ends, but the recorded call has none. So the value is
        // trimmed before it reaches core.emailLogin.
        type("signin.email", " student@example.com ");
        press("signin.submit");
        // The login goes through AccountManager to core.emailLogin; its failure becomes the form's error.
        assertEquals(List.of("emailLogin student@example.com secret-1"), calls);
        List<AnnotatedString> error = node("signin.error").get(SemanticsProperties.INSTANCE.getText());
        // The form's text wraps the exception's message, offline, inside its own words.
        assertEquals("登录失败（offline）", error.get(0).getText());

        // The error line re-rendered the form; the typed fields survived it: a second press sends them again.
        press("signin.submit");
        // Two identical entries show that the second press sent the same typed values after the
        // error's recomposition.
        assertEquals(Collections.nCopies(2, "emailLogin student@example.com secret-1"), calls);
    }

    /**
     * Runs everything queued on the main looper, including recomposition and effects.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(String tag, String text) {
        // SetText's action takes an AnnotatedString and returns whether it was handled. That
        // result is not checked here.
        AccessibilityAction<Function1<AnnotatedString, Boolean>> setText = node(tag).get(SemanticsActions.INSTANCE.getSetText());
        // The empty span and paragraph lists make this plain text.
        setText.getAction().invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
        idle();
    }

    private void press(String tag) {
        // OnClick's action returns a Boolean, which is ignored as well.
        AccessibilityAction<Function0<Boolean>> onClick = node(tag).get(SemanticsActions.INSTANCE.getOnClick());
        onClick.getAction().invoke();
        idle();
    }

    private SemanticsConfiguration node(String tag) {
        SemanticsNode found = find(semantics(), tag);
        // A missing tag fails here with its name, instead of as a null failure at getConfig.
        assertTrue("no node " + tag, found != null);
        return found.getConfig();
    }

    private SemanticsNode semantics() {
        // The unmerged tree keeps each tagged node separate. A merged tree can fold a child's
        // properties into its clickable parent.
        return viewRoot(root).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /**
     * Searches the view tree depth first and returns the first ViewRootForTest, or null if there
     * is none.
     */
    private static ViewRootForTest viewRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = viewRoot(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String tag) {
        // The null default means an untagged node yields null, which tag.equals rejects.
        if (tag.equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null))) {
            return node;
        }
        // Children are searched in order and the first match wins. A tag used twice resolves to
        // the first one found depth first.
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
