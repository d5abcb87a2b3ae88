/*
 * A node of a query: its operation name and info, evaluated in a context.
 */
package unnamed;

public abstract class QueryNode {
   public final String name;
   public final NodeInfo info;

   public QueryNode(String name, NodeInfo info) {
      this.name = name;
      this.info = info;
   }

   public abstract EvalResult evaluate(ContextHolder context);

   public abstract String describe();
}
