/*
 * Builds the camera quirks for a scope and its properties through the shared creator, then passes
 * the result through Preconditions6.checkNotNull before returning it.
 */
package unnamed;

public final class CameraQuirkFactory implements Factory<CameraQuirks> {
    public static CameraQuirks create(androidx.camera.camera2.compat.quirk.a quirk, CameraScope cameraScope, CameraProperties cameraProperties) {
        return Preconditions6.checkNotNull(CameraQuirks.Creator.INSTANCE.create(quirk, cameraScope, cameraProperties));
    }
}
