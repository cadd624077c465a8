package unnamed;

import sun.misc.Unsafe;

public class SentinelNode extends JobBase {
    public final boolean empty;

    /**
     * empty becomes true only if the parent handle is a ChildHandle and walking up reaches a job
     * that handles exceptions. It is false if there is no such handle or the chain ends first.
     */
    public SentinelNode(ParentJob parent) {
        super(true);
        boolean isEmpty = true;
        this.initParent(parent);
        Unsafe unsafe = UnsafeAccess.UNSAFE;
        long offset = JobBase.PARENT_HANDLE_OFFSET;
        // Volatile read through Unsafe at the parent-handle offset. The same offset is used for
        // every job in the chain.
        ParentHandle next = (ParentHandle) unsafe.getObjectVolatile(this, offset);
        HandleNode node;
        if(next instanceof ChildHandle) {
            node = (ChildHandle) next;
        }
        else {
            node = null;
        }
        if(node != null) {
            HandleNode parentNode;
            // Walks up the parent chain until a job that handles exceptions is found.
            for(JobBase job = node.getJob(); !job.handlesException(); job = parentNode.getJob()) {
                ParentHandle nextObj = (ParentHandle) UnsafeAccess.UNSAFE.getObjectVolatile(job, offset);
                if(nextObj instanceof ChildHandle) {
                    parentNode = (ChildHandle) nextObj;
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
    public final boolean handlesException() {
        return this.empty;
    }

    @Override
    public final boolean onCancelComplete() {
        // Always reports that cancellation completes.
        return true;
    }
}
