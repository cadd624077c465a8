package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Sequences the compiled screens share: creating and remembering an interaction source, and the
 * key-hash update of an inlined Layout.
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** A new interaction source, remembered in the current slot. */
    public static MutableInteractionSource newInteractionSource(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** Sets the node's composite key hash when the node is new or the hash changed. */
    public static void setCompositeKeyHash(int keyHash, Composer composer, Function2 setter, Composer nodeComposer) {
        if (composer.getInserting() || !Integer.valueOf(keyHash).equals(composer.rememberedValue())) {
            composer.updateRememberedValue(keyHash);
            nodeComposer.apply(keyHash, setter);
        }
    }

    /** Spacer(modifier) in the caller's group. */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** The block a reused node runs to check it was not left deactivated. */
    public static Function1 applyOnDeactivatedNodeAssertion() {
        return ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    }
}
