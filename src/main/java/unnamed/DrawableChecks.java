/*
 * Checks on drawables before they are changed.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableChecks {
   private DrawableChecks() {
   }

   /** Framework drawables mutate safely on the API levels this runs on (21 and later). */
   public static boolean canSafelyMutate(Drawable drawable) {
      return true;
   }
}
