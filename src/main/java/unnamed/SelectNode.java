/*
 * A query node that evaluates by collecting everything its selectors match in the given context
 * and returning it as a one-entry result list. Equality and hashing both compare the selector
 * arrays element by element together with the node info.
 */
package unnamed;

import java.util.Arrays;

public final class SelectNode extends QueryNode {
   public final Selector[] selectors;

   public SelectNode(Selector[] selectors, NodeInfo info) {
      super("select", info);
      this.selectors = selectors;
   }

   @Override
   public final EvalResult evaluate(ContextHolder context) {
      // SharedUtils.selectAll gathers the matches for all selectors, and ResultElements.of folds
      // them into a single element. The list is therefore built from a one-element array.
      ResultElement selected = ResultElements.of(SharedUtils.selectAll(this.selectors, context));
      return ResultLists.listOf(new ResultElement[]{selected});
   }

   @Override
   public final String describe() {
      String s = "An operation is not implemented: Not yet implemented";
      throw new NotImplementedFailure(s);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectNode)) {
         return false;
      } else {
         SelectNode node = (SelectNode)other;
         if (!Arrays.equals(this.selectors, node.selectors)) {
            return false;
         } else if (!Checks.areEqual(this.info, node.info)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Arrays.hashCode hashes element by element, matching the Arrays.equals check in equals.
      // Only the info's id is hashed, weighted below the selectors by the factor 31.
      int selectorsHash = Arrays.hashCode(this.selectors);
      int infoHash = this.info.id.hashCode();
      return infoHash + selectorsHash * 31;
   }
}
