package unnamed;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Calls onTimeout() from one shared daemon thread when the time given to enter runs out before
 * exit.
 */
public abstract class TimeoutWatchdog {
   /**
    * A daemon thread, so it never keeps the JVM alive; one thread serves every watchdog, so a slow
    * onTimeout delays the others.
    */
   private static final Timer WATCHDOG = new Timer("TimeoutWatchdog", true);
   private TimerTask pending;
   private boolean timedOut;

   public abstract void onTimeout();

   public final synchronized void enter(long timeoutMillis) {
      // Each enter starts with a fresh flag.
      this.timedOut = false;
      this.pending = new TimerTask() {
         @Override
         public void run() {
            synchronized (TimeoutWatchdog.this) {
               TimeoutWatchdog.this.timedOut = true;
            }

            // Called outside the lock, so enter and exit from other threads are not held up while
            // it runs.
            TimeoutWatchdog.this.onTimeout();
         }
      };
      WATCHDOG.schedule(this.pending, timeoutMillis);
   }

   // Disarms the watchdog and tells whether the time had run out.
   public final synchronized boolean exit() {
      if (this.pending != null) {
         // Cancelling a task that already ran has no effect; timedOut still reports that run.
         this.pending.cancel();
         this.pending = null;
      }

      // Stays true until the next enter.
      return this.timedOut;
   }
}
