/*
 * Animatable float property that applies one alpha value to every direct child of a ViewGroup and
 * keeps that value in a view tag. get() reads the value back from the tag and defaults to 1.0 when
 * no value has been stored.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

import com.karumi.dexter.R;

public final class ChildrenAlphaProperty extends Property {
   public static final ChildrenAlphaProperty CHILDREN_ALPHA = new ChildrenAlphaProperty(Float.class, "childrenAlpha");

   public ChildrenAlphaProperty(Class valueType, String name) {
      super(valueType, name);
   }

   @Override
   public final Object get(Object target) {
      ViewGroup group = (ViewGroup)target;
      // The tag, not any child, is the source of the value, so a group with no children still
      // reports what was set.
      Float tag = (Float)group.getTag(R.id.mtrl_internal_children_alpha_tag);
      Float alpha;
      if (tag != null) {
         alpha = tag;
      } else {
         alpha = 1.0F;
      }

      return alpha;
   }

   @Override
   public final void set(Object target, Object value) {
      ViewGroup group = (ViewGroup)target;
      Float alphaValue = (Float)value;
      float alpha = alphaValue;
      group.setTag(R.id.mtrl_internal_children_alpha_tag, alphaValue);
      int childCount = group.getChildCount();

      // Only direct children change; nested descendants are faded only through their parents.
      for(int i = 0; i < childCount; ++i) {
         group.getChildAt(i).setAlpha(alpha);
      }

   }
}
