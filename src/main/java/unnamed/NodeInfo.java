/*
 * Identifies a query node; infos with the same id are equal.
 */
package unnamed;

public final class NodeInfo {
   public final String id;

   public NodeInfo(String id) {
      this.id = id;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof NodeInfo && id.equals(((NodeInfo) other).id);
   }

   @Override
   public int hashCode() {
      return id.hashCode();
   }
}
