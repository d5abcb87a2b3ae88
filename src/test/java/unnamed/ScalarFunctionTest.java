/*
 * Tests of ScalarFunction, one op kind per integer argument. Each case builds a function whose
 * operand evaluator yields a fixed result, invokes it with a fresh EvalContext, and compares the
 * outcome with results built through ValueFactory or NodeFactory. Boolean, null and error outcomes
 * are shared constants, so they are checked with assertSame; values are checked with assertEquals,
 * relying on ValueResult and ValueNode equality. Cases cover each kind's answers, the pass-through
 * of null and error operands, operands of a kind an op does not take, and time values at the ends
 * of the accepted range.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScalarFunctionTest {
   private static Object eval(int opKind, EvalResult operand) {
      // The lambda ignores the context and always yields the operand, so only the op itself is
      // under test.
      return new ScalarFunction(context -> operand, opKind).invoke(new EvalContext());
   }

   private static Object eval(int opKind, ValueNode operand) {
      return eval(opKind, new ValueResult(operand));
   }

   private static ValueNode integer(long value) {
      // Built through ValueFactory so the nodes have the same kind and boxing as those the
      // function returns.
      return ValueFactory.ofLong(value).getValue();
   }

   private static ValueNode real(double value) {
      return ValueFactory.ofDouble(value).getValue();
   }

   private static ValueNode text(String value) {
      return NodeFactory.stringValue(value);
   }

   private static ValueNode bytes(String value) {
      return NodeFactory.bytesValue(value.getBytes(StandardCharsets.UTF_8));
   }

   private static ValueNode array(ValueNode... values) {
      return NodeFactory.arrayValue(Arrays.asList(values));
   }

   private static ValueNode timestamp(long seconds, int nanos) {
      // ofTimestamp takes nanos first, so this helper swaps its arguments.
      return ValueFactory.ofTimestamp(nanos, seconds).getValue();
   }

   private static ValueResult result(ValueNode node) {
      return new ValueResult(node);
   }

   @Test
   public void mathRoundsAndRejectsWhatHasNoAnswer() {
      // Kinds 0, 2 and 3 answer doubles, even from an integer; kind 1 returns integer 7 as it is,
      // and kind 0 on -4 is an error.
      assertEquals(ValueFactory.ofDouble(3.0), eval(0, integer(9)));
      assertEquals(ValueFactory.ofDouble(1.5), eval(0, real(2.25)));
      assertSame(ErrorResult.INSTANCE, eval(0, integer(-4)));
      assertEquals(ValueFactory.ofDouble(3.0), eval(1, real(2.1)));
      assertEquals(ValueFactory.ofLong(7), eval(1, integer(7)));
      assertEquals(ValueFactory.ofDouble(-3.0), eval(2, real(-2.1)));
      // Halves round away from zero, so 2.5 gives 3.0 and -2.5 gives -3.0, while 2.4 gives 2.0.
      assertEquals(ValueFactory.ofDouble(3.0), eval(3, real(2.5)));
      assertEquals(ValueFactory.ofDouble(-3.0), eval(3, real(-2.5)));
      assertEquals(ValueFactory.ofDouble(2.0), eval(3, real(2.4)));
      assertEquals(ValueFactory.ofLong(5), eval(4, integer(-5)));
      assertEquals(ValueFactory.ofDouble(1.5), eval(4, real(-1.5)));
      // The negation of Long.MIN_VALUE does not fit in a long, so kind 4 answers the error instead
      // of wrapping.
      assertSame(ErrorResult.INSTANCE, eval(4, integer(Long.MIN_VALUE)));
   }

   @Test
   public void operandsOutsideTheKindGiveNullOrError() {
      // A null operand gives null and an error operand gives the same error; a kind-1 null node
      // also gives null.
      assertSame(EvalResult.NULL, eval(0, EvalResult.NULL));
      assertSame(EvalResult.NULL, eval(5, new ValueNode(1, null)));
      assertSame(ErrorResult.INSTANCE, eval(0, ErrorResult.INSTANCE));
      assertSame(ErrorResult.INSTANCE, eval(1, text("x")));
      assertSame(ErrorResult.INSTANCE, eval(5, text("x")));
      // Kind 16 takes text and bytes, as shown further down, so an integer operand is an error.
      assertSame(ErrorResult.INSTANCE, eval(16, integer(1)));
   }

   @Test
   public void arraysHaveLengthAndReverse() {
      // ofInt(3) equals ofLong(3), so the count of a three-element array passes either way.
      assertEquals(ValueFactory.ofInt(3), eval(5, array(integer(1), integer(2), integer(3))));
      assertEquals(result(array(integer(3), integer(2), integer(1))), eval(6, array(integer(1), integer(2), integer(3))));
      assertEquals(result(array(integer(1))), eval(6, array(integer(1))));
   }

   @Test
   public void logicAndPresence() {
      // Kind 7 flips booleans, keeps null as null and rejects integers; kind 8 is TRUE only for an
      // error.
      assertSame(EvalResult.FALSE, eval(7, EvalResult.TRUE));
      assertSame(ErrorResult.INSTANCE, eval(7, integer(1)));
      assertSame(EvalResult.TRUE, eval(8, ErrorResult.INSTANCE));
      assertSame(EvalResult.FALSE, eval(8, EvalResult.NULL));
      // Kind 9 is TRUE for any value and FALSE for null, and kind 10 is the reverse; both pass an
      // error through.
      assertSame(EvalResult.TRUE, eval(9, integer(0)));
      assertSame(EvalResult.FALSE, eval(9, EvalResult.NULL));
      assertSame(ErrorResult.INSTANCE, eval(9, ErrorResult.INSTANCE));
      assertSame(EvalResult.TRUE, eval(10, EvalResult.NULL));
      assertSame(EvalResult.FALSE, eval(10, integer(0)));
      assertSame(ErrorResult.INSTANCE, eval(10, ErrorResult.INSTANCE));
      // Kind 12 is TRUE only for NaN, and kind 13 answers the opposite.
      assertSame(EvalResult.TRUE, eval(12, real(Double.NaN)));
      assertSame(EvalResult.FALSE, eval(12, integer(1)));
      assertSame(EvalResult.FALSE, eval(13, real(Double.NaN)));
      assertSame(EvalResult.TRUE, eval(13, integer(1)));
      assertSame(EvalResult.NULL, eval(7, EvalResult.NULL));
   }

   @Test
   public void sizesCountByKind() {
      Map<String, ValueNode> fields = new HashMap<>();
      fields.put("a", integer(1));
      fields.put("b", integer(2));
      ValueNode map = new ValueNode(11, new ValueNode.MapValue(fields));
      Map<String, ValueNode> typed = new HashMap<>();
      typed.put("__type__", NodeFactory.TYPE_MARKER);
      typed.put("value", array(real(1), real(2), real(3)));
      ValueNode vector = new ValueNode(11, new ValueNode.MapValue(typed));
      // Kind 11 counts the surrogate pair as 1, three bytes as 3, and arrays and maps by entry; a
      // map with the type marker counts its value array, giving 3.
      assertEquals(ValueFactory.ofInt(1), eval(11, text("\uD834\uDD1E")));
      assertEquals(ValueFactory.ofInt(3), eval(11, bytes("abc")));
      assertEquals(ValueFactory.ofInt(2), eval(11, array(integer(1), integer(2))));
      assertEquals(ValueFactory.ofInt(2), eval(11, map));
      assertEquals(ValueFactory.ofLong(3), eval(11, vector));
      // Kind 14 counts é as 2, its UTF-8 byte length, and kind 15 counts two surrogate pairs as 2.
      assertEquals(ValueFactory.ofInt(2), eval(14, text("\u00e9")));
      assertEquals(ValueFactory.ofInt(3), eval(14, bytes("abc")));
      assertEquals(ValueFactory.ofInt(2), eval(15, text("\uD834\uDD1E\uD834\uDD1E")));
   }

   @Test
   public void textChangesCaseReversesAndTrims() {
      assertEquals(result(text("abc")), eval(16, text("ABC")));
      // Case changes apply to bytes too, and leave the digit 1 unchanged.
      assertEquals(result(bytes("ab1")), eval(16, bytes("AB1")));
      assertEquals(result(text("ABC")), eval(17, text("abc")));
      assertEquals(result(bytes("AB1")), eval(17, bytes("ab1")));
      // Reversal keeps the surrogate pair together, so a, pair, b becomes b, pair, a.
      assertEquals(result(text("b\uD834\uDD1Ea")), eval(18, text("a\uD834\uDD1Eb")));
      assertEquals(result(bytes("cba")), eval(18, bytes("abc")));
      assertEquals(result(array(integer(2), integer(1))), eval(18, array(integer(1), integer(2))));
      // Trimming drops the tab and the U+2003 space at the ends but keeps the inner space; input
      // made only of spaces trims to empty.
      assertEquals(result(text("a b")), eval(19, text(" \ta b\u2003")));
      assertEquals(result(text("")), eval(19, text("   ")));
      assertEquals(result(bytes("ab")), eval(19, bytes(" ab \n")));
      assertEquals(result(bytes("")), eval(19, bytes("  ")));
   }

   @Test
   public void timeConvertsBetweenCountsAndTimestamps() {
      // Kind 20 maps -1 to -1 s and 999999000 ns, 1000 ns before zero, because the seconds are
      // floored so nanos stay non-negative.
      assertEquals(result(timestamp(-1, 999999000)), eval(20, integer(-1)));
      // Kind 21 maps 1500 to 1 s and 500000000 ns, and -1 to -1 s and 999000000 ns.
      assertEquals(result(timestamp(1, 500000000)), eval(21, integer(1500)));
      assertEquals(result(timestamp(-1, 999000000)), eval(21, integer(-1)));
      assertEquals(result(timestamp(42, 0)), eval(22, integer(42)));
      // For 1 s and 1500000 ns, kind 23 gives 1000000 + 1500 = 1001500, and kind 24 gives -2 *
      // 1000 + 500 = -1500 for -2 s and 500000000 ns.
      assertEquals(ValueFactory.ofLong(1001500), eval(23, timestamp(1, 1500000)));
      assertEquals(ValueFactory.ofLong(-1500), eval(24, timestamp(-2, 500000000)));
      // Kind 99 answers the seconds field of a timestamp, -2, but rejects an integer operand.
      assertEquals(ValueFactory.ofLong(-2), eval(99, timestamp(-2, 500000000)));
   }

   @Test
   public void timeOutsideTheRangeIsAnError() {
      // Inputs just past either end of the accepted range, and a timestamp with negative nanos,
      // give the shared error rather than a wrapped value.
      assertSame(ErrorResult.INSTANCE, eval(20, integer(253402300800000000L)));
      assertSame(ErrorResult.INSTANCE, eval(21, integer(-62135596800001L)));
      assertSame(ErrorResult.INSTANCE, eval(22, integer(253402300800L)));
      assertSame(ErrorResult.INSTANCE, eval(23, timestamp(253402300800L, 0)));
      assertSame(ErrorResult.INSTANCE, eval(24, timestamp(0, -1)));
      assertSame(ErrorResult.INSTANCE, eval(99, integer(1)));
   }
}
