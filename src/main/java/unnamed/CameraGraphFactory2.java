/*
 * Hands the camera manager, threads, graph config and coroutine scope to
 * CameraStatusModule.INSTANCE.provide and passes the result through Preconditions6.checkNotNull
 * before returning it as the CameraStatusProvider.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

import androidx.camera.camera2.pipe.CameraGraph;
import androidx.camera.camera2.pipe.core.Threads;

public final class CameraGraphFactory2 implements Factory<CameraStatusProvider> {
    public static CameraStatusProvider create(LayoutProvider<CameraManager> cameraManager, Threads threads, CameraGraph.b graphConfig, kotlinx.coroutines.h scope) {
        return Preconditions6.checkNotNull(CameraStatusModule.INSTANCE.provide(cameraManager, threads, graphConfig, scope));
    }
}
