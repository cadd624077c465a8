/*
 * Stand-in for the phone's screen capture, part 2 (Robolectric has no audio policy service): an AudioRecord built
 * with a playback-capture configuration is built as for any source, so it reads what the host plays, the source
 * ShadowAudioRecord is given. Built as test code; robolectric.properties installs it for every test and for
 * StartRunner.
 */
package app.belsalor;

import android.media.AudioRecord;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

@Implements(AudioRecord.Builder.class)
public class ShadowAudioRecordBuilder {
    @RealObject
    private AudioRecord.Builder builder;

    @Implementation
    protected AudioRecord buildAudioPlaybackCaptureRecord() {
        ReflectionHelpers.setField(builder, "mAudioPlaybackCaptureConfiguration", null);
        return builder.build();
    }
}
