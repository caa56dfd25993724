package unnamed;

import com.digitalonellc.agent.R;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.meshcentral.agent.ScannerFragment;

/**
 * Behaviour is chosen by kind: 14 leaves the scanner for the main screen, 16 hands a side sheet
 * its watcher's pending state.
 */
public final class ActionRunnable implements Runnable {
   public final int kind;
   public final Object target;

   public ActionRunnable(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      // Any other kind does nothing; target must have the type its kind casts to, or a
      // ClassCastException follows.
      switch (this.kind) {
         case 14:
            // MainActivity.navigate ignores the action id, so this always shows the main screen.
            AgentLauncher.findNavController((ScannerFragment)this.target).navigate(R.id.action_SecondFragment_to_FirstFragment);
            break;
         case 16:
            SheetStateWatcher watcher = (SheetStateWatcher)this.target;
            // The watcher is marked detached before the pending state is handed over.
            watcher.attached = false;
            ((SideSheetBehavior)watcher.behavior).state = watcher.pendingState;
            break;
      }
   }
}
