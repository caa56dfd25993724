package unnamed;

import android.view.View;

public final class ViewPoster {
   // Runs the action on the view's next animation frame.
   public static void postOnAnimation(View view, Runnable action) {
      view.postOnAnimation(action);
   }
}
