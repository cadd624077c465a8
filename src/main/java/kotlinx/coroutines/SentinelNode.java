package kotlinx.coroutines;

public class SentinelNode extends JobSupport {
    public final boolean empty;

    /**
     * empty becomes true only if the parent handle is a ChildHandleNode and walking up reaches a job
     * that handles exceptions. It is false if there is no such handle or the chain ends first.
     */
    public SentinelNode(Job parent) {
        super(true);
        boolean isEmpty = true;
        this.initParentJob(parent);
        // The parent handle, read the same way for every job in the chain.
        ChildHandle next = getParentHandle$kotlinx_coroutines_core();
        ChildHandleNode node;
        if(next instanceof ChildHandleNode) {
            node = (ChildHandleNode) next;
        }
        else {
            node = null;
        }
        if(node != null) {
            ChildHandleNode parentNode;
            // Walks up the parent chain until a job that handles exceptions is found.
            for(JobSupport job = node.getJob(); !job.getHandlesException$kotlinx_coroutines_core(); job = parentNode.getJob()) {
                ChildHandle nextObj = job.getParentHandle$kotlinx_coroutines_core();
                if(nextObj instanceof ChildHandleNode) {
                    parentNode = (ChildHandleNode) nextObj;
                }
                else {
                    parentNode = null;
                }
                if(parentNode == null) {
                    // The chain ended before any job handling exceptions was found.
                    this.empty = false;
                    return;
                }
            }
            this.empty = isEmpty;
            return;
        }
        isEmpty = false;
        this.empty = isEmpty;
    }

    @Override
    public final boolean getHandlesException$kotlinx_coroutines_core() {
        return this.empty;
    }

    @Override
    public final boolean getOnCancelComplete$kotlinx_coroutines_core() {
        // Always reports that cancellation completes.
        return true;
    }
}
