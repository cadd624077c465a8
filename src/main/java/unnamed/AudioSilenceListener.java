/*
 * Watches recording configuration changes for the owner's AudioRecord and reports when that
 * recording becomes silenced or unsilenced. The callback finds the configuration whose client
 * session id matches the owner's record and compares its silenced flag with the owner's stored
 * flag. It acts only on a change. A new silence goes to the owner's adapter with a reason picked
 * from the audio mode, the microphone mute and the other active recordings, and an end of silence
 * is reported as a resume.
 */
package unnamed;

import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;
import android.os.Build;

import app.belsalor.core.InterruptReason;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AudioSilenceListener extends AudioManager.AudioRecordingCallback {
    public final AudioCaptureThread owner;

    public AudioSilenceListener(AudioCaptureThread audioCaptureThread) {
        this.owner = audioCaptureThread;
    }

    @Override
    public final void onRecordingConfigChanged(List<AudioRecordingConfiguration> list) {
        // isClientSilenced and getClientAudioSessionId need API 29, so older devices ignore every
        // change.
        if (Build.VERSION.SDK_INT < 29) {
            return;
        }
        AudioRecord audioRecord = this.owner.record;
        if (audioRecord == null) {
            return;
        }
        // The session id links the owner's record to its entry in the list; when no entry matches,
        // nothing is reported.
        int i = audioRecord.getAudioSessionId();
        ArrayList<AudioRecordingConfiguration> arrayList = null;
        Iterator<AudioRecordingConfiguration> it = list.iterator();
        Object object;
        while (true) {
            if (!it.hasNext()) {
                object = null;
                break;
            }
            AudioRecordingConfiguration next = it.next();
            if (next.getClientAudioSessionId() == i) {
                object = next;
                break;
            }
        }
        AudioRecordingConfiguration audioRecordingConfiguration = (AudioRecordingConfiguration) object;
        if (audioRecordingConfiguration == null) {
            return;
        }
        boolean isClientSilenced = audioRecordingConfiguration.isClientSilenced();
        // Skipping an unchanged flag keeps repeated callbacks from reporting the same state twice.
        if (isClientSilenced == this.owner.silenced) {
            return;
        }
        this.owner.silenced = isClientSilenced;
        CaptureCallbacks audioCaptureSink = this.owner.adapter;
        if (isClientSilenced) {
            // The other recordings are collected so that a live one can be named as the reason for
            // the silence.
            arrayList = new ArrayList<>();
            for (AudioRecordingConfiguration audioRecordingConfiguration2 : list) {
                if (audioRecordingConfiguration2 != audioRecordingConfiguration) {
                    arrayList.add(audioRecordingConfiguration2);
                }
            }
            AudioManager audioManager = this.owner.audioManager;
            // modes 2 and 3 are MODE_IN_CALL and MODE_IN_COMMUNICATION
            if (audioManager.getMode() != 2) {
                if (audioManager.getMode() != 3) {
                    boolean isMicrophoneMute = audioManager.isMicrophoneMute();
                    if (isMicrophoneMute) {
                        audioCaptureSink.interruptAudio(InterruptReason.MUTED);
                        return;
                    }
                    // If any other recording is not silenced, the reason is OTHER. When all the
                    // others are silenced, or there are none, the code falls through to MUTED
                    // below.
                    if (Build.VERSION.SDK_INT >= 29 && !arrayList.isEmpty()) {
                        Iterator<AudioRecordingConfiguration> it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            if (!it2.next().isClientSilenced()) {
                                audioCaptureSink.interruptAudio(InterruptReason.OTHER);
                                return;
                            }
                        }
                    }
                    audioCaptureSink.interruptAudio(InterruptReason.MUTED);
                    return;
                }
            }
            // Reached only when the mode is 2 or 3, and that check comes before the mute check, so
            // a call outranks a muted microphone.
            audioCaptureSink.interruptAudio(InterruptReason.CALL);
            return;
        }
        audioCaptureSink.markAudioResumed();
    }
}
