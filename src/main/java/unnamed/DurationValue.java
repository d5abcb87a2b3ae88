/*
 * A timestamp: whole seconds since the epoch and the nanoseconds after them.
 */
package unnamed;

public final class DurationValue {
   public final long seconds;
   public final int nanos;

   public DurationValue(long seconds, int nanos) {
      this.seconds = seconds;
      this.nanos = nanos;
   }

   public long getSeconds() {
      return seconds;
   }

   public int getNanos() {
      return nanos;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof DurationValue && seconds == ((DurationValue) other).seconds && nanos == ((DurationValue) other).nanos;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(seconds) * 31 + nanos;
   }

   @Override
   public String toString() {
      return seconds + "s+" + nanos + "ns";
   }
}
