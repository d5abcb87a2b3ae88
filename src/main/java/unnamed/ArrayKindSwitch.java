/*
 * Maps a value's KindOrdinals index to the branch of the array operations. 0 is any other kind.
 */
package unnamed;

public final class ArrayKindSwitch {
   public static final int[] mapping = { // 1 null, 2 array
         0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 2, 0
   };

   private ArrayKindSwitch() {
   }
}
