package com.google.android.material.bottomsheet;

import java.lang.ref.WeakReference;

import unnamed.CoordinatorBehavior;

/**
 * Stand-in for the Material library's BottomSheetBehavior, which this project cannot use as it is: its view
 * reference is not public and it does not extend the project's CoordinatorBehavior. It holds only
 * the bottom sheet's view and the state that SheetStateWatcher's posted listener sets.
 */
public final class BottomSheetBehavior extends CoordinatorBehavior {
   public WeakReference viewRef;
   public int state;
}
