/*
 * A volume provider whose callbacks do no volume work themselves. Each callback posts a VolumeTask
 * to the controller's handler, carrying the player controller, the value and a byte mode: 1 for a
 * relative adjustment and 0 for an absolute setting.
 */
package unnamed;

import android.media.VolumeProvider;

public final class RemoteVolumeProvider extends VolumeProvider {
   public final MediaSessionHolder controller;

   public RemoteVolumeProvider(MediaSessionHolder controller, int volumeControl, int maxVolume, int currentVolume, String playerId) {
      super(volumeControl, maxVolume, currentVolume, playerId);
      this.controller = controller;
   }

   @Override
   public final void onAdjustVolume(int direction) {
      StringConstants.post(this.controller.handler, new VolumeTask(this.controller.playerController, direction, (byte) 1));
   }

   @Override
   public final void onSetVolumeTo(int volume) {
      StringConstants.post(this.controller.handler, new VolumeTask(this.controller.playerController, volume, (byte) 0));
   }
}
