/*
 * Binder callback interface in which every result arrives as a Bundle. Two of its four calls are
 * deprecated, and each may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallback extends IInterface {
    void onSuccess(Bundle bundle) throws RemoteException;

    @Deprecated
    void onComplete(Bundle bundle) throws RemoteException;

    void onProgress(Bundle bundle) throws RemoteException;

    @Deprecated
    void onFailure(Bundle bundle) throws RemoteException;
}
