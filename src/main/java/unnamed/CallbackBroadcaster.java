/*
 * Carries a result callback across a Parcel as a binder. writeToParcel creates a CallbackStub
 * around this object the first time it runs and writes that stub's binder. sendResult forwards a
 * code and Bundle to whatever callback is held, and onResult is an empty hook that subclasses can
 * override.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public class CallbackBroadcaster implements Parcelable
{
	public static final Creator <CallbackBroadcaster> CREATOR;
	public CallbackInterface callback;

	static {
		CREATOR = new BroadcasterCreator((byte)25);
	}

	public void onResult(final int n, final Bundle bundle) {
	}

	public final void sendResult(final int n, final Bundle bundle) {
		final CallbackInterface callback = this.callback;
		if (callback == null) {
			return;
		}
		// If no callback is held, or notifyResult throws RemoteException, the method just returns,
		// so the caller gets no sign that nothing was delivered.
		try {
			callback.notifyResult(n, bundle);
		}
		catch (final RemoteException ex) {}
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int n) {
		// The lock ensures concurrent writes create at most one stub; once stored, every later
		// parcel carries the same binder.
		synchronized (this) {
			CallbackInterface callback = this.callback;
			if (callback == null) {
				callback = new CallbackStub(this);
				this.callback = callback;
			}
			parcel.writeStrongBinder(callback.asBinder());
		}
	}
}
