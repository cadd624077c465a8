package androidx.compose.ui.platform;

import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one string a, and equality and hash use only a. create builds a TestTagNode carrying it,
 * and update copies it into an existing one.
 */
final class zq3 extends ModifierNodeElement<TestTagNode> {

    public final String a;

    public zq3(String a) {
        this.a = a;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof zq3)) {
            return false;
        }
        return Intrinsics.areEqual(this.a, ((zq3) other).a);
    }

    @Override
    public final TestTagNode create() {
        TestTagNode node = new TestTagNode(this.a);
        return node;
    }

    @Override
    public final void update(TestTagNode node) {
        node.setTag(this.a);
    }

    @Override
    public final int hashCode() {
        // A null a throws here.
        return a.hashCode();
    }

}
