/*
 * A flat, immutable byte string. It is always balanced.
 */
package unnamed;

import java.util.Arrays;

/**
 * Holds its bytes in a private array that no method hands out: copyFrom and substring copy a range
 * into a new array, and toByteArray returns a clone, so the contents do not change after
 * construction. Equality and hashing go by content, and depth 0 with isBalanced true make it a
 * leaf of a RopeSeq tree.
 */
public final class FlatByteString extends ByteSeq {
   public static final FlatByteString EMPTY = new FlatByteString(new byte[0]);
   private final byte[] bytes;

   private FlatByteString(byte[] bytes) {
      this.bytes = bytes;
   }

   public static FlatByteString copyFrom(byte[] bytes, int offset, int length) {
      return new FlatByteString(Arrays.copyOfRange(bytes, offset, offset + length));
   }

   @Override
   public int size() {
      return bytes.length;
   }

   public byte byteAt(int index) {
      return bytes[index];
   }

   /**
    * end is exclusive; for example, substring(1, 4) copies three bytes, indexes 1 to 3.
    */
   public FlatByteString substring(int start, int end) {
      return copyFrom(bytes, start, end - start);
   }

   @Override
   public byte[] toByteArray() {
      return bytes.clone();
   }

   @Override
   public int depth() {
      return 0;
   }

   @Override
   public boolean isBalanced() {
      return true;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof FlatByteString && Arrays.equals(bytes, ((FlatByteString) other).bytes);
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(bytes);
   }

   @Override
   public String toString() {
      return Arrays.toString(bytes);
   }
}
