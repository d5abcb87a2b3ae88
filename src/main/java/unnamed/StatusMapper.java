/*
 * Turns a call's Status into the Result that a sink takes. A Status is itself a Result, so the
 * sink gets the status as it is, success and failure alike.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class StatusMapper {
   private StatusMapper() {
   }

   public static Result toResult(Status status) {
      return status;
   }
}
