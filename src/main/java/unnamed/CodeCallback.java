/*
 * Receives a response's code or its failure.
 */
package unnamed;

public interface CodeCallback {
   void handleCode(String code);

   void fail(Exception error);
}
