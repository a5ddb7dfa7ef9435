/*
 * Builds Glide bitmap transformations through static factory methods. The crop and uniform rounded
 * corners come from ImageTransforms; this class defines three transformations of its own. Each of
 * those three draws its result into a bitmap taken from Glide's pool. Each also feeds a class ID
 * plus its parameters into the disk cache key, and defines equals and hashCode on the same
 * parameters, so Glide's caches treat two instances with equal numbers as the same transformation.
 */
package ru.lorrevio.client.v2.view.support.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import unnamed.ImageTransformation;
import unnamed.ImageTransforms;

/**
 * Glide transformations of the app's images: crops (circle, top, bottom, centre, or around a face
 * point), rounded corners, corners rounded one by one, and scaling into a box. The crop and the
 * rounded corners are those of {@link ImageTransforms}.
 */
public class ImageTransform {

    /** Crop type 1 is the circle; see {@link ImageTransforms#createCropTransform}. */
    public static ImageTransformation<Bitmap> create(Context context, int cropType) {
        return ImageTransforms.createCropTransform(context, cropType);
    }

    public static Transformation<Bitmap> createRoundedCornersTransformation(int radius) {
        return new RoundedCornersTransformation(radius);
    }

    /** Radii in the order top left, top right, bottom right, bottom left. */
    public static Transformation<Bitmap> createSelectiveRoundedCornersTransformation(
            float topLeft, float topRight, float bottomRight, float bottomLeft) {
        return new SelectiveRoundedCornersTransformation(topLeft, topRight, bottomRight, bottomLeft);
    }

    /** Scales the image to fit inside width x height, keeping its proportions. */
    public static Transformation<Bitmap> createScaleTransformation(Context context, int width, int height) {
        // The box comes from the width and height given here, not from the size Glide requests at
        // load time.
        return new ScaleTransformation(width, height);
    }

    public static class RoundedCornersTransformation extends ImageTransforms.RoundedCornersTransformation {
        public RoundedCornersTransformation(int radius) {
            super(radius);
        }
    }

    /**
     * Crops to the output size around the point (x, y) of the source image (a face), keeping the
     * point as near the centre as the image allows. (0, 0) means no point is known: a centre crop.
     */
    public static class PositionedCropTransformation extends BitmapTransformation {
        /**
         * The ID bytes go into the cache key before the numbers, so two transformation types
         * holding equal values do not share cached results.
         */
        private static final byte[] ID = "ru.lorrevio.client.v2.view.support.utility.ImageTransform: PositionedCropTransformation"
                .getBytes(StandardCharsets.UTF_8);

        private final int x;
        private final int y;

        public PositionedCropTransformation(int x, int y) {
            this.x = x;
            this.y = y;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Only an exact (0, 0) selects the centre crop, so a point on the source's top-left
            // pixel is cropped as if no point were known.
            if (x == 0 && y == 0) {
                return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
            }
            int width = toTransform.getWidth();
            int height = toTransform.getHeight();
            // When the source already has the output size, no shift is possible, and the source
            // bitmap itself is returned.
            if (width == outWidth && height == outHeight) {
                return toTransform;
            }
            // The larger ratio makes the scaled image cover both output sides. Example: a 400x200
            // source cropped to 100x100 gives max(0.25, 0.5) = 0.5, so the image is drawn at
            // 200x100.
            float scale = Math.max((float) outWidth / width, (float) outHeight / height);
            // The shift places the point at the output centre, then clamp pulls it back so no
            // empty area shows. In the example with x = 300: 50 - 150 = -100, and the limit is 100
            // - 200 = -100, so dx = -100 and source columns 200 to 400 are shown. With y = 100: 50
            // - 50 = 0, and the limit is 0, so dy = 0.
            float dx = clamp(outWidth / 2f - x * scale, outWidth - width * scale);
            float dy = clamp(outHeight / 2f - y * scale, outHeight - height * scale);

            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            // postTranslate applies after the scale, so dx and dy are in output pixels.
            matrix.postTranslate(dx, dy);

            Bitmap result = pool.get(outWidth, outHeight, ImageTransforms.getSafeConfig(toTransform));
            // The result keeps the source's alpha flag, so an opaque photo stays opaque.
            result.setHasAlpha(toTransform.hasAlpha());
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(toTransform, matrix, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG));
            // Detaches the canvas from the result before the bitmap is handed back to Glide.
            canvas.setBitmap(null);
            return result;
        }

        /** Keeps the shift between min (the image's far edge on the output's) and 0. */
        private static float clamp(float shift, float min) {
            // Because scale is at least outWidth / width, min is never positive. For example,
            // clamp(-130, -100) gives -100 and clamp(20, -100) gives 0.
            return Math.max(min, Math.min(0f, shift));
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID);
            // Eight bytes, x then y, so the key changes exactly when equals does.
            messageDigest.update(ByteBuffer.allocate(8).putInt(x).putInt(y).array());
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof PositionedCropTransformation
                    && ((PositionedCropTransformation) o).x == x
                    && ((PositionedCropTransformation) o).y == y;
        }

        @Override
        public int hashCode() {
            // The extra 7 keeps this hash apart from ScaleTransformation's hash for the same two
            // numbers.
            return Arrays.hashCode(new int[]{x, y, 7});
        }
    }

    /**
     * Rounds each corner with its own radius. The result keeps the source's size, whatever output
     * size Glide asks for.
     */
    public static class SelectiveRoundedCornersTransformation extends BitmapTransformation {
        private static final byte[] ID = "ru.lorrevio.client.v2.view.support.utility.ImageTransform: SelectiveRoundedCornersTransformation"
                .getBytes(StandardCharsets.UTF_8);

        private final float[] radii;

        public SelectiveRoundedCornersTransformation(float topLeft, float topRight, float bottomRight, float bottomLeft) {
            // Path.addRoundRect takes an x and a y radius per corner, clockwise from top left.
            // Giving each corner the same value twice makes its arc circular.
            radii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            int width = toTransform.getWidth();
            int height = toTransform.getHeight();
            // ARGB_8888 with alpha, because the pixels outside the cut corners must stay
            // transparent.
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            result.setHasAlpha(true);

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            // A CLAMP shader paints each source pixel at the same coordinates, and filling the
            // path with it copies only the part inside the rounded rectangle.
            paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

            Path path = new Path();
            path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
            Canvas canvas = new Canvas(result);
            canvas.drawPath(path, paint);
            canvas.setBitmap(null);
            return result;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID);
            // 4 bytes per float: 8 values make a 32-byte key part.
            ByteBuffer buffer = ByteBuffer.allocate(4 * radii.length);
            for (float radius : radii) {
                buffer.putFloat(radius);
            }
            messageDigest.update(buffer.array());
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof SelectiveRoundedCornersTransformation
                    && Arrays.equals(((SelectiveRoundedCornersTransformation) o).radii, radii);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(radii);
        }
    }

    public static class ScaleTransformation extends BitmapTransformation {
        private static final byte[] ID = "ru.lorrevio.client.v2.view.support.utility.ImageTransform: ScaleTransformation"
                .getBytes(StandardCharsets.UTF_8);

        private final int width;
        private final int height;

        public ScaleTransformation(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // fitCenter keeps the proportions: a 400x200 source in a 100x100 box becomes 100x50.
            return TransformationUtils.fitCenter(pool, toTransform, width, height);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID);
            // Width then height, the same fields equals compares.
            messageDigest.update(ByteBuffer.allocate(8).putInt(width).putInt(height).array());
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ScaleTransformation
                    && ((ScaleTransformation) o).width == width
                    && ((ScaleTransformation) o).height == height;
        }

        @Override
        public int hashCode() {
            // 11 here and 7 in PositionedCropTransformation keep equal numbers in different
            // classes from hashing alike.
            return Arrays.hashCode(new int[]{width, height, 11});
        }
    }
}
