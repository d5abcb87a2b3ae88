/*
 * The result of an expression that produced a value.
 */
package unnamed;

import java.util.Objects;

public final class ValueResult extends EvalResult {
   public final ValueNode value;

   public ValueResult(ValueNode value) {
      this.value = value;
   }

   /**
    * Always false here; an error outcome is a separate result, ErrorResult.INSTANCE in the tests.
    */
   @Override
   public boolean isError() {
      return false;
   }

   @Override
   public ValueNode getValue() {
      return value;
   }

   @Override
   public boolean equals(Object other) {
      // Equality by the wrapped node lets two separately made results match, so ofDouble(3.0)
      // equals another ofDouble(3.0) under assertEquals.
      return other instanceof ValueResult && Objects.equals(value, ((ValueResult) other).value);
   }

   @Override
   public int hashCode() {
      // Hashes the wrapped node alone, the same value that equals compares.
      return Objects.hashCode(value);
   }

   @Override
   public String toString() {
      return "ValueResult(" + value + ")";
   }
}
