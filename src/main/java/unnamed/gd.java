/*
 * Copies collections into lists: w0 a read-only copy, y0 one that can be changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class gd {
   private gd() {
   }

   public static List w0(Collection collection) {
      return Collections.unmodifiableList(new ArrayList(collection));
   }

   public static List y0(Collection collection) {
      return new ArrayList(collection);
   }
}
