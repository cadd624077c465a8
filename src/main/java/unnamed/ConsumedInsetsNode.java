/*
 * Node that provides insets under the ConsumedInsetsProvider key and stores in insets the result
 * that subclasses compute from defaultInsets. I0 passes that key and a kind 1 InsetsCallback to
 * ComposeNodeSetter.observe, then computes insets at once. J0 restores insets to defaultInsets and
 * unobserves. K0 resets defaultInsets to the shared AppHelpers2 holder.
 */
package unnamed;

public abstract class ConsumedInsetsNode extends k92 implements LocalProvider {
    public InsetsHolder defaultInsets;
    public InsetsHolder insets;

    public ConsumedInsetsNode() {
        InsetsHolder insetsHolder = AppHelpers2.defaultHolder;
        this.insets = insetsHolder;
        this.defaultInsets = insetsHolder;
    }

    public abstract InsetsResult consumeInsets(InsetsHolder insetsHolder);

    @Override
    public void I0() {
        ComposeNodeSetter.observe(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsCallback(this, (byte) 1));
        updateInsets();
    }

    @Override
    public void J0() {
        this.insets = this.defaultInsets;
        ComposeNodeSetter.unobserve(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsCallback(this, (byte) 0));
    }

    @Override
    public final void K0() {
        this.defaultInsets = AppHelpers2.defaultHolder;
    }

    @Override
    public final Object getProviderKey() {
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }

    public void updateInsets() {
        InsetsHolder insetsHolder = this.defaultInsets;
        // consumeInsets is always given defaultInsets and never the previous insets, so repeated
        // updates start from the same input.
        this.insets = consumeInsets(insetsHolder);
        ComposeNodeSetter.unobserve(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsCallback(this, (byte) 0));
    }
}
