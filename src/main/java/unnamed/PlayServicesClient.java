/*
 * The Play services client whose bound service is reached through a ServiceProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class PlayServicesClient extends com.google.android.gms.common.internal.a {
   public PlayServicesClient(IBinder service) {
      super(service);
   }

   @Override
   protected IInterface createServiceInterface(IBinder service) {
      return new ServiceProxy(service);
   }
}
