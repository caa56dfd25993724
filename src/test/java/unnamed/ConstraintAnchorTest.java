/*
 * Unit tests of ConstraintAnchor through LayoutWidget's anchors. They cover which targets may
 * connect, how margins resolve around gone widgets, how reset unregisters from a target, how
 * addDependents gathers a chain once, and side anchors and solver slots. Widgets are built bare,
 * with only a debug name for toString.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;

import org.junit.Test;

public final class ConstraintAnchorTest {
   private static LayoutWidget widget(String name) {
      LayoutWidget widget = new LayoutWidget();
      widget.debugName = name;
      return widget;
   }

   @Test
   public void validConnections() {
      LayoutWidget a = widget("a");
      LayoutWidget b = widget("b");
      // A left anchor may join a left or a right anchor, but not a top anchor and never null.
      assertTrue(a.leftAnchor.isValidConnection(b.leftAnchor));
      assertTrue(a.leftAnchor.isValidConnection(b.rightAnchor));
      assertFalse(a.leftAnchor.isValidConnection(b.topAnchor));
      assertFalse(a.leftAnchor.isValidConnection(null));

      // Code 6 is BASELINE; two baselines connect only once both widgets have a baseline.
      ConstraintAnchor baseline = new ConstraintAnchor(a, 6);
      ConstraintAnchor otherBaseline = new ConstraintAnchor(b, 6);
      assertFalse(baseline.isValidConnection(otherBaseline));
      a.hasBaseline = true;
      b.hasBaseline = true;
      assertTrue(baseline.isValidConnection(otherBaseline));

      GuideWidget guide = new GuideWidget();
      // Code 8 is CENTER_X and is accepted from a left anchor only on a guideline; code 9,
      // CENTER_Y, is accepted from a top anchor the same way.
      assertTrue(a.leftAnchor.isValidConnection(new ConstraintAnchor(guide, 8)));
      assertFalse(a.leftAnchor.isValidConnection(new ConstraintAnchor(b, 8)));
      assertTrue(a.topAnchor.isValidConnection(new ConstraintAnchor(guide, 9)));

      // A refused connection returns false and leaves target null; toString gives debugName:TYPE.
      assertFalse(a.leftAnchor.connectWithMargins(b.topAnchor, 4, 0, false));
      assertNull(a.leftAnchor.target);
      assertEquals("a:LEFT", a.leftAnchor.toString());
   }

   @Test
   public void resolvedMargins() {
      LayoutWidget a = widget("a");
      LayoutWidget b = widget("b");
      // Margin 5 and gone margin 8: while b shows the margin is 5, and with b gone (8) it is 8.
      // Reconnecting with connect gives 5 even though b is still gone, and a gone source anchor
      // gives 0.
      a.leftAnchor.connectWithMargins(b.rightAnchor, 5, 8, false);
      assertEquals(5, a.leftAnchor.getResolvedMargin());
      b.visibility = 8;
      assertEquals(8, a.leftAnchor.getResolvedMargin());
      a.leftAnchor.connect(b.rightAnchor, 5);
      assertEquals(5, a.leftAnchor.getResolvedMargin());
      a.visibility = 8;
      assertEquals(0, a.leftAnchor.getResolvedMargin());
   }

   @Test
   public void resetUnregistersFromTarget() {
      LayoutWidget a = widget("a");
      LayoutWidget b = widget("b");
      LayoutWidget c = widget("c");
      // Two anchors depend on c's right. Resetting one clears its target and margin and leaves a
      // single dependent; resetting the last sets dependents to null rather than an empty list.
      a.leftAnchor.connect(c.rightAnchor, 0);
      b.leftAnchor.connect(c.rightAnchor, 0);
      a.leftAnchor.setMargin(3);
      a.leftAnchor.reset();
      assertNull(a.leftAnchor.target);
      assertEquals(0, a.leftAnchor.getMargin());
      assertEquals(1, c.rightAnchor.dependents.size());
      b.leftAnchor.reset();
      assertNull(c.rightAnchor.dependents);
   }

   @Test
   public void addDependentsGathersChainOnce() {
      LayoutWidget a = widget("a");
      LayoutWidget b = widget("b");
      LayoutWidget c = widget("c");
      LayoutWidget d = widget("d");
      // Chain a, b, c, d by left-to-right links, plus a second link from c's right to a's right
      // and a vertical link from d's top to c's bottom.
      b.leftAnchor.connect(a.rightAnchor, 0);
      c.leftAnchor.connect(b.rightAnchor, 0);
      d.leftAnchor.connect(c.rightAnchor, 0);
      c.rightAnchor.connect(a.rightAnchor, 0);
      d.topAnchor.connect(c.bottomAnchor, 0);
      ArrayList groups = new ArrayList();
      // Gathering horizontally from a's right reaches c twice, through b and directly, yet b, c
      // and d are each collected once and a is left out.
      a.rightAnchor.addDependents(0, null, groups);
      ArrayList all = new ArrayList();
      for (Object group : groups) {
         all.addAll(((RunGroup)group).widgets);
      }

      assertEquals(3, all.size());
      assertTrue(all.contains(b) && all.contains(c) && all.contains(d));
   }

   @Test
   public void sideAnchorsAndSolverSlot() {
      LayoutWidget a = widget("a");
      // The side anchor is the opposite side: left gives right, and bottom gives top.
      assertSame(a.rightAnchor, a.leftAnchor.getSideAnchor());
      assertSame(a.topAnchor, a.bottomAnchor.getSideAnchor());
      try {
         // Code 10 has no side; the lookup throws an AssertionError whose message is the code.
         new ConstraintAnchor(a, 10).getSideAnchor();
         fail();
      } catch (AssertionError expected) {
         assertEquals("10", expected.getMessage());
      }

      // The first reset creates the slot; a later reset keeps the same slot and zeroes its value.
      a.leftAnchor.resetSolverVariable();
      SolverSlot slot = a.leftAnchor.solverVariable;
      assertNotNull(slot);
      slot.value = 3.0F;
      a.leftAnchor.resetSolverVariable();
      assertSame(slot, a.leftAnchor.solverVariable);
      assertEquals(0.0F, slot.value, 0.0F);
   }
}
