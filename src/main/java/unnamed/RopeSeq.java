/*
 * The concatenation of two byte sequences. MIN_LENGTHS gives, by tree depth, the least length a
 * balanced rope of that depth has: each entry is the sum of the two before it.
 */
package unnamed;

/**
 * Joins two byte sequences without copying them: size and depth are fixed at construction from the
 * children. toByteArray flattens both into one new array, left bytes first. A rope counts as
 * balanced when its length reaches the minimum that MIN_LENGTHS gives for its depth.
 */
public final class RopeSeq extends ByteSeq {
   public static final int[] MIN_LENGTHS;
   public final ByteSeq left;
   public final ByteSeq right;
   public final int totalLength;
   private final int treeDepth;

   static {
      // Counts the sequence's terms until one exceeds Integer.MAX_VALUE; the last slot holds
      // Integer.MAX_VALUE in place of that overflowing term.
      int count = 2;
      long previous = 1;
      long current = 1;
      while (current <= Integer.MAX_VALUE) {
         long next = previous + current;
         previous = current;
         current = next;
         count++;
      }
      MIN_LENGTHS = new int[count];
      MIN_LENGTHS[0] = 1;
      MIN_LENGTHS[1] = 1;
      for (int index = 2; index < count - 1; index++) {
         MIN_LENGTHS[index] = MIN_LENGTHS[index - 1] + MIN_LENGTHS[index - 2];
      }
      MIN_LENGTHS[count - 1] = Integer.MAX_VALUE;
   }

   public RopeSeq(ByteSeq left, ByteSeq right) {
      this.left = left;
      this.right = right;
      this.totalLength = left.size() + right.size();
      this.treeDepth = Math.max(left.depth(), right.depth()) + 1;
   }

   public static int minLength(int depth) {
      return depth >= MIN_LENGTHS.length ? Integer.MAX_VALUE : MIN_LENGTHS[depth];
   }

   @Override
   public int size() {
      return totalLength;
   }

   @Override
   public int depth() {
      return treeDepth;
   }

   @Override
   public boolean isBalanced() {
      // For example, two 1-byte flat leaves give depth 1 and length 2, which meets MIN_LENGTHS[1]
      // = 1.
      return totalLength >= minLength(treeDepth);
   }

   @Override
   public byte[] toByteArray() {
      byte[] bytes = new byte[totalLength];
      byte[] leftBytes = left.toByteArray();
      System.arraycopy(leftBytes, 0, bytes, 0, leftBytes.length);
      System.arraycopy(right.toByteArray(), 0, bytes, leftBytes.length, right.size());
      return bytes;
   }
}
