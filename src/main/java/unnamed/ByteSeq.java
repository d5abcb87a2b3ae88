/*
 * An immutable sequence of bytes: a FlatByteString or a RopeSeq of two sequences. depth is the
 * height of the rope tree, 0 for a flat sequence.
 */
package unnamed;

public abstract class ByteSeq implements ProtoSource {
   public abstract int size();

   public abstract int depth();

   public abstract boolean isBalanced();
}
