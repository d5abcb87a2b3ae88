/*
 * An authentication failure with its error code.
 */
package unnamed;

public class AuthException extends Exception {
   public final String code;

   public AuthException(String code, String message) {
      super(message);
      this.code = code;
   }
}
