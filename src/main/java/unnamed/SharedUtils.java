/*
 * Helpers shared by queries and callbacks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SharedUtils {
   private SharedUtils() {
   }

   // The values of all selectors, in selector order; a selector that finds nothing adds none.
   public static List<ValueNode> selectAll(Selector[] selectors, ContextHolder context) {
      List<ValueNode> found = new ArrayList<>();
      for (Selector selector : selectors) {
         ValueNode value = selector.select(context);
         if (value != null) {
            found.add(value);
         }
      }
      return found;
   }

   public static Exception toError(String message) {
      return new Exception(message);
   }
}
