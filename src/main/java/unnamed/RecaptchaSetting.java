/*
 * How reCAPTCHA verification is applied.
 */
package unnamed;

public enum RecaptchaSetting {
   DEFAULT
}
