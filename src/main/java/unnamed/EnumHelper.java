/*
 * Converts anchor type codes to ordinals and readable names.
 */
package unnamed;

/**
 * Anchor types are ints, the ordinal plus one.
 */
public final class EnumHelper {
   private static final String[] NAMES = {"NONE", "LEFT", "TOP", "RIGHT", "BOTTOM", "BASELINE", "CENTER", "CENTER_X", "CENTER_Y"};

   public static int ordinal(int type) {
      return type - 1;
   }

   public static String name(int type) {
      // Codes outside 1 to 9 fall back to the number: 3 gives "TOP", 12 gives "12".
      return type >= 1 && type <= NAMES.length ? NAMES[type - 1] : String.valueOf(type);
   }
}
