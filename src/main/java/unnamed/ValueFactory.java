/*
 * Makes results that hold a single boolean, number or timestamp.
 */
package unnamed;

public final class ValueFactory {
   private ValueFactory() {
   }

   /**
    * Returns the shared EvalResult constants rather than new results, so the tests can check
    * boolean outcomes with assertSame.
    */
   public static ValueResult ofBoolean(boolean flag) {
      return flag ? EvalResult.TRUE : EvalResult.FALSE;
   }

   /**
    * Widening to long makes an int an integer-kind (3) value equal to ofLong of the same number,
    * so ofInt(3) equals ofLong(3).
    */
   public static ValueResult ofInt(int number) {
      return ofLong(number);
   }

   public static ValueResult ofLong(long number) {
      // The long is boxed to Long, which is the only type getIntegerValue's cast accepts.
      return new ValueResult(new ValueNode(3, number));
   }

   public static ValueResult ofDouble(double number) {
      return new ValueResult(new ValueNode(4, number));
   }

   /**
    * The arguments come nanos first, which is the reverse of the TimestampValue constructor.
    */
   public static ValueResult ofTimestamp(int nanos, long seconds) {
      return new ValueResult(new ValueNode(5, new TimestampValue(seconds, nanos)));
   }
}
