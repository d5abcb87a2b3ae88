/*
 * The Binder through which a Play services service answers a call: its transaction carries the
 * interface token, the call's Status and the result. A successful status completes the task
 * source with the result, any other fails it with an ApiException of the status.
 */
package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskBinderCallback extends Binder {
   public static final String DESCRIPTOR = "unnamed.TaskBinderCallback";
   private final TaskCompletionSource source;
   private final int code;

   /** code is the transaction code that carries the answer. */
   public TaskBinderCallback(TaskCompletionSource source, int code) {
      this.source = source;
      this.code = code;
   }

   @Override
   protected boolean onTransact(int transactionCode, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (transactionCode != code) {
         return super.onTransact(transactionCode, data, reply, flags);
      }
      data.enforceInterface(DESCRIPTOR);
      Status status = ParcelHelper.readParcelable(data, Status.CREATOR);
      String result = data.readString();
      if (status.isSuccess()) {
         source.trySetResult(result);
      } else {
         source.trySetException(new ApiException(status));
      }
      return true;
   }
}
