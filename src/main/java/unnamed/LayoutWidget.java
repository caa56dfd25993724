/*
 * A layout element whose four side anchors are built with it and point back to it.
 */
package unnamed;

public class LayoutWidget {
   public String debugName;
   /**
    * 8 means gone.
    */
   public int visibility;
   public boolean hasBaseline;
   /**
    * Anchor codes run from 2 (LEFT) to 5 (BOTTOM), as EnumHelper names them.
    */
   public final ConstraintAnchor leftAnchor = new ConstraintAnchor(this, 2);
   public final ConstraintAnchor topAnchor = new ConstraintAnchor(this, 3);
   public final ConstraintAnchor rightAnchor = new ConstraintAnchor(this, 4);
   public final ConstraintAnchor bottomAnchor = new ConstraintAnchor(this, 5);
}
