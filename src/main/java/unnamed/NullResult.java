/*
 * The result of an expression whose value is absent.
 */
package unnamed;

public final class NullResult extends EvalResult {
   public static final NullResult INSTANCE = new NullResult();

   private NullResult() {
   }

   @Override
   public boolean isError() {
      return false;
   }

   @Override
   public ValueNode getValue() {
      return null;
   }
}
