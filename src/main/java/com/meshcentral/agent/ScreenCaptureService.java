/*
 * Turns the screen-capture permission result in its start intent into a MediaProjection, kept in
 * projection, with a ProjectionStopCallback registered on a main-looper handler. TaskRunnable kind
 * 4 later unregisters that callback, clears projection and stops the service. The service cannot
 * be bound.
 */
package com.meshcentral.agent;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import unnamed.ProjectionStopCallback;

public final class ScreenCaptureService extends Service {
   public Handler handler;
   public MediaProjection projection;

   @Override
   public final void onCreate() {
      super.onCreate();
      // Made in onCreate, before any start command, so the callback registered there is delivered
      // on the main thread.
      this.handler = new Handler(Looper.getMainLooper());
   }

   // The intent carries the screen-capture permission's result: "resultCode" and the "data" intent.
   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
      MediaProjectionManager manager = (MediaProjectionManager)this.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
      this.projection = manager.getMediaProjection(intent.getIntExtra("resultCode", 0), (Intent)intent.getParcelableExtra("data"));
      // A projection that was not granted comes back null; then no callback is registered.
      if (this.projection != null) {
         this.projection.registerCallback(new ProjectionStopCallback(this), this.handler);
      }

      // START_NOT_STICKY: if the process dies, the service is not restarted with a null intent.
      return START_NOT_STICKY;
   }

   @Override
   public final IBinder onBind(Intent intent) {
      return null;
   }
}
