/*
 * For kind 0, registers the owner's NoisyReceiver for the audio-becoming-noisy broadcast on the
 * owner's context; for any other kind, unregisters it. A run of the unregister task must come
 * after a register, because Android rejects unregistering a receiver that is not registered.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

public final class AudioNoisyReceiverTask implements Runnable {
    public final byte kind;
    public final AudioNoisyHelper owner;

    public AudioNoisyReceiverTask(AudioNoisyHelper audioNoisyHelper, byte b) {
        this.kind = b;
        this.owner = audioNoisyHelper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Context) this.owner.context).registerReceiver((NoisyReceiver) this.owner.receiver, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
                return;
            default:
                ((Context) this.owner.context).unregisterReceiver((NoisyReceiver) this.owner.receiver);
                return;
        }
    }
}
