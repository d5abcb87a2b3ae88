/*
 * Folds selected values into one result element: an array value of them, in order.
 */
package unnamed;

import java.util.List;

public final class ResultElements {
   private ResultElements() {
   }

   public static ResultElement of(List<ValueNode> values) {
      return NodeFactory.arrayValue(values);
   }
}
