/*
 * Handles a capture request that must carry exactly one config. It starts an inherited processing
 * call, then chains three steps on the background executor: reading the image from the finished
 * result, calling callback.complete with a quality and a rotation read from that config, and
 * closing the result. The chained future is wrapped in a one-element list and returned.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** Processes a single capture config and reports it through a completion callback. */
public class CaptureBundleProcessor extends androidx.camera.core.impl.o {
    public final CaptureCallbacks.CaptureCompleter callback;

    public CaptureBundleProcessor(androidx.camera.core.impl.h impl, CaptureCallbacks.CaptureCompleter callback) {
        super(impl);
        this.callback = callback;
    }

    @Override
    public ListenableFuture<List<Void>> c(
            List<androidx.camera.core.impl.l> captureConfigs,
            int rotation,
            int sessionId) {
        // Rejects any other count, an empty list included, so captureConfigs.get(0) below has an
        // element.
        Checks2.checkArgument(captureConfigs.size() == 1, "Only support one capture config.");
        final ListenableFuture<ProcessingResult> future = h(rotation, 1);

        return ii7.c(Collections.singletonList(
                ChainedFuture.from(future)
                        .transform(result -> future.get().getImage(), BackgroundExecutor.getExecutor())
                        .transform(v -> callback.complete(getJpegQuality(captureConfigs.get(0)),
                                getRotationDegrees(captureConfigs.get(0))),
                                BackgroundExecutor.getExecutor())
                        .transform(v -> future.get().close(),
                                BackgroundExecutor.getExecutor())));
    }

    public final int getJpegQuality(androidx.camera.core.impl.l config) {
        // requireNonNull turns a null lookup result into a NullPointerException before the value
        // is unboxed to int.
        Integer quality = config.f().d(androidx.camera.core.impl.l.j, 100);
        Objects.requireNonNull(quality);
        return quality;
    }

    public final int getRotationDegrees(androidx.camera.core.impl.l config) {
        // Same null guard as the quality lookup before unboxing.
        Integer rotation = config.f().d(androidx.camera.core.impl.l.i, 0);
        Objects.requireNonNull(rotation);
        return rotation;
    }
}
