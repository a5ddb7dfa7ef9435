/*
 * Returns the holder's getPipe() value after Preconditions6.checkNotNullFromProvides, for
 * ProviderFactory use.
 */
package unnamed;

public final class CameraPipeProvider implements ProviderFactory<androidx.camera.camera2.pipe.e> {

    public static androidx.camera.camera2.pipe.e provideCameraPipe(CameraPipeHolder holder) {
        return Preconditions6.checkNotNullFromProvides(holder.getPipe());
    }
}
