/*
 * Equality and timestamp range checks.
 */
package unnamed;

import java.util.Objects;

public final class Objects2 {
   private Objects2() {
   }

   public static boolean equal(Object first, Object second) {
      return Objects.equals(first, second);
   }

   // Seconds from 0001-01-01T00:00:00Z to 9999-12-31T23:59:59Z, and nanos within one second.
   public static boolean isValidTimestamp(int nanos, long seconds) {
      return seconds >= -62135596800L && seconds <= 253402300799L && nanos >= 0 && nanos < 1000000000;
   }
}
