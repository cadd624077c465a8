/*
 * Holds a tree, a scope and two node lists, and defers node invalidation by queueing a reference
 * to invalidateNodes on the scope's pending queue.
 */
package unnamed;

public final class NodeInvalidator {
    public boolean invalidated;
    public final TreeHolder tree;
    public final ScopeHolder scope;
    public final NodeList layoutNodes;
    public final NodeList measureNodes;

    public NodeInvalidator(TreeHolder treeHolder, ScopeHolder holder) {
        this.tree = treeHolder;
        this.scope = holder;
        NodeList another = NodeConstants.EMPTY;
        this.layoutNodes = new NodeList();
        this.measureNodes = new NodeList();
    }

    public final void scheduleInvalidate() {
        // Once the flag is set, later calls do nothing; the contains check also keeps an equal
        // reference from being queued twice.
        if (!invalidated) {
            FunctionRef invalidateRef = new FunctionRef(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, (byte) 3);
            TaskQueue queue = this.scope.pending;
            if (!queue.contains(invalidateRef)) queue.enqueue(invalidateRef);
            invalidated = true;
        }
    }
}
