/*
 * Maps a value's KindOrdinals index to the branch of the numeric operations. 0 is any other kind.
 */
package unnamed;

public final class NumberKindSwitch {
   public static final int[] mapping = { // 1 null, 2 integer, 3 double
         0, 1, 0, 2, 3, 0, 0, 0, 0, 0, 0, 0
   };

   private NumberKindSwitch() {
   }
}
