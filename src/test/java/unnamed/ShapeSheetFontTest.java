/*
 * Checks four pieces of view styling under Robolectric. First, how corner sizes and treatments
 * build a shape and decide whether it is a plain rounded rectangle. Second, how a sheet-state
 * watcher posts only one listener per frame and hands the latest requested state to the bottom or
 * side sheet behavior. Third, a property that sets and reads the alpha of a group's children
 * instead of the group itself. Fourth, a font callback wrapper that records the resolved font or
 * the failure on a text appearance spec before it forwards to a delegate.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.digitalonellc.agent.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public final class ShapeSheetFontTest {
   /**
    * The bounds are 100 × 40. A relative size of 50% resolves to 20, half of the 40 side, as the
    * cornerSizeTopLeft assertion shows.
    */
   private static final RectF BOUNDS = new RectF(0.0F, 0.0F, 100.0F, 40.0F);

   @Test
   public void shapeCornersFromAttributes() {
      Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
      // Style attribute and resource 0 mean no attributes are read, so every corner takes the 4.0
      // default and the same rounded treatment.
      ShapeAppearanceModel plain = ShapeAppearanceModel.createFromAttributes(activity, 0, 0, new AbsoluteDimension(4.0F)).build();
      assertTrue(plain.isRoundRect(BOUNDS));
      assertEquals(4.0F, plain.topRightCornerSize.getSize(BOUNDS), 0.0F);

      // "16dp" is read as an absolute size of 16 × density pixels. "50%" becomes a relative size.
      AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.cornerSize, "16dp").addAttribute(R.attr.cornerSizeTopLeft, "50%").build();
      TypedArray values = activity.obtainStyledAttributes(attrs, R.styleable.ShapeAppearance);
      float density = activity.getResources().getDisplayMetrics().density;
      assertEquals(16.0F * density, ShapeAppearanceModel.readCornerSize(values, R.styleable.ShapeAppearance_cornerSize, null).getSize(BOUNDS), 0.0F);
      assertEquals(20.0F, ShapeAppearanceModel.readCornerSize(values, R.styleable.ShapeAppearance_cornerSizeTopLeft, null).getSize(BOUNDS), 0.0F);
      // A TypedArray must be recycled once it is read.
      values.recycle();

      ShapeBuilder cut = plain.toBuilder();
      // Treatment 1 differs from the default rounded corner, so a single changed corner is enough
      // to make isRoundRect false.
      cut.bottomLeftCorner = AgentLauncher.createCorner(1);
      assertFalse(cut.build().isRoundRect(BOUNDS));
      ShapeBuilder larger = plain.toBuilder();
      // One corner at 0.5 × 40 = 20 against the others at 4 breaks the equal-size rule even though
      // all treatments still match.
      larger.topLeftCornerSize = new RelativeDimension(0.5F);
      assertFalse(larger.build().isRoundRect(BOUNDS));

      // A builder round trip keeps the same corner treatment instances rather than copies.
      ShapeAppearanceModel copy = plain.toBuilder().build();
      assertSame(plain.topLeftCorner, copy.topLeftCorner);
      assertSame(plain.bottomRightCorner, copy.bottomRightCorner);
   }

   @Test
   public void sheetStatePostsOnceAndLandsAfterFrame() {
      Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
      View view = new FrameLayout(activity);
      activity.setContentView(view);
      BottomSheetBehavior bottom = new BottomSheetBehavior();
      SideSheetBehavior side = new SideSheetBehavior();
      SheetStateWatcher[] watchers = {new SheetStateWatcher(bottom), new SheetStateWatcher(side)};
      // The behaviors' view references are set directly so that the watcher sees an attached view.
      bottom.viewRef = new WeakReference(view);
      side.viewRef = new WeakReference(view);
      // Lets setContentView's queued work finish so the view is attached before any state is
      // dispatched.
      shadowOf(Looper.getMainLooper()).idle();
      for (SheetStateWatcher watcher : watchers) {
         // The first request posts a listener and marks the watcher attached.
         watcher.dispatchState(3);
         assertTrue(watcher.attached);
         // While a listener is pending, a later request only replaces pendingState and posts
         // nothing new.
         watcher.dispatchState(4);
         assertEquals(4, watcher.pendingState);
      }

      // After about a frame the posted listener runs. Each behavior gets the latest requested
      // state (4, not 3), and both watchers detach.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100L));
      assertEquals(4, bottom.state);
      assertEquals(4, side.state);
      assertFalse(watchers[0].attached || watchers[1].attached);

      // A behavior with no view reference gets nothing posted, so pendingState keeps its initial 0
      // and attached stays false.
      SheetStateWatcher detached = new SheetStateWatcher(new SideSheetBehavior());
      detached.dispatchState(3);
      assertEquals(0, detached.pendingState);
      assertFalse(detached.attached);
   }

   @Test
   public void childrenAlpha() {
      // Only a context is needed, so the activity is built without setup().
      FrameLayout group = new FrameLayout(Robolectric.buildActivity(Activity.class).get());
      // An empty group reads as fully opaque (1.0).
      assertEquals(1.0F, (Float)ChildrenAlphaProperty.CHILDREN_ALPHA.get(group), 0.0F);
      View child = new View(group.getContext());
      group.addView(child);
      // The value goes to each child while the group keeps alpha 1.0. get() then reads 0.25 back
      // from the child.
      ChildrenAlphaProperty.CHILDREN_ALPHA.set(group, 0.25F);
      assertEquals(0.25F, child.getAlpha(), 0.0F);
      assertEquals(1.0F, group.getAlpha(), 0.0F);
      assertEquals(0.25F, (Float)ChildrenAlphaProperty.CHILDREN_ALPHA.get(group), 0.0F);
   }

   @Test
   public void fontCallbacksReachDelegate() {
      final Object[] seen = new Object[1];
      // seen holds whatever the delegate last received: a typeface on success or the integer
      // reason on failure.
      TextAppearanceFontCallback delegate = new TextAppearanceFontCallback(0) {
         @Override
         public void applyTypeface(Typeface typeface, boolean changed) {
            seen[0] = typeface;
         }

         @Override
         public void onFontRetrievalFailed(int reason) {
            seen[0] = reason;
         }
      };
      TextAppearanceSpec spec = new TextAppearanceSpec();
      spec.textStyle = Typeface.BOLD;
      // The wrapper applies textStyle to the retrieved typeface, stores the result in spec.font,
      // marks the spec resolved, and passes that same typeface to the delegate.
      new FontCallbackWrapper(spec, delegate).onFontRetrieved(Typeface.DEFAULT);
      assertTrue(spec.fontResolved);
      assertSame(spec.font, seen[0]);
      assertEquals(Typeface.BOLD, spec.font.getStyle());

      TextAppearanceSpec failing = new TextAppearanceSpec();
      // A failure also marks the spec resolved and forwards the reason (-3) unchanged.
      new FontCallbackWrapper(failing, delegate).onFontRetrievalFailed(-3);
      assertTrue(failing.fontResolved);
      assertEquals(-3, seen[0]);
   }
}
