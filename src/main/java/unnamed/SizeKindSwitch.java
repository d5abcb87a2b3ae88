/*
 * Maps a value's KindOrdinals index to the branch of the size. 0 is any other kind.
 */
package unnamed;

public final class SizeKindSwitch {
   public static final int[] mapping = { // 1 string, 2 bytes, 3 array, 4 map
         0, 0, 0, 0, 0, 0, 1, 2, 0, 0, 3, 4
   };

   private SizeKindSwitch() {
   }
}
