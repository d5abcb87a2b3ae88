/*
 * The outcome of evaluating an expression: a value, the NULL result or the error result.
 */
package unnamed;

public abstract class EvalResult {
   public static final EvalResult NULL = NullResult.INSTANCE;
   public static final ValueResult TRUE = new ValueResult(new ValueNode(2, true));
   public static final ValueResult FALSE = new ValueResult(new ValueNode(2, false));

   public abstract boolean isError();

   public abstract ValueNode getValue();
}
