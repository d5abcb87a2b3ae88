/*
 * The Play services client whose bound service is reached through a ServiceProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.BoundServiceClient;

public final class PlayServicesClient extends BoundServiceClient {
   public PlayServicesClient(IBinder service) {
      super(service);
   }

   @Override
   protected IInterface createServiceInterface(IBinder service) {
      return new ServiceProxy(service);
   }
}
