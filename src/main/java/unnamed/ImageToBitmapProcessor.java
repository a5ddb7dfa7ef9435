package unnamed;

import android.graphics.Bitmap;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.internal.utils.ImageUtil;

import java.util.Objects;

/**
 * Runs the bitmap of a packet through the processor and turns the resulting image back into a
 * bitmap packet that keeps the metadata of the input packet.
 */
public class ImageToBitmapProcessor implements Function<ImagePacket<Bitmap>, ImagePacket<Bitmap>> {
    public final ImageProcessingDelegate imageCaptureDelegate;

    public ImageToBitmapProcessor(ImageProcessingDelegate imageCaptureDelegate) {
        this.imageCaptureDelegate = imageCaptureDelegate;
    }

    @Override
    public ImagePacket<Bitmap> apply(ImagePacket<Bitmap> request) throws ImageCaptureException {
        // The 1 in the request is passed through as it stands; its meaning is up to the delegate.
        androidx.camera.core.i imageProxy = imageCaptureDelegate.process(new ProcessRequest(new PacketImage(request), 1)).getOutputImage();
        // A missing output image throws NullPointerException instead of producing a packet.
        Objects.requireNonNull(imageProxy);

        // Only the pixels come from the processed image; crop, rotation, transform and capture
        // result are copied from the input packet.
        Bitmap bitmap = ImageUtil.d(imageProxy.g0(), imageProxy.getWidth(), imageProxy.getHeight());
        ImageMetadata imageInfo = request.getMetadata();
        // The input packet must carry metadata; null throws here.
        Objects.requireNonNull(imageInfo);

        return ImagePacket.of(bitmap, imageInfo, request.getCropRect(), request.getRotationDegrees(), request.getSensorToBufferTransform(), request.getCameraCaptureResult());
    }
}
