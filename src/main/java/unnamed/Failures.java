/*
 * Raises the failures shared by several classes.
 */
package unnamed;

public final class Failures {
   private Failures() {
   }

   public static void unexpectedType(Class type, String message) {
      throw new IllegalArgumentException(message + type.getName());
   }
}
