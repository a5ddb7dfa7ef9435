/*
 * ServiceConnection callback that logs each connect and disconnect through the bridge's logger. It
 * then posts a task through the bridge's handler, so the follow-up work is not done inside the
 * callback itself.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final ServiceBridge bridge;

    public ServiceConnectionImpl(ServiceBridge bridge, AccessMarker marker) {
        this.bridge = bridge;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder service) {
        ServiceBridge.getLogger(this.bridge).log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        // The binder is handed to ServiceConnectedTask together with this connection; the
        // disconnect path posts a task without a binder.
        this.bridge.getHandler().post(new ServiceConnectedTask(this, service));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ServiceBridge.getLogger(this.bridge).log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        this.bridge.getHandler().post(new ServiceDisconnectedTask(this));
    }


}
