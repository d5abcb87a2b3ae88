/*
 * Receives a lookup's response or its failure.
 */
package unnamed;

public interface LookupCallback {
   void handleResponse(LookupResponse response);

   void fail(Exception error);
}
