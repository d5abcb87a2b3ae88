/*
 * Receives a service response or the error message that replaced it.
 */
package unnamed;

public interface ResponseCallback {
   void onSuccess(ServiceResponse response);

   void onError(String message);
}
