/*
 * One side or point of a layout widget that can be linked to an anchor on another widget, with
 * margins used during layout solving. Connecting records the target and adds this anchor to the
 * target's dependents set, and reset() removes both links together. The resolved margin depends on
 * visibility: a gone owner gives 0, and a gone target gives the gone margin when one was set.
 * Anchor kinds are integer codes mapped through EnumHelper.ordinal, and both the side lookup and
 * the connection rules switch on that ordinal.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ConstraintAnchor {
   /**
    * Anchors connected to this one; null until the first connection, and set back to null when the
    * last one leaves.
    */
   public HashSet dependents = null;
   /**
    * getMargin reports margin only while this flag is true, which setMargin sets and reset clears.
    */
   public boolean hasMargin;
   public int margin;
   public final LayoutWidget owner;
   public int resolvedMargin = 0;
   /**
    * Integer.MIN_VALUE marks that no gone margin was given.
    */
   public int goneMargin = Integer.MIN_VALUE;
   public SolverSlot solverVariable;
   public ConstraintAnchor target;
   public final int type;

   public ConstraintAnchor(LayoutWidget owner, int type) {
      this.owner = owner;
      this.type = type;
   }

   /**
    * A null anchor disconnects this one and counts as success; otherwise the link is refused
    * unless force is set or isValidConnection allows it.
    */
   public final boolean connectWithMargins(ConstraintAnchor anchor, int margin, int goneMargin, boolean force) {
      if (anchor == null) {
         this.reset();
         return true;
      } else if (!force && !this.isValidConnection(anchor)) {
         return false;
      } else {
         this.target = anchor;
         if (anchor.dependents == null) {
            anchor.dependents = new HashSet();
         }

         HashSet targetDependents = this.target.dependents;
         if (targetDependents != null) {
            targetDependents.add(this);
         }

         this.resolvedMargin = margin;
         this.goneMargin = goneMargin;
         return true;
      }
   }

   /**
    * Passes the owner widget of each dependent to SetupChecks.collectWidget, with the same
    * orientation, list and group, so callers can gather the widgets that depend on this anchor.
    */
   public final void addDependents(int orientation, RunGroup group, ArrayList widgets) {
      HashSet anchors = this.dependents;
      if (anchors != null) {
         Iterator iterator = anchors.iterator();

         while(iterator.hasNext()) {
            ConstraintAnchor dependent = (ConstraintAnchor)iterator.next();
            SetupChecks.collectWidget(dependent.owner, orientation, widgets, group);
         }
      }

   }

   /**
    * Uses Integer.MIN_VALUE as the gone margin, meaning none, and never forces a connection that
    * isValidConnection refuses.
    */
   public final void connect(ConstraintAnchor anchor, int margin) {
      this.connectWithMargins(anchor, margin, Integer.MIN_VALUE, false);
   }

   public final int getMargin() {
      if (!this.hasMargin) {
         return 0;
      } else {
         return this.margin;
      }
   }

   // The gone margin applies when the target's widget is gone.
   public final int getResolvedMargin() {
      // Example: with resolvedMargin 8 and goneMargin 16, a gone owner gives 0, an owner that is
      // not gone with a gone target gives 16, and otherwise the result is 8.
      boolean gone = this.owner.visibility == View.GONE;
      if (gone) {
         return 0;
      } else if (this.goneMargin != Integer.MIN_VALUE && this.target != null && this.target.owner.visibility == View.GONE) {
         return this.goneMargin;
      } else {
         return this.resolvedMargin;
      }
   }

   /**
    * Maps this anchor's kind to another anchor of the same widget: ordinal 1 gives the right
    * anchor, 2 bottom, 3 left and 4 top. Ordinals 0 and 5 to 8 give null, and any other ordinal
    * throws AssertionError.
    */
   public final ConstraintAnchor getSideAnchor() {
      int anchorType = this.type;
      LayoutWidget widget = this.owner;
      int ordinal = EnumHelper.ordinal(anchorType);
      ConstraintAnchor side;
      if (ordinal != 1) {
         if (ordinal != 2) {
            if (ordinal != 3) {
               if (ordinal != 4) {
                  if (ordinal != 0 && ordinal != 5 && ordinal != 6 && ordinal != 7 && ordinal != 8) {
                     throw new AssertionError(EnumHelper.name(anchorType));
                  }

                  side = null;
               } else {
                  side = widget.topAnchor;
               }
            } else {
               side = widget.leftAnchor;
            }
         } else {
            side = widget.bottomAnchor;
         }
      } else {
         side = widget.rightAnchor;
      }

      return side;
   }

   /**
    * Stops at the first dependent whose anchor from getSideAnchor is connected, and returns false
    * when there are no dependents.
    */
   public final boolean hasResolvedDependent() {
      HashSet anchors = this.dependents;
      boolean found = false;
      if (anchors == null) {
         return false;
      } else {
         Iterator iterator = anchors.iterator();

         while(iterator.hasNext()) {
            if (((ConstraintAnchor)iterator.next()).getSideAnchor().isConnected()) {
               found = true;
               break;
            }
         }

         return found;
      }
   }

   public final boolean isConnected() {
      return this.target != null;
   }

   /**
    * Same-kind anchors connect unless the kind is 6 and either widget lacks a baseline. For
    * different kinds, this anchor's ordinal is compared with the other anchor's raw type code: 0,
    * 7 and 8 refuse everything; 1 and 3 accept 2 or 4, plus 8 on a GuideWidget; 2 and 4 accept 3
    * or 5, plus 9 on a GuideWidget; 5 accepts all but 2 and 4; 6 accepts all but 6, 8 and 9.
    */
   public final boolean isValidConnection(ConstraintAnchor anchor) {
      if (anchor == null) {
         return false;
      } else {
         LayoutWidget otherOwner = anchor.owner;
         int otherType = anchor.type;
         int ownType = this.type;
         if (otherType == ownType) {
            if (ownType == 6 && (!otherOwner.hasBaseline || !this.owner.hasBaseline)) {
               return false;
            }

            return true;
         } else {
            switch(EnumHelper.ordinal(ownType)) {
            case 0:
            case 7:
            case 8:
               return false;
            case 1:
            case 3: {
               boolean matching = otherType == 2 || otherType == 4;
               if (otherOwner instanceof GuideWidget) {
                  if (!matching && otherType != 8) {
                     return false;
                  }
                  break;
               }

               return matching;
            }
            case 2:
            case 4: {
               boolean matching = otherType == 3 || otherType == 5;
               if (otherOwner instanceof GuideWidget) {
                  if (!matching && otherType != 9) {
                     return false;
                  }
                  break;
               }

               return matching;
            }
            case 5:
               if (otherType == 2 || otherType == 4) {
                  return false;
               }
               break;
            case 6:
               if (otherType == 6 || otherType == 8 || otherType == 9) {
                  return false;
               }
               break;
            default:
               throw new AssertionError(EnumHelper.name(ownType));
            }

            return true;
         }
      }
   }

   /**
    * Removes this anchor from its target's dependents and drops that set when it empties. It then
    * clears the target, both margins and this anchor's own dependents set.
    */
   public final void reset() {
      ConstraintAnchor current = this.target;
      if (current != null) {
         HashSet targetDependents = current.dependents;
         if (targetDependents != null) {
            targetDependents.remove(this);
            if (this.target.dependents.size() == 0) {
               this.target.dependents = null;
            }
         }
      }

      this.dependents = null;
      this.target = null;
      this.resolvedMargin = 0;
      this.goneMargin = Integer.MIN_VALUE;
      this.hasMargin = false;
      this.margin = 0;
   }

   /**
    * Creates the solver slot on first use and afterwards reuses it by resetting it.
    */
   public final void resetSolverVariable() {
      SolverSlot variable = this.solverVariable;
      if (variable == null) {
         this.solverVariable = new SolverSlot(1);
         return;
      }

      variable.reset();
   }

   public final void setMargin(int margin) {
      this.margin = margin;
      this.hasMargin = true;
   }

   @Override
   public final String toString() {
      // Gives the owner's debug name and the kind's name, joined by a colon.
      StringBuilder text = new StringBuilder();
      text.append(this.owner.debugName);
      text.append(':');
      text.append(EnumHelper.name(this.type));
      return text.toString();
   }
}
