/*
 * Normalizes optional strings: an empty string means no value.
 */
package unnamed;

public final class StringNormalizer {
   private StringNormalizer() {
   }

   public static String normalize(String text) {
      return text == null || text.isEmpty() ? null : text;
   }
}
