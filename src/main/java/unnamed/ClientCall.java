/*
 * Runs one call on a Play services client and completes the task source with its outcome.
 */
package unnamed;

public interface ClientCall {
   void accept(Object client, Object taskSource);
}
