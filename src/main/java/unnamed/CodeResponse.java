/*
 * A response that carries a code, of which a CodeCallback receives only the code.
 */
package unnamed;

public class CodeResponse implements ServiceResponse {
   public final String code;

   public CodeResponse(String code) {
      this.code = code;
   }
}
