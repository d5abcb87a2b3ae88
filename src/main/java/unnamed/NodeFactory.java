/*
 * Makes ValueNodes of arrays, byte strings and strings. TYPE_MARKER is the value that a typed map
 * holds under "__type__"; such a map keeps its elements in its "value" array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NodeFactory {
   public static final ValueNode TYPE_MARKER = stringValue("__vector__");

   private NodeFactory() {
   }

   public static ValueNode arrayValue(List<ValueNode> values) {
      return new ValueNode(10, new ValueNode.ArrayValue(new ArrayList<>(values)));
   }

   public static ValueNode bytesValue(byte[] bytes) {
      return new ValueNode(7, FlatByteString.copyFrom(bytes, 0, bytes.length));
   }

   public static ValueNode stringValue(String text) {
      return new ValueNode(6, text);
   }
}
