/*
 * Makes a list result of result elements: an array value holding them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ResultLists {
   private ResultLists() {
   }

   public static EvalResult listOf(ResultElement[] elements) {
      List<ValueNode> values = new ArrayList<>();
      for (ResultElement element : elements) {
         values.add((ValueNode) element);
      }
      return new ValueResult(NodeFactory.arrayValue(values));
   }
}
