package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Behaviour is chosen by kind: 1 hands a bottom sheet its watcher's pending state.
 */
public final class CallbackRunnable implements Runnable {
   public final int kind;
   public final Object target;

   public CallbackRunnable(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      // Other kinds do nothing.
      if (this.kind == 1) {
         SheetStateWatcher watcher = (SheetStateWatcher)this.target;
         // The watcher is marked detached before the pending state is handed over.
         watcher.attached = false;
         ((BottomSheetBehavior)watcher.behavior).state = watcher.pendingState;
      }
   }
}
