/*
 * The context an expression is evaluated in. The operations here read nothing from it.
 */
package unnamed;

public final class EvalContext {
}
