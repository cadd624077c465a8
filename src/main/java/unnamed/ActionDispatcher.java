/*
 * Turns a result callback into an indexed signal on the owner's state target. onResult ignores the
 * ParcelWriter and runs checkState on owner.state. It then sends
 * acceptFirst(IndexCodec.encodeFirst(index)) when kind is 0, and
 * acceptSecond(IndexCodec.encodeSecond(index)) for every other kind.
 */
package unnamed;

public final class ActionDispatcher implements ResultListener
{
	public final byte kind;
	public final ActionOwner owner;
	public final int index;
	
	public ActionDispatcher(final ActionOwner owner, final int n, final byte kind) {
		this.kind = kind;
		this.owner = owner;
		this.index = n;
	}
	
	@Override
	public final void onResult(final ParcelWriter parcelWriter) {
		final byte kind = this.kind;
		final int index = this.index;
		final ActionOwner owner = this.owner;
		switch (kind) {
			default: {
				final ActionState i = owner.state;
				i.checkState();
				i.target.acceptSecond(IndexCodec.encodeSecond(index));
				return;
			}
			case 0: {
				final ActionState j = owner.state;
				j.checkState();
				j.target.acceptFirst(IndexCodec.encodeFirst(index));
				return;
			}
		}
	}
}
