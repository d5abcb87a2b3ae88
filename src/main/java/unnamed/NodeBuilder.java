/*
 * Builds a ValueNode; ValueNode.newBuilder gives one.
 */
package unnamed;

/**
 * Starts as a type-case 0 node with no value; setBytesValue replaces it with a type-case 7
 * byte-string node.
 */
public final class NodeBuilder {
   private ValueNode node = new ValueNode(0, null);

   public NodeBuilder setBytesValue(ProtoSource bytes) {
      node = NodeFactory.bytesValue(bytes.toByteArray());
      return this;
   }

   public ValueNode build() {
      return node;
   }
}
