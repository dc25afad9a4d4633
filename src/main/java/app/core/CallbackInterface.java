/*
 * Binder callback receiving a result Bundle and a RemoteStatus; calls may throw RemoteException.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface CallbackInterface extends IInterface {
    void onResult(Bundle extras, RemoteStatus exception) throws RemoteException;
}
