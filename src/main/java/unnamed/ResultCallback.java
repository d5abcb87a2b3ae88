/*
 * Completes a sink with its result, and observes changes of a value.
 */
package unnamed;

public interface ResultCallback {
   void complete(ResultSink sink);

   void onChanged(Object value);
}
