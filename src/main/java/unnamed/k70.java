/*
 * The element list of an array value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class k70 extends ArrayList<ValueNode> {
   public k70(Collection<? extends ValueNode> values) {
      super(values);
   }
}
