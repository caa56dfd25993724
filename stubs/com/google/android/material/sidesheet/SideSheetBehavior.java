package com.google.android.material.sidesheet;

import java.lang.ref.WeakReference;

import unnamed.CoordinatorBehavior;

/**
 * Stand-in for the Material library's SideSheetBehavior, which this project cannot use as it is: its view
 * reference is not public and it does not extend the project's CoordinatorBehavior. It holds only
 * the side sheet's view and the state that SheetStateWatcher's posted listener sets.
 */
public final class SideSheetBehavior extends CoordinatorBehavior {
   public WeakReference viewRef;
   public int state;
}
