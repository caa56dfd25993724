/*
 * Runs a step chosen by kind against an untyped service and callback; kind 4 casts them to
 * ScreenCaptureService and MediaProjection.Callback.
 */
package unnamed;

import android.media.projection.MediaProjection;

import com.meshcentral.agent.ScreenCaptureService;

/**
 * Behaviour is chosen by kind: 4 ends the screen capture, unregistering the callback from the
 * service's projection.
 */
public final class TaskRunnable implements Runnable {
   public final Object service;
   public final int kind;
   public final Object callback;

   public TaskRunnable(Object service, int kind, Object callback) {
      this.service = service;
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final void run() {
      if (this.kind == 4) {
         ScreenCaptureService captureService = (ScreenCaptureService)this.service;
         MediaProjection projection = captureService.projection;
         // A projection never granted or already cleared skips the unregister, so a second run
         // only stops the service again.
         if (projection != null) {
            projection.unregisterCallback((MediaProjection.Callback)this.callback);
            captureService.projection = null;
         }

         // Runs whether or not there was a projection.
         captureService.stopSelf();
      }
   }
}
