/*
 * Handles an uncaught exception on a scanner thread by closing the scan session first. Without an
 * error handler pair it rethrows the error wrapped in ScanSessionException. Otherwise it logs the
 * error and posts ActionRunnable code 14, carrying the fragment, to the activity's UI thread.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.meshcentral.agent.ScannerFragment;

public final class ScannerCrashHandler implements Thread.UncaughtExceptionHandler {
   public final ScanSession owner;

   public ScannerCrashHandler(ScanSession owner) {
      this.owner = owner;
   }

   @Override
   public final void uncaughtException(Thread thread, Throwable error) {
      this.owner.close();
      ObjectPair handler = this.owner.errorHandler;
      if (handler == null) {
         throw new ScanSessionException(error);
      } else {
         // The pair's first element must be the activity and the second the scanner fragment, or
         // these casts throw.
         Activity activity = (BaseActivity)handler.first;
         ScannerFragment fragment = (ScannerFragment)handler.second;
         Log.e("ScannerFragment", "Unable to initialize QR scanner camera", error);
         activity.runOnUiThread(new ActionRunnable(14, fragment));
      }
   }
}
