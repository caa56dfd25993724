package unnamed;

/**
 * The plain edge treatment of a shape; subclasses are other edges.
 */
public class PackageSignatureLookup {
   public static final PackageSignatureLookup EMPTY = new PackageSignatureLookup(0);

   public PackageSignatureLookup(int unused) {
   }
}
