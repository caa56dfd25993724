package unnamed;

/**
 * The plain edge treatment of a shape; subclasses are other edges.
 */
public class EdgeTreatment {
   /**
    * A shared default; the constructor's argument is ignored.
    */
   public static final EdgeTreatment EMPTY = new EdgeTreatment(0);

   public EdgeTreatment(int unused) {
   }
}
