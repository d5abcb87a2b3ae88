/*
 * Stand-in for Google Play services' abstract client base (com.google.android.gms.common.internal.a).
 * It is handed the binder of the service it is bound to; h() gives the service interface that
 * the subclass makes of it, made once.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class a {
   private final IBinder service;
   private IInterface serviceInterface;

   protected a(IBinder service) {
      this.service = service;
   }

   protected abstract IInterface createServiceInterface(IBinder service);

   public final synchronized IInterface h() {
      if (serviceInterface == null) {
         serviceInterface = createServiceInterface(service);
      }
      return serviceInterface;
   }
}
