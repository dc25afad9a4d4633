/*
 * Receiving binder base for review callbacks: it registers itself under a fixed descriptor, checks
 * incoming transactions and hands them to a subclass's dispatchTransaction.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class describing a client's InAppReviewServiceCallback.
 */
public abstract class InAppReviewCallbackStub extends Binder implements IInterface {

  public InAppReviewCallbackStub(String descriptor) {
    // attachInterface lets queryLocalInterface in the same process return this object directly.
    this.attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
  }

  @Override // android.os.IInterface
  public final IBinder asBinder() {
    return this;
  }

  @Override // android.os.Binder
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Codes up to 16777215 must begin with this descriptor, or enforceInterface throws. Larger
    // codes go to Binder first and reach dispatchTransaction only if Binder does not handle them.
    if (code <= 16777215) {
      data.enforceInterface(this.getInterfaceDescriptor());
    } else if (super.onTransact(code, data, reply, flags)) {
      return true;
    }
    return this.dispatchTransaction(code, data, reply, flags);
  }

  public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);
}
