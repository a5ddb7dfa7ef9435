/*
 * Holds only a static helper that loads camera metadata through
 * CameraGraphFactoryBase.Companion.loadMetadata and runs the result through
 * Preconditions6.checkNotNull; it declares no get method of its own.
 */
package unnamed;

import androidx.camera.camera2.pipe.CameraGraph;

public final class CameraPipeFactory implements Factory<androidx.camera.camera2.pipe.g> {

    public static androidx.camera.camera2.pipe.g provideCamera(CameraGraph.b metadataLoader, androidx.camera.camera2.pipe.b instrumentationBinding) {
        return Preconditions6.checkNotNull(CameraGraphFactoryBase.Companion.loadMetadata(metadataLoader, instrumentationBinding));
    }

}
