/*
 * Collects four corner treatments, four corner sizes and four edge treatments, and copies them
 * into a ShapeAppearanceModel. The no-argument constructor seeds every field from a fresh default
 * model's toBuilder; the int constructor leaves them all null. build copies each field into a new
 * model, so the builder can be changed and built again without reassigning the fields of models it
 * already built.
 */
package unnamed;

public final class ShapeBuilder {
   public CornerShape topLeftCorner;
   public CornerShape topRightCorner;
   public CornerShape bottomRightCorner;
   public CornerShape bottomLeftCorner;
   public CornerDimension topLeftCornerSize;
   public CornerDimension topRightCornerSize;
   public CornerDimension bottomRightCornerSize;
   public CornerDimension bottomLeftCornerSize;
   public EdgeTreatment topEdge;
   public EdgeTreatment rightEdge;
   public EdgeTreatment bottomEdge;
   public EdgeTreatment leftEdge;

   // Starts from the model's defaults.
   public ShapeBuilder() {
      // A second builder is made for each construction; its twelve fields are copied one by one.
      ShapeBuilder defaults = new ShapeAppearanceModel().toBuilder();
      this.topLeftCorner = defaults.topLeftCorner;
      this.topRightCorner = defaults.topRightCorner;
      this.bottomRightCorner = defaults.bottomRightCorner;
      this.bottomLeftCorner = defaults.bottomLeftCorner;
      this.topLeftCornerSize = defaults.topLeftCornerSize;
      this.topRightCornerSize = defaults.topRightCornerSize;
      this.bottomRightCornerSize = defaults.bottomRightCornerSize;
      this.bottomLeftCornerSize = defaults.bottomLeftCornerSize;
      this.topEdge = defaults.topEdge;
      this.rightEdge = defaults.rightEdge;
      this.bottomEdge = defaults.bottomEdge;
      this.leftEdge = defaults.leftEdge;
   }

   // Leaves every field null, for a caller that fills them all.
   public ShapeBuilder(int unused) {
   }

   public final ShapeAppearanceModel build() {
      // Each field is assigned after construction, so a field left null in the builder is null in
      // the model too.
      ShapeAppearanceModel model = new ShapeAppearanceModel(0);
      model.topLeftCorner = this.topLeftCorner;
      model.topRightCorner = this.topRightCorner;
      model.bottomRightCorner = this.bottomRightCorner;
      model.bottomLeftCorner = this.bottomLeftCorner;
      model.topLeftCornerSize = this.topLeftCornerSize;
      model.topRightCornerSize = this.topRightCornerSize;
      model.bottomRightCornerSize = this.bottomRightCornerSize;
      model.bottomLeftCornerSize = this.bottomLeftCornerSize;
      model.topEdge = this.topEdge;
      model.rightEdge = this.rightEdge;
      model.bottomEdge = this.bottomEdge;
      model.leftEdge = this.leftEdge;
      return model;
   }
}
