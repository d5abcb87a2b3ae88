/*
 * Stand-in for Google Play services' abstract client base. It is handed the binder of the service
 * it is bound to; getService() gives the service interface that the subclass makes of it, made
 * once.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BoundServiceClient {
   private final IBinder service;
   private IInterface serviceInterface;

   protected BoundServiceClient(IBinder service) {
      this.service = service;
   }

   protected abstract IInterface createServiceInterface(IBinder service);

   public final synchronized IInterface getService() {
      if (serviceInterface == null) {
         serviceInterface = createServiceInterface(service);
      }
      return serviceInterface;
   }
}
