/*
 * Checks that a SelectNode evaluated against a context holding a map returns one array that wraps
 * the values its selectors find, in selector order, with a key that has no entry adding nothing.
 * It also checks that equality and hash code depend on both the selectors and the node info.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class SelectNodeTest {
   /**
    * Builds a ValueNode over a two-entry map; if both keys were equal, the map would keep only the
    * second value.
    */
   private static ValueNode map(String key, ValueNode value, String otherKey, ValueNode otherValue) {
      Map<String, ValueNode> fields = new HashMap<>();
      fields.put(key, value);
      fields.put(otherKey, otherValue);
      return new ValueNode(11, new ValueNode.MapValue(fields));
   }

   @Test
   public void evaluateListsWhatTheSelectorsFind() {
      ValueNode one = NodeFactory.stringValue("one");
      ValueNode two = NodeFactory.stringValue("two");
      // The selectors run in the order b, missing, a, so the expected list is two and then one,
      // and "missing" adds no element.
      SelectNode node = new SelectNode(new Selector[]{new Selector("b"), new Selector("missing"), new Selector("a")}, new NodeInfo("n1"));
      EvalResult result = node.evaluate(new ContextHolder(map("a", one, "b", two)));
      ValueNode selected = NodeFactory.arrayValue(Arrays.asList(two, one));
      // The found values are wrapped in one more array, so the expected result is an array holding
      // a single array.
      assertEquals(new ValueResult(NodeFactory.arrayValue(Arrays.asList(selected))), result);
   }

   @Test
   public void equalityComparesSelectorsAndInfo() {
      SelectNode node = new SelectNode(new Selector[]{new Selector("a")}, new NodeInfo("n1"));
      SelectNode same = new SelectNode(new Selector[]{new Selector("a")}, new NodeInfo("n1"));
      assertEquals(node, same);
      assertEquals(node.hashCode(), same.hashCode());
      assertNotEquals(node, new SelectNode(new Selector[]{new Selector("b")}, new NodeInfo("n1")));
      assertNotEquals(node, new SelectNode(new Selector[]{new Selector("a")}, new NodeInfo("n2")));
      assertThrows(NotImplementedFailure.class, node::describe);
   }
}
