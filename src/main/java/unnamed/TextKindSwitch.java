/*
 * Maps a value's KindOrdinals index to the branch of the text operations. 0 is any other kind.
 */
package unnamed;

public final class TextKindSwitch {
   public static final int[] mapping = { // 1 string, 2 bytes, 3 array
         0, 0, 0, 0, 0, 0, 1, 2, 0, 0, 3, 0
   };

   private TextKindSwitch() {
   }
}
