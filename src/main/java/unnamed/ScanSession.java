package unnamed;

import android.hardware.Camera;

/**
 * Opens the scanner's camera on a worker thread of its own; a failure there goes to a
 * ScannerCrashHandler for this session.
 */
public final class ScanSession implements Runnable {
   public ObjectPair errorHandler;
   public Camera camera;

   public final void start() {
      Thread worker = new Thread(this, "ScanSession");
      // Set before start, so a failure of Camera.open reaches the handler.
      worker.setUncaughtExceptionHandler(new ScannerCrashHandler(this));
      worker.start();
   }

   @Override
   public final void run() {
      // Called outside the lock, because opening can block.
      Camera opened = Camera.open();
      synchronized (this) {
         // Stored under the lock that close holds.
         this.camera = opened;
      }
   }

   public final synchronized void close() {
      // Before a camera is stored, close does nothing.
      if (this.camera != null) {
         this.camera.release();
         this.camera = null;
      }
   }
}
