/*
 * The proxy of the Play services call service that PlayServicesClient binds.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends BaseProxy {
   public static final String DESCRIPTOR = "unnamed.ApiService";

   public ServiceProxy(IBinder remote) {
      super(remote, DESCRIPTOR);
   }
}
