/*
 * The result of an expression that failed. It holds no value, so reading one throws.
 */
package unnamed;

public final class ErrorResult extends EvalResult {
   public static final ErrorResult INSTANCE = new ErrorResult();

   private ErrorResult() {
   }

   @Override
   public boolean isError() {
      return true;
   }

   @Override
   public ValueNode getValue() {
      throw new IllegalStateException("An error result has no value");
   }
}
