/*
 * Serves as a lazy list's sticky header item. When invoked with the item scope, index, composer
 * and change flags, it draws the stored composable content through headerSurface, which puts it on
 * the page's background.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** A section's sticky header item (kind 2): the section's header content on the page's background. */
public final class HeadlineContent implements Function4 {
    public final String key;
    public final ComposableLambda content;
    public final byte kind;

    public HeadlineContent(String key, ComposableLambda content, byte kind) {
        this.key = key;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The content goes to headerSurface with change flags of 0.
        CourseHeaderPartsKt.headerSurface(content, composer, 0);
        return Unit.INSTANCE;
    }
}
