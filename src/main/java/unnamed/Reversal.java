/*
 * Reverses byte strings and strings.
 */
package unnamed;

public final class Reversal {
   private Reversal() {
   }

   public static byte[] reverseBytes(FlatByteString list) {
      byte[] bytes = new byte[list.size()];
      for (int index = 0; index < bytes.length; index++) {
         bytes[index] = list.byteAt(bytes.length - 1 - index);
      }
      return bytes;
   }

   // StringBuilder.reverse keeps each surrogate pair in order, so code points are reversed.
   public static String reverseString(String text) {
      return new StringBuilder(text).reverse().toString();
   }
}
