/*
 * The caller's side of a Binder service interface: descriptor is the interface token that each
 * parcel starts with, and transact sends a parcel to the remote binder and recycles it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseProxy implements IInterface {
   public final String descriptor;
   private final IBinder remote;

   protected BaseProxy(IBinder remote, String descriptor) {
      this.remote = remote;
      this.descriptor = descriptor;
   }

   @Override
   public IBinder asBinder() {
      return remote;
   }

   public void transact(Parcel data, int code) {
      Parcel reply = Parcel.obtain();
      try {
         remote.transact(code, data, reply, 0);
         reply.readException();
      } catch (RemoteException e) {
         throw new IllegalStateException(e);
      } finally {
         data.recycle();
         reply.recycle();
      }
   }
}
