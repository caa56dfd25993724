/*
 * Reacts to a screen-capture projection stopping by posting a TaskRunnable with code 4 to the
 * capture service's handler. When the service has no handler, nothing is posted.
 */
package unnamed;

import android.media.projection.MediaProjection;
import android.os.Handler;

import com.meshcentral.agent.ScreenCaptureService;

public final class ProjectionStopCallback extends MediaProjection.Callback {
   public final ScreenCaptureService service;

   public ProjectionStopCallback(ScreenCaptureService service) {
      super();
      this.service = service;
   }

   @Override
   public final void onStop() {
      ScreenCaptureService captureService = this.service;
      Handler handler = captureService.handler;
      if (handler != null) {
         handler.post(new TaskRunnable(captureService, 4, this));
      }
   }
}
