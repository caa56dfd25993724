/*
 * Gathers sheet state changes from a bottom or side sheet behavior into a single callback posted
 * on the sheet's view. Each dispatch stores the newest state in pendingState. The first dispatch
 * while not attached posts the listener for the next animation frame and sets attached, and later
 * dispatches only overwrite the state.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SheetStateWatcher {
   /**
    * 0 for a bottom sheet and 1 for a side sheet; it decides how behavior is cast in
    * dispatchState.
    */
   public final int behaviorType;
   public final CoordinatorBehavior behavior;
   public final Runnable listener;
   public boolean attached;
   public int pendingState;

   /**
    * The two constructors wrap this watcher in different runnables: CallbackRunnable code 1 for a
    * bottom sheet, ActionRunnable code 16 for a side sheet.
    */
   public SheetStateWatcher(BottomSheetBehavior sheetBehavior) {
      this.behaviorType = 0;
      this.behavior = sheetBehavior;
      this.listener = new CallbackRunnable(1, this);
   }

   public SheetStateWatcher(SideSheetBehavior sheetBehavior) {
      this.behaviorType = 1;
      this.behavior = sheetBehavior;
      this.listener = new ActionRunnable(16, this);
   }

   // Remembers the state and posts the listener once on the sheet's view, if it is still attached.
   public final void dispatchState(int state) {
      switch (this.behaviorType) {
         case 0:
            BottomSheetBehavior bottomSheet = (BottomSheetBehavior)this.behavior;
            Reference bottomViewRef = bottomSheet.viewRef;
            // A missing or cleared view reference drops the change entirely, and pendingState
            // keeps its old value.
            if (bottomViewRef != null && bottomViewRef.get() != null) {
               this.pendingState = state;
               // Example: dispatching states 1, 2 and 3 before the frame runs posts once and
               // leaves pendingState at 3.
               if (!this.attached) {
                  View bottomView = (View)bottomSheet.viewRef.get();
                  bottomView.postOnAnimation(this.listener);
                  this.attached = true;
                  return;
               }
            }
            break;
         default:
            // Any behaviorType other than 0 is handled as a side sheet.
            SideSheetBehavior sideSheet = (SideSheetBehavior)this.behavior;
            Reference sideViewRef = sideSheet.viewRef;
            if (sideViewRef != null && sideViewRef.get() != null) {
               this.pendingState = state;
               if (!this.attached) {
                  View sideView = (View)sideSheet.viewRef.get();
                  sideView.postOnAnimation(this.listener);
                  this.attached = true;
               }
            }
      }

   }
}
