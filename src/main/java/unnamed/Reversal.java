/*
 * Reverses byte strings and strings.
 */
package unnamed;

public final class Reversal {
   private Reversal() {
   }

   public static byte[] reverseBytes(FlatByteString byteString) {
      byte[] bytes = new byte[byteString.size()];
      for (int index = 0; index < bytes.length; index++) {
         bytes[index] = byteString.byteAt(bytes.length - 1 - index);
      }
      return bytes;
   }

   // StringBuilder.reverse keeps each surrogate pair in order, so code points are reversed.
   public static String reverseString(String text) {
      return new StringBuilder(text).reverse().toString();
   }
}
