/*
 * Wraps the platform ExtensionSessionConfiguration constructor in a static helper that passes the
 * extension id, output list, callback executor and state callback through unchanged.
 */
package unnamed;

import android.hardware.camera2.CameraExtensionSession;
import android.hardware.camera2.params.ExtensionSessionConfiguration;

import java.util.List;
import java.util.concurrent.Executor;

/** Builds an {@link ExtensionSessionConfiguration}. */
public final class ExtensionSessionFactory {
    public static ExtensionSessionConfiguration createConfiguration(
            int extensionId,
            List outputs,
            Executor executor,
            CameraExtensionSession.StateCallback callback) {
        return new ExtensionSessionConfiguration(extensionId, outputs, executor, callback);
    }
}
