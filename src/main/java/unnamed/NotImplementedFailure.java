/*
 * Thrown by an operation that is not implemented.
 */
package unnamed;

public final class NotImplementedFailure extends RuntimeException {
   public NotImplementedFailure(String message) {
      super(message);
   }
}
