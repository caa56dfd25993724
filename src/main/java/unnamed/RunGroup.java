package unnamed;

import java.util.ArrayList;

/**
 * The widgets of one run, in one orientation.
 */
public final class RunGroup {
   public final int orientation;
   /**
    * A raw list of LayoutWidget; collectWidget keeps each widget in at most one group.
    */
   public final ArrayList widgets = new ArrayList();

   public RunGroup(int orientation) {
      this.orientation = orientation;
   }
}
