/*
 * Names an elliptic curve by a string label, with shared constants for three NIST curves and
 * X25519. equals is not overridden, so two instances with the same label are distinct objects.
 */
package unnamed;

public final class CurveName {
   public static final CurveName P256 = new CurveName("NIST_P256");
   public static final CurveName P384 = new CurveName("NIST_P384");
   public static final CurveName P521 = new CurveName("NIST_P521");
   public static final CurveName X25519 = new CurveName("X25519");
   public final String name;

   public CurveName(String name) {
      this.name = name;
   }

   @Override
   public final String toString() {
      return this.name;
   }
}
