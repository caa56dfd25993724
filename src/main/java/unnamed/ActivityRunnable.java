package unnamed;

import com.digitalonellc.agent.R;
import com.meshcentral.agent.MainActivity;

/**
 * Runs on the activity by kind: 3 puts the app's title back.
 */
public final class ActivityRunnable implements Runnable {
   public final MainActivity activity;
   public final int kind;

   public ActivityRunnable(MainActivity activity, int kind) {
      this.activity = activity;
      this.kind = kind;
   }

   @Override
   public final void run() {
      // Other kinds do nothing.
      if (this.kind == 3) {
         this.activity.setTitle(R.string.app_name);
      }
   }
}
