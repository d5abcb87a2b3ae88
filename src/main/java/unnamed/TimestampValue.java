/*
 * A timestamp: whole seconds since the epoch and the nanoseconds after them.
 */
package unnamed;

public final class TimestampValue {
   public final long seconds;
   public final int nanos;

   /**
    * Both fields are stored exactly as passed, with no range check or normalizing of nanos into
    * seconds.
    */
   public TimestampValue(long seconds, int nanos) {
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
      return other instanceof TimestampValue && seconds == ((TimestampValue) other).seconds && nanos == ((TimestampValue) other).nanos;
   }

   @Override
   public int hashCode() {
      // This hash is built from the same two fields that equals compares, so equal timestamps hash
      // alike; for example, 1 s and 5 ns gives 1 * 31 + 5 = 36.
      return Long.hashCode(seconds) * 31 + nanos;
   }

   @Override
   public String toString() {
      // The fields are printed as held, so seconds 1 and nanos 5 read as 1s+5ns.
      return seconds + "s+" + nanos + "ns";
   }
}
