package unnamed;

public final class TextUtil {
   public static boolean contains(String text, String part, boolean ignoreCase) {
      if (!ignoreCase) {
         return text.contains(part);
      }

      for (int start = 0; start + part.length() <= text.length(); ++start) {
         if (text.regionMatches(true, start, part, 0, part.length())) {
            return true;
         }
      }

      return false;
   }
}
