package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Size;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.q;
import androidx.camera.core.impl.r;
import androidx.camera.core.internal.utils.ImageUtil;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Builds the pipeline for single-shot image captures.
 */
public class CameraPipeline {

    public final q mConfig;
    public final CaptureNode.Input mPipelineConfig;
    public final ProcessingNode mProcessor;
    public static final RotationOptionQuirk sQuirks = new RotationOptionQuirk();
    public final CaptureNode mPipeline;
    public final androidx.camera.core.impl.l mCaptureConfig;
    public static int sNextCaptureId;

    /**
     * CameraPipeline constructor
     *
     * @param config            The configuration for the pipeline.
     * @param size              The resolution of the output from the pipeline.
     * @param cameraCharacteristics The camera info which this pipeline is created for.
     * @param effect            The camera effect to process the images.
     * @param onDiskCapture     Whether this pipeline is for on-disk capture.
     * @param errorListener     an listener to listen to where an error has occurred.
     */
    public CameraPipeline(
            final q config, final Size size,
            final CameraCharacteristics cameraCharacteristics,
            final CaptureEffect effect,
            final boolean onDiskCapture,
            final CaptureErrorListener errorListener) {
        // Construction must happen on the main thread. The same check guards release, the setters
        // and request creation, and those share the static capture counter.
        ThreadChecks.checkMainThread();
        mConfig = config;
        // Built once from the config. It serves as the template whose options every capture config
        // in createRequests copies.
        mCaptureConfig = androidx.camera.core.impl.l.a.i(config).h();
        mPipeline = new CaptureNode();
        Executor backgroundExecutor = config.l0(BackgroundExecutor.getInstance());
        // Fails fast with NullPointerException if l0 yields null.
        Objects.requireNonNull(backgroundExecutor);
        InternalEffect sensorEuclideanTransform = null;
        // With no effect, the processing node is built with a null transform.
        if (effect != null) {
            sensorEuclideanTransform = new InternalEffect(effect);
        }
        mProcessor = new ProcessingNode(
                backgroundExecutor, cameraCharacteristics, sensorEuclideanTransform);
        final List<Integer> formatCandidates = new ArrayList<>();
        int requestFormat = 0;
        // A nonzero b0() requests two output formats, 32 and 256. Otherwise a single format comes
        // from selectFormat. The number of formats decides whether secondary surfaces and
        // callbacks are attached later.
        if (config.b0() != requestFormat) {
            formatCandidates.add(32);
            formatCandidates.add(256);
        } else {
            formatCandidates.add(selectFormat());
        }
        mPipelineConfig = CaptureNode.Input
                .of(size, mConfig.getInputFormat(), formatCandidates,
                        onDiskCapture, mConfig.k0(), errorListener);
        // The processing node takes the output of the capture node, so the capture node is
        // transformed first.
        mProcessor.transform(mPipeline.transform(mPipelineConfig));
    }

    /**
     * Release all of the pipeline resources.
     */
    public void release() {
        ThreadChecks.checkMainThread();
        mPipeline.release();
        mProcessor.release();
    }

    /**
     * Creates the {@link SessionConfig.b} for creating pipeline.
     */
    public SessionConfig.b createSessionConfig(Size resolution) {

        SessionConfig.b builder =
                SessionConfig.b.p(mConfig, resolution);

        builder.h(mPipelineConfig.getSurface());
        // Uses the same condition as createRequests: the secondary surface is added only with more
        // than one output format and only when it exists.
        if (mPipelineConfig.getOutputFormats().size() > 1
                && mPipelineConfig.getSecondarySurface() != null) {
            builder.h(mPipelineConfig.getSecondarySurface());
        }
        // The output surface goes through v rather than h, and only when one exists.
        if (mPipelineConfig.getOutputSurface() != null) {
            builder.v(mPipelineConfig.getOutputSurface());
        }
        return builder;
    }

    /**
     * Returns the jpeg quality based on the {@link ImageRequest}.
     */
    public int getJpegQuality(ImageRequest imageRequest) {
        int quality = imageRequest.getJpegQuality();
        boolean requestExtendedQuality =
                imageRequest.getOutputFileOptions() != null;
        boolean isPostProcess = ImageTransforms.hasCropping(
                imageRequest.getCropRect(), mPipelineConfig.getSize());

        // With file output and cropping the quality is fixed by the capture mode.
        if (requestExtendedQuality && isPostProcess) {
            // For example, a request with file options whose crop rect makes hasCropping true gets
            // 100 in capture mode 0 and 95 in any other mode. Without both conditions, the
            // request's own quality is returned.
            if (imageRequest.getCaptureMode() == 0) {
                quality = 100;
            } else {
                quality = 95;
            }
        }
        return quality;
    }

    /**
     * Returns the capacity reported by the capture node.
     */
    public int getQueueSize() {
        ThreadChecks.checkMainThread();
        return mPipeline.getCapacity();
    }

    /**
     * Picks the capture format: the config's explicit format option first, then the input
     * format when it is 4101 or 32, else 256.
     */
    public final int selectFormat() {
        Integer formatFromOption =
                mConfig
                        .d(q.V, null);
        if (formatFromOption != null) {
            return formatFromOption;
        }
        Integer inputFormatFromConfig =
                mConfig
                        .d(r.n,
                                null);

        // The null check must come first, since comparing a null Integer with an int unboxes it
        // and throws.
        if (inputFormatFromConfig != null && inputFormatFromConfig == 4101) {
            return 4101;
        }

        if (inputFormatFromConfig != null && inputFormatFromConfig == 32) {
            return 32;
        }
        return 256;
    }

    public void setCaptureCallback(CaptureEvents.Callback callback) {
        ThreadChecks.checkMainThread();
        mPipelineConfig.getCaptureCallbackConsumer().accept(callback);
    }

    public void setPreviewCallback(ProcessingRequest callback) {
        ThreadChecks.checkMainThread();
        mPipelineConfig.getPreviewCallbackConsumer().accept(callback);
    }

    public void setListener(androidx.camera.core.g.a resultListener) {
        ThreadChecks.checkMainThread();
        mPipeline.setListener(resultListener);
    }

    public final boolean hasOutputSurface() {
        return mPipelineConfig.getOutputSurface() != null;
    }

    public ValuePair<CameraRequest, ProcessingRequest> createSurfaceRequest(
            ImageRequest imageRequest,
            TakePictureRequest takePictureRequest,
            ListenableFuture<Void> captureRequestFuture) {
        ThreadChecks.checkMainThread();
        final CaptureBundle requestConfig = getRequestConfig();
        // The counter is static and shared by all pipelines. It stays ordered only because every
        // caller passes the main-thread check. Past Integer.MAX_VALUE it wraps to negative ids.
        final int captureId = sNextCaptureId++;
        // The camera requests and the processing request carry the same captureId, which pairs
        // them.
        CameraRequest requests =
                createRequests(
                        captureId, requestConfig, imageRequest, takePictureRequest);

        ProcessingRequest callback =
                createCallbackHolder(captureId, requestConfig, imageRequest, takePictureRequest,
                        captureRequestFuture);

        return new ValuePair<>(requests, callback);
    }

    // Retrieves the Config to use for the output configs.
    public final CaptureBundle getRequestConfig() {
        // Falls back to the default bundle when the config provides none.
        CaptureBundle config = mConfig.g0(
                CaptureBundles.defaultBundle());
        Objects.requireNonNull(config);
        return config;
    }

    // Creates the CaptureRequests which will be submitted to the camera,
    public final CameraRequest createRequests(
            int captureId,
            CaptureBundle requestConfig,
            ImageRequest imageRequest,
            TakePictureRequest takePictureRequest) {

        final List<androidx.camera.core.impl.l> captureConfigs = new ArrayList<>();
        // All output configs in a request share a request tag because all
        // the configs are generated upon one request.
        String requestTag = String.valueOf(requestConfig.hashCode());
        // One capture config is built per stage. An empty stage list yields a CameraRequest with
        // no configs.
        List<androidx.camera.core.impl.m> captureList = requestConfig.getCaptureStages();
        Objects.requireNonNull(captureList);
        for (androidx.camera.core.impl.m stage : captureList) {
            // Uses the builder to keep tags, options, etc. from the original capture config.
            androidx.camera.core.impl.l.a builder =
                    new androidx.camera.core.impl.l.a();
            builder.r(mCaptureConfig.j());
            builder.e(mCaptureConfig.f());
            builder.a(imageRequest.getCaptureCallbacks());
            builder.f(mPipelineConfig.getSurface());
            if (mPipelineConfig.getOutputFormats().size() > 1
                    && mPipelineConfig.getSecondarySurface() != null) {
                builder.f(mPipelineConfig.getSecondarySurface());
            }
            boolean hasOutputSurface = hasOutputSurface();
            if (hasOutputSurface) {
                DeferrableSurface pipelineTerminal = mPipelineConfig.getOutputSurface();
                Objects.requireNonNull(pipelineTerminal);
                builder.f(pipelineTerminal);
            }
            // Set from the same check that decided whether the output surface was attached.
            builder.p(hasOutputSurface);

            // Rotation and quality options are only set for JPEG_R or HEIC formats.
            boolean outputSurfaceIsJpegRorHeic = ImageUtil.j(mPipelineConfig.getFormat())
                    || ImageUtil.k(mPipelineConfig.getFormat());

            if (outputSurfaceIsJpegRorHeic) {
                // Within those formats, rotation is sent only while sQuirks is enabled. Quality is
                // always sent.
                if (sQuirks.isEnabled()) {
                    builder.d(androidx.camera.core.impl.l.i,
                            imageRequest.getRotationDegrees());
                }
                builder.d(androidx.camera.core.impl.l.j,
                        getJpegQuality(imageRequest));
            }

            // Stage-specific options are added after the template and request-level settings.
            builder.e(stage.a().f());
            // Every stage uses the same tag key, with its own stage id as the value.
            builder.g(
                    requestTag, stage.getId());
            builder.n(captureId);
            builder.c(
                    mPipelineConfig.getCameraCaptureCallback());
            // Follows the same more-than-one-format rule as the surfaces above.
            if (mPipelineConfig.getOutputFormats().size() > 1
                    && mPipelineConfig.getSecondaryCameraCaptureCallback() != null) {
                builder.c(mPipelineConfig.getSecondaryCameraCaptureCallback());
            }
            captureConfigs.add(builder.h());
        }
        return new CameraRequest(captureConfigs, takePictureRequest);
    }

    public final ProcessingRequest createCallbackHolder(int captureId, CaptureBundle requestConfig,
            ImageRequest imageRequest,
            TakePictureRequest takePictureRequest,
            ListenableFuture<Void> captureProcessorOutput) {
        // Carries the same captureId as the camera requests built alongside it.
        return new ProcessingRequest(
                requestConfig,
                imageRequest,
                takePictureRequest,
                captureProcessorOutput,
                captureId);
    }
}
