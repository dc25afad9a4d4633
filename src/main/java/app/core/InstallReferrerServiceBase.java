/*
 * Base for a Binder proxy to the install referrer service. obtainParcel builds a request stamped
 * with the service's interface descriptor. transact sends that request to the remote IBinder and
 * returns the reply. The order of use is: take a parcel from obtainParcel, fill it, pass it to
 * transact, then read results from the returned reply.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InstallReferrerServiceBase implements IInterface {
   private final IBinder remote;
   private final String descriptor;

   public InstallReferrerServiceBase(IBinder remote) {
      this.remote = remote;
      this.descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
   }

   public final Parcel obtainParcel() {
      Parcel data = Parcel.obtain();
      // The token is written first so the receiving side can check the descriptor before reading
      // any arguments.
      data.writeInterfaceToken(this.descriptor);
      return data;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   // Sends transaction code 1; the request parcel is always recycled, the reply only on failure.
   public final Parcel transact(Parcel data) throws RemoteException {
      Parcel reply = Parcel.obtain();

      try {
         this.remote.transact(1, data, reply, 0);
         // Rethrows any exception that the service wrote into the reply, before the caller reads
         // results.
         reply.readException();
      } catch (RuntimeException e) {
         reply.recycle();
         throw e;
      } finally {
         data.recycle();
      }

      // The caller owns this parcel and must recycle it after reading it.
      return reply;
   }
}
