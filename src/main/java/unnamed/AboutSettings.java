/*
 * Composable content lambda whose kind field picks one of two bodies. Kind 0 fills a column with
 * three detail rows, tagged for tests as the changelog row, the privacy row and an untagged
 * contact row. Any other kind renders an info card in a lazy list item, and the card's content is
 * a new kind-0 instance carrying the same captured fields. Each body runs only when the composer's
 * shouldExecute check passes; otherwise it calls skipToGroupEnd. Click handlers are stored in the
 * composition with rememberedValue and rebuilt only when a value they capture changes or nothing
 * is stored yet.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AboutSettings implements Function3 {
    /**
     * Selects the body in invoke: 0 renders the column rows, and every other value renders the
     * lazy-item card.
     */
    public final byte kind;
    /**
     * Shown as the detail text of the first row and handed on to the kind-0 instance that the card
     * creates.
     */
    public final String title;
    /**
     * Captured by the first row's click action, so a new state instance causes that action to be
     * rebuilt.
     */
    public final MutableState account;
    public final Context context;
    public final ColorScheme provider;
    public final Function1 callback;

    @Override
    public final Object invoke(Object p1, Object composer, Object version) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ColumnScope composeScope = (ColumnScope) p1;
                Composer composer2 = (Composer) composer;
                int i = (Integer) version;
                // getClass() throws NullPointerException on a null scope before anything is drawn.
                composeScope.getClass();
                // The mask keeps bits 0 and 4 of the changed flags: for example, i = 16 makes the
                // first argument false.
                if (composer2.shouldExecute(
                        (i & 17) != 16, (i & 1))) {
                    Modifier modifier0 = TestTagKt.testTag(Modifier.Companion, "settings.row.changelog");
                    MutableState accountState = this.account;
                    boolean changed = composer2.changed(accountState);
                    Object rememberedValue = composer2.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();

                    // The Empty marker means this slot has never been filled, so the action is
                    // created on first composition and again only when the account state changes.
                    if (changed || rememberedValue == emptyMarker) {
                        rememberedValue = new ValueAction(accountState, (byte) 5);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    RowComponentsKt.detailRow("\u66f4\u65b0\u8bb0\u5f55", modifier0, null, this.title, true, false, null, false, null, (Function0) rememberedValue, composer2, 24630, 0, 996);

                    Context context = this.context;
                    ColorScheme colors = this.provider;
                    Function1 callback = this.callback;

                    // A non-short-circuit | makes every changed call run, so each input is checked
                    // even after an earlier one has already reported a change.
                    changed = composer2.changedInstance(context) | composer2.changed(colors) | composer2.changed(callback);
                    rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == emptyMarker) {
                        rememberedValue = new OpenPrivacyLink(context, colors, callback, (byte) 0);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    RowComponentsKt.detailRow("\u9690\u79c1\u653f\u7b56", TestTagKt.testTag(Modifier.Companion, "settings.row.privacy"), null, null, true, true, null, false, null, (Function0) rememberedValue, composer2, 221190, 0, 972);

                    // The contact action captures only context and callback, so colors are left
                    // out of its key.
                    changed = composer2.changedInstance(context) | composer2.changed(callback);
                    rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == emptyMarker) {
                        rememberedValue = new CourseAction(context, callback, (byte) 25);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    RowComponentsKt.detailRow("\u8054\u7cfb\u6211\u4eec", null, null, "support@mail.example", false, true, null, false, null, (Function0) rememberedValue, composer2, 199686, 0, 982);
                }

                else {
                    composer2.skipToGroupEnd();
                }

                break;
            }

            default:
                LazyItemScope itemScope = (LazyItemScope) p1;
                Composer composer3 = (Composer) composer;
                int i2 = (Integer) version;
                itemScope.getClass();
                if (composer3.shouldExecute((i2 & 17) != 16, (i2 & 1))) {
                    // Builds the card's content as a kind-0 AboutSettings, which renders the three
                    // rows above inside the card.
                    RowComponentsKt.infoCard("\u5173\u4e8e", null, false, ComposableLambdaKt.rememberComposableLambda(208577333, true, new AboutSettings(this.title, this.account, this.context, this.provider, this.callback, (byte) 0), composer3, 54), composer3, 3078, 6);
                }

                else {
                    composer3.skipToGroupEnd();
                }

                break;
            }

        return unit;
    }

    /**
     * kind comes last, and callers pass it as a byte.
     */
    public AboutSettings(String title, MutableState account, Context context, ColorScheme provider, Function1 callback, byte kind) {
        this.kind = kind;
        this.title = title;
        this.account = account;
        this.context = context;
        this.provider = provider;
        this.callback = callback;
    }
}
