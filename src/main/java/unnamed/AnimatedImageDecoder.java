/*
 * Decodes animated images into Drawable resources through the platform ImageDecoder. There are two
 * adapters, one for InputStream input and one for ByteBuffer input, and each wraps its own
 * AnimatedImageDecoder built by the static factory methods. canDecode asks that decoder to read
 * the image type from the header, using the shared parser list. decode turns the input into an
 * ImageDecoder.Source and passes it to the common decode method. A successful result is wrapped so
 * the caller can stop the animation and estimate its memory cost.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AnimatedImageDecoder {

    public final ArrayPool arrayPool;

    public final List<ImageHeaderParser> parsers;

    public AnimatedImageDecoder(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    public static ResourceDecoder<ByteBuffer, Drawable> createByteBufferDecoder(
            List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
        return new ByteBufferDecoder(new AnimatedImageDecoder(parsers, arrayPool));
    }

    public static ResourceDecoder<InputStream, Drawable> createStreamDecoder(
            List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
        return new StreamDecoder(new AnimatedImageDecoder(parsers, arrayPool));
    }

    /**
     * The requested width, height and options go to the header listener, which ImageDecoder calls
     * once the header is parsed. Unreadable data surfaces as an IOException from decodeDrawable.
     */
    public Resource<Drawable> decode(
            @NonNull final ImageDecoder.Source source,
            final int width,
            final int height,
            @NonNull Options options) throws IOException {
        Drawable result =
                ImageDecoder.decodeDrawable(
                        source, new DefaultOnHeaderDecodedListener(width, height, options));

        // Only an AnimatedImageDrawable is wrapped. For any other drawable type, this method
        // builds the message and then returns null instead of a resource.
        if (result instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) result);
        } else {
            MessageBuilder.build(
                    "Received unexpected drawable type for animated image, failing: ", result);
            return null;
        }
    }

    public boolean isAnimatedStream(InputStream is) throws IOException {
        // The stream overload of getType is given the array pool for its temporary read buffers.
        // The ByteBuffer overload below is not.
        return isAnimatedType(ImageHeaderParserUtils.getType(parsers, is, arrayPool));
    }

    public boolean isAnimatedBuffer(ByteBuffer buffer) throws IOException {
        return isAnimatedType(ImageHeaderParserUtils.getType(parsers, buffer));
    }

    /**
     * Animated WebP qualifies on every API level. Animated AVIF qualifies only from API level S
     * (31) on. Every other type returns false.
     */
    public final boolean isAnimatedType(ImageHeaderParser.ImageType type) {
        return type == ImageHeaderParser.ImageType.ANIMATED_WEBP
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && type == ImageHeaderParser.ImageType.ANIMATED_AVIF);
    }

    /**
     * Wraps an AnimatedImageDrawable so it can be handed out as a Resource<Drawable>. get returns
     * the same instance each time.
     */
    public static final class AnimatedDrawableResource implements Resource<Drawable> {
        public final AnimatedImageDrawable drawable;

        public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public void stop() {
            // Also clears the registered animation callbacks, so listeners are not notified after
            // the resource is stopped.
            drawable.stop();
            drawable.clearAnimationCallbacks();
        }

        @Override
        public int getSize() {
            // Uses the intrinsic size, not the requested one. The result is width times height
            // times the ARGB_8888 byte count, doubled. For example, a 100 by 50 drawable reports
            // 10,000 times the per-pixel byte count.
            return drawable.getIntrinsicWidth()
                    * drawable.getIntrinsicHeight()
                    * Util.getBytesPerPixel(Bitmap.Config.ARGB_8888)
                    * 2;
        }

        @NonNull
        @Override
        public Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @NonNull
        @Override
        public AnimatedImageDrawable get() {
            return drawable;
        }
    }

    public static final class StreamDecoder implements ResourceDecoder<InputStream, Drawable> {
        public final AnimatedImageDecoder decoder;

        public StreamDecoder(AnimatedImageDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public Resource<Drawable> decode(
                @NonNull InputStream source,
                final int width,
                final int height,
                @NonNull Options options) throws IOException {
            // The shared decode method takes an ImageDecoder.Source, so the stream is first turned
            // into a ByteBuffer and the source is built from that.
            ByteBuffer byteBuffer = ByteBufferUtil.fromStream(source);
            return decoder.decode(
                    ImageDecoder.createSource(byteBuffer), width, height, options);
        }

        @Override
        public boolean canDecode(@NonNull InputStream source, @NonNull Options options)
                throws IOException {
            // Reads the header from the given stream to decide whether the type is animated.
            return decoder.isAnimatedStream(source);
        }
    }

    public static final class ByteBufferDecoder implements ResourceDecoder<ByteBuffer, Drawable> {
        public final AnimatedImageDecoder decoder;

        public ByteBufferDecoder(AnimatedImageDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public Resource<Drawable> decode(
                @NonNull ByteBuffer source, int width, int height, @NonNull Options options)
                throws IOException {
            // A ByteBuffer can become an ImageDecoder.Source directly, so no conversion step is
            // needed.
            return decoder.decode(
                    ImageDecoder.createSource(source), width, height, options);
        }

        @Override
        public boolean canDecode(@NonNull ByteBuffer source, @NonNull Options options)
                throws IOException {
            return decoder.isAnimatedBuffer(source);
        }
    }
}
