/*
 * The outcome of asking for a reCAPTCHA token; all null when the call goes on without one.
 */
package unnamed;

public final class TokenResult {
   public final String token;
   public final String siteKey;
   public final String action;

   public TokenResult(String token, String siteKey, String action) {
      this.token = token;
      this.siteKey = siteKey;
      this.action = action;
   }
}
