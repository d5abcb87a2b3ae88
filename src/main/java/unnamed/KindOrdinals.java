/*
 * The index of a value type case in the kind-switch mapping arrays.
 */
package unnamed;

public final class KindOrdinals {
   private KindOrdinals() {
   }

   public static int ordinal(int typeCase) {
      return typeCase;
   }
}
