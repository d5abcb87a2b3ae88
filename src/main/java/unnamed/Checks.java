/*
 * Equality checks that allow null.
 */
package unnamed;

public final class Checks {
   private Checks() {
   }

   public static boolean areEqual(Object first, Object second) {
      return Objects2.equal(first, second);
   }
}
