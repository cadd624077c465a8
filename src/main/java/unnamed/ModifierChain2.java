package unnamed;

/**
 * Chain of modifier elements that can be folded, joined and laid out.
 */
public interface ModifierChain2 {
    Object fold(SuspendFunction operation, Object initial);

    ModifierChain2 chainWith(ModifierChain2 next);

    LayoutResult layout(LayoutContext scope);

    ModifierChain2 wrap(LayoutContext scope);
}
