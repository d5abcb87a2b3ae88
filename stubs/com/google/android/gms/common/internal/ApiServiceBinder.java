/*
 * Stand-in for a Google Play services service behind the client (no sign-in is rebuilt). It reads
 * a call as TaggedHolder.accept writes it (interface token, callback binder, ApiRequest) and
 * answers through the callback binder: the request's payload as the result with a success
 * status, or, for a request without payload, a DEVELOPER_ERROR status.
 */
package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import unnamed.ApiRequest;
import unnamed.ParcelHelper;
import unnamed.ServiceProxy;
import unnamed.TaskBinderCallback;

public class ApiServiceBinder extends Binder {
   @Override
   protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (code != 1) {
         return super.onTransact(code, data, reply, flags);
      }
      data.enforceInterface(ServiceProxy.DESCRIPTOR);
      IBinder callback = data.readStrongBinder();
      ApiRequest request = ParcelHelper.readParcelable(data, ApiRequest.CREATOR);
      boolean answered = request != null && request.payload != null;
      Parcel answer = Parcel.obtain();
      try {
         answer.writeInterfaceToken(TaskBinderCallback.DESCRIPTOR);
         ParcelHelper.writeParcelable(answer, answered ? Status.RESULT_SUCCESS : new Status(CommonStatusCodes.DEVELOPER_ERROR));
         answer.writeString(answered ? request.payload : null);
         callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
      } finally {
         answer.recycle();
      }
      if (reply != null) {
         reply.writeNoException();
      }
      return true;
   }
}
