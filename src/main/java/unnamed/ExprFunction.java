/*
 * A one-argument function of the expression evaluator; ScalarFunction and its operands implement it.
 */
package unnamed;

public interface ExprFunction {
   Object invoke(Object argument);
}
