/*
 * Client-side binder proxy for the in-app review service. obtainParcel starts a request parcel
 * headed by the fixed interface descriptor, and transactAndRecycle sends that parcel and returns
 * it to the pool.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InAppReviewProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public InAppReviewProxy(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = "com.google.android.play.core.inappreview.protocol.IInAppReviewService";
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    public final void transactAndRecycle(int i, Parcel parcel) throws RemoteException {
        try {
            // The call is sent with flag 1, FLAG_ONEWAY, so no reply parcel is passed; the finally
            // block recycles the parcel even if transact throws.
            this.binder.transact(2, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
