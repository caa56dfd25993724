/*
 * Describes the four corners and four edges of a shape, with each corner given as a shape kind
 * plus a size. The no-argument constructor gives rounded corners of size 0 and plain edges, while
 * the int constructor leaves every field null. The static factories read theme attributes into a
 * ShapeBuilder, resolving each corner's values against shared ones. toBuilder copies the current
 * parts into a builder, and isRoundRect tells whether the shape is a uniform rounded rectangle for
 * given bounds.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.digitalonellc.agent.R;

public final class ShapeAppearanceModel {
   public static final RelativeDimension CORNER_HALF = new RelativeDimension(0.5F);
   public CornerShape bottomLeftCorner;
   public CornerDimension bottomLeftCornerSize;
   public CornerShape bottomRightCorner;
   public CornerDimension bottomRightCornerSize;
   public EdgeTreatment topEdge;
   public EdgeTreatment rightEdge;
   public EdgeTreatment bottomEdge;
   public EdgeTreatment leftEdge;
   public CornerShape topLeftCorner;
   public CornerDimension topLeftCornerSize;
   public CornerShape topRightCorner;
   public CornerDimension topRightCornerSize;

   public ShapeAppearanceModel() {
      this.topLeftCorner = new RoundedCorner();
      this.topRightCorner = new RoundedCorner();
      this.bottomRightCorner = new RoundedCorner();
      this.bottomLeftCorner = new RoundedCorner();
      this.topLeftCornerSize = new AbsoluteDimension(0.0F);
      this.topRightCornerSize = new AbsoluteDimension(0.0F);
      this.bottomRightCornerSize = new AbsoluteDimension(0.0F);
      this.bottomLeftCornerSize = new AbsoluteDimension(0.0F);
      this.topEdge = new EdgeTreatment(0);
      this.rightEdge = new EdgeTreatment(0);
      this.bottomEdge = new EdgeTreatment(0);
      this.leftEdge = new EdgeTreatment(0);
   }

   /**
    * Leaves every corner, size and edge null, so all of them must be assigned before isRoundRect
    * or toBuilder results are used.
    */
   public ShapeAppearanceModel(int unused) {
   }

   /**
    * Applies the shape appearance style, then layers the overlay on top when overlayRes is
    * nonzero, so the overlay's values win wherever both styles set an attribute.
    */
   public static ShapeBuilder createFromAttributes(Context context, int shapeAppearanceRes, int overlayRes, CornerDimension defaultCornerSize) {
      Context themedContext = new ContextThemeWrapper(context, shapeAppearanceRes);
      if (overlayRes != 0) {
         themedContext = new ContextThemeWrapper(themedContext, overlayRes);
      }

      // The array is recycled in the finally block even if reading throws, and no value is read
      // from it after that.
      TypedArray attributes = themedContext.obtainStyledAttributes(R.styleable.ShapeAppearance);
      ShapeBuilder builder;

      try {
         // Each corner's own family overrides the shared one, and unset ones inherit it.
         int cornerFamily = attributes.getInt(R.styleable.ShapeAppearance_cornerFamily, 0);
         int topLeftFamily = attributes.getInt(R.styleable.ShapeAppearance_cornerFamilyTopLeft, cornerFamily);
         int topRightFamily = attributes.getInt(R.styleable.ShapeAppearance_cornerFamilyTopRight, cornerFamily);
         int bottomRightFamily = attributes.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomRight, cornerFamily);
         int bottomLeftFamily = attributes.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomLeft, cornerFamily);
         CornerDimension cornerSize = readCornerSize(attributes, R.styleable.ShapeAppearance_cornerSize, defaultCornerSize);
         CornerDimension topLeftSize = readCornerSize(attributes, R.styleable.ShapeAppearance_cornerSizeTopLeft, cornerSize);
         CornerDimension topRightSize = readCornerSize(attributes, R.styleable.ShapeAppearance_cornerSizeTopRight, cornerSize);
         CornerDimension bottomRightSize = readCornerSize(attributes, R.styleable.ShapeAppearance_cornerSizeBottomRight, cornerSize);
         CornerDimension bottomLeftSize = readCornerSize(attributes, R.styleable.ShapeAppearance_cornerSizeBottomLeft, cornerSize);
         // Families become corner shapes through AgentLauncher.createCorner; edges are not set
         // here.
         builder = new ShapeBuilder();
         builder.topLeftCorner = AgentLauncher.createCorner(topLeftFamily);
         builder.topLeftCornerSize = topLeftSize;
         builder.topRightCorner = AgentLauncher.createCorner(topRightFamily);
         builder.topRightCornerSize = topRightSize;
         builder.bottomRightCorner = AgentLauncher.createCorner(bottomRightFamily);
         builder.bottomRightCornerSize = bottomRightSize;
         builder.bottomLeftCorner = AgentLauncher.createCorner(bottomLeftFamily);
         builder.bottomLeftCornerSize = bottomLeftSize;
      } finally {
         attributes.recycle();
      }

      return builder;
   }

   /**
    * Reads only the shapeAppearance and shapeAppearanceOverlay resource IDs, each defaulting to 0,
    * and recycles that array before building; corner sizes without a value fall back to an
    * absolute size of 0.
    */
   public static ShapeBuilder createFromAttributeSet(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      AbsoluteDimension defaultSize = new AbsoluteDimension(0.0F);
      TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MaterialShape, defStyleAttr, defStyleRes);
      int shapeAppearanceRes = attributes.getResourceId(R.styleable.MaterialShape_shapeAppearance, 0);
      int overlayRes = attributes.getResourceId(R.styleable.MaterialShape_shapeAppearanceOverlay, 0);
      attributes.recycle();
      return createFromAttributes(context, shapeAppearanceRes, overlayRes, defaultSize);
   }

   // Dimension values become absolute sizes, fractions relative ones; anything else keeps the fallback.
   public static CornerDimension readCornerSize(TypedArray attributes, int index, CornerDimension fallback) {
      // peekValue returns null for an attribute that isn't defined, and then the fallback is
      // returned unchanged.
      TypedValue value = attributes.peekValue(index);
      if (value != null) {
         int type = value.type;
         // Converted to whole pixels; for example 16dp at density 2 gives AbsoluteDimension(32).
         if (type == TypedValue.TYPE_DIMENSION) {
            int pixels = TypedValue.complexToDimensionPixelSize(value.data, attributes.getResources().getDisplayMetrics());
            fallback = new AbsoluteDimension(pixels);
         } else if (type == TypedValue.TYPE_FRACTION) {
            // Base and parent of 1.0 keep the raw fraction, so 50% becomes 0.5.
            fallback = new RelativeDimension(value.getFraction(1.0F, 1.0F));
         }
      }

      return fallback;
   }

   /**
    * Copies references rather than the parts themselves, so the builder starts out sharing the
    * corner, size and edge objects with this model.
    */
   public final ShapeBuilder toBuilder() {
      ShapeBuilder builder = new ShapeBuilder(0);
      builder.topLeftCorner = this.topLeftCorner;
      builder.topRightCorner = this.topRightCorner;
      builder.bottomRightCorner = this.bottomRightCorner;
      builder.bottomLeftCorner = this.bottomLeftCorner;
      builder.topLeftCornerSize = this.topLeftCornerSize;
      builder.topRightCornerSize = this.topRightCornerSize;
      builder.bottomRightCornerSize = this.bottomRightCornerSize;
      builder.bottomLeftCornerSize = this.bottomLeftCornerSize;
      builder.topEdge = this.topEdge;
      builder.rightEdge = this.rightEdge;
      builder.bottomEdge = this.bottomEdge;
      builder.leftEdge = this.leftEdge;
      return builder;
   }

   // True when all edges are plain, all corner sizes match and all corners are rounded.
   public final boolean isRoundRect(RectF bounds) {
      // Edges count as plain only when their class is exactly EdgeTreatment, not a
      // subclass.
      boolean plainEdges = this.leftEdge.getClass().equals(EdgeTreatment.class) && this.rightEdge.getClass().equals(EdgeTreatment.class) && this.topEdge.getClass().equals(EdgeTreatment.class) && this.bottomEdge.getClass().equals(EdgeTreatment.class);

      // Each corner size is resolved against the same bounds and compared with exact float
      // equality to the top-left size.
      float size = this.topLeftCornerSize.getSize(bounds);
      boolean sameSizes = this.topRightCornerSize.getSize(bounds) == size && this.bottomLeftCornerSize.getSize(bounds) == size && this.bottomRightCornerSize.getSize(bounds) == size;

      // Corners count as rounded for RoundedCorner or any subclass, unlike the exact class check
      // on edges.
      boolean roundedCorners = this.topRightCorner instanceof RoundedCorner && this.topLeftCorner instanceof RoundedCorner && this.bottomRightCorner instanceof RoundedCorner && this.bottomLeftCorner instanceof RoundedCorner;

      // All three checks are computed before they are combined, so every getSize call runs even
      // when the edge check already failed.
      return plainEdges && sameSizes && roundedCorners;
   }
}
