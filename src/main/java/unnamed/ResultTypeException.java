/*
 * Thrown when an evaluation result is of a kind the operation does not know.
 */
package unnamed;

public final class ResultTypeException extends RuntimeException {
}
