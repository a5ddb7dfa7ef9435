/*
 * Supplies Glide bitmap transformations: a circular crop, a fill-and-crop with a chosen vertical
 * alignment, and rounded corners. The static factories pick the class, with cropType 1 selecting
 * the circle and any other value the scaled crop. Each transformation feeds its ID bytes into the
 * disk-cache key, plus its int parameter where it has one. Its equals and hashCode follow the same
 * parameter, so equal settings compare as the same transformation. Output bitmaps come from
 * Glide's BitmapPool and are created only when the pool returns null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class ImageTransforms
{
	public static ImageTransformation<Bitmap> createCropTransform(Context context, int cropType)
	{
		if (cropType == 1) {
			return new CropCircleTransformation(context);
		}
		return new CropTransformation(cropType);
	}

	public static ImageTransformation<Bitmap> createRoundedCorners(int radius)
	{
		return new RoundedCornersTransformation(radius);
	}

	/**
	 * Draws the centered largest square of the source as a circle; cache key and equality ignore
	 * the pool, so all instances count as the same transformation.
	 */
	public static class CropCircleTransformation
		implements ImageTransformation<Bitmap>
	{
		public static final byte[] ID = "ru.lorrevio.client.v2.view.support.utility.ImageTransform: CropCircleTransformation"
			.getBytes(StandardCharsets.UTF_8);

		public final BitmapPool pool;

		public CropCircleTransformation(BitmapPool pool)
		{
			this.pool = pool;
		}

		public CropCircleTransformation(Context context)
		{
			this(Glide.get(context).getBitmapPool());
		}

		@Override
		public void updateDiskCacheKey(MessageDigest messageDigest)
		{
			messageDigest.update(ID);
		}

		@Override
		public @NonNull Resource<Bitmap> transform(@NonNull Context ctx, @NonNull Resource<Bitmap> input, int outWidth,
			int outHeight)
		{
			Bitmap source = input.get();
			int size = Math.min(source.getWidth(), source.getHeight());
			// Offsets of the centered square: a 200x100 source gives size 100, width 50 and height
			// 0, so the shader is shifted 50 pixels left.
			int width = (source.getWidth() - size) / 2;
			int height = (source.getHeight() - size) / 2;

			Bitmap bitmap = pool.get(size, size, Bitmap.Config.ARGB_8888);
			if (bitmap == null) {
				bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
			}

			Canvas canvas = new Canvas(bitmap);
			Paint paint = new Paint();
			BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
			if (width != 0 || height != 0) {
				// source isn't square, move viewport to center
				Matrix matrix = new Matrix();
				matrix.setTranslate(-width, -height);
				shader.setLocalMatrix(matrix);
			}
			paint.setShader(shader);
			paint.setAntiAlias(true);

			float r = size / 2f;
			// Radius r = size/2 centred at (r, r) makes the circle touch all four edges of the
			// square bitmap.
			canvas.drawCircle(r, r, r, paint);

			return BitmapResource.obtain(bitmap, pool);
		}

		@Override
		public boolean equals(Object o)
		{
			return o instanceof CropCircleTransformation;
		}

		@Override
		public int hashCode()
		{
			return 951076762;
		}
	}

	/**
	 * Scales the source to cover outWidth x outHeight, keeping its aspect ratio, and crops the
	 * overflow; cropType picks top (2), bottom (4) or center alignment when the overflow is
	 * vertical, while horizontal overflow is always centered.
	 */
	public static class CropTransformation
		extends BitmapTransformation
		implements ImageTransformation<Bitmap>
	{
		public static final byte[] ID = "ru.lorrevio.client.v2.view.support.utility.ImageTransform: CropTransform"
			.getBytes(StandardCharsets.UTF_8);
		public final int cropType;

		public CropTransformation(int cropType)
		{
			this.cropType = cropType;
		}

		@Override
		public void updateDiskCacheKey(MessageDigest messageDigest)
		{
			messageDigest.update(ID);

			// The four big-endian bytes of cropType give each alignment its own cache key.
			messageDigest.update(ByteBuffer.allocate(4).putInt(cropType).array());
		}

		@Override
		public Bitmap transform(
			@NonNull BitmapPool pool,
			@NonNull Bitmap toTransform,
			int outWidth,
			int outHeight
		)
		{
			// Glide's pool hands back a reused bitmap or a new one; transformBitmap allocates the
			// output itself only when given none.
			Bitmap inBitmap = pool.get(outWidth, outHeight, ImageTransforms.getSafeConfig(toTransform));
			return transformBitmap(inBitmap, toTransform, outWidth, outHeight);
		}

		public final Bitmap transformBitmap(Bitmap inBitmap, Bitmap toTransform, int outWidth, int outHeight)
		{
			// A null input yields null, and an input already at the target size is returned
			// unchanged without drawing.
			if (toTransform == null) {
				return null;
			}
			if (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight) {
				return toTransform;
			}
			Matrix matrix = new Matrix();
			float scaleX;
			float scaleY = 0f;
			float shiftX = 0f;
			float shiftY = 0f;
			// only the centered vertical shift is rounded to the nearest pixel
			float roundY = 0f;
			// Cross-multiplying compares aspect ratios without division; true when the source is
			// relatively wider than the target.
			if (toTransform.getWidth() * outHeight > outWidth * toTransform.getHeight()) {
				// scale by height
				scaleY = (float) outHeight / (float) toTransform.getHeight();
				scaleX = scaleY;
				// Example: 400x200 into 100x100 gives scale 0.5 and scaled width 200, so shiftX =
				// (100 - 200) * 0.5 = -50 and the middle half is kept.
				shiftX = (outWidth - toTransform.getWidth() * scaleY) * 0.5F;

			} else {
				// scale by width
				scaleX = (float) outWidth / (float) toTransform.getWidth();
				scaleY = scaleX;
				switch (cropType) {
					case 4:
						// align bottom
						shiftY = outHeight - toTransform.getHeight() * scaleY;
						break;
					case 2:
						// align top
						break;
					default:
						// center
						shiftY = (outHeight - toTransform.getHeight() * scaleY) * 0.5F;
						roundY = 0.5F;
						break;
				}
			}
			matrix.setScale(scaleX, scaleY);
			// Adding 0.5 before the int cast rounds shiftX to the nearest pixel; shiftY is rounded
			// only in the centered case and is otherwise truncated toward zero.
			matrix.postTranslate((int) (shiftX + 0.5F), (int) (shiftY + roundY));
			Bitmap out = inBitmap;
			if (out == null) {
				out = Bitmap.createBitmap(outWidth, outHeight, getSafeConfig(toTransform));
			}
			// Copies the source's hasAlpha setting onto the output bitmap.
			TransformationUtils.setAlpha(toTransform, out);
			Canvas canvas = new Canvas(out);
			// Filtering smooths the scaled pixels and dithering reduces banding.
			Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
			canvas.drawBitmap(toTransform, matrix, paint);
			return out;
		}

		@Override
		public boolean equals(Object o)
		{
			if (o instanceof CropTransformation) {
				CropTransformation that = (CropTransformation) o;
				return cropType == that.cropType;
			}
			return false;
		}

		@Override
		public int hashCode()
		{
			int result = 450793067;
			// Mixes the cropType hash with a fixed seed, so equal crop types hash equally.
			result = Util.hashCode(Util.hashCode(cropType), result);
			return result;
		}
	}

	/**
	 * Draws the source at its own size with corners of the given radius; outWidth and outHeight
	 * are not used.
	 */
	public static class RoundedCornersTransformation
		extends BitmapTransformation
		implements ImageTransformation<Bitmap>
	{
		public static final byte[] ID = "ru.lorrevio.client.v2.view.support.utility.ImageTransform: RoundedCornersTransformation"
			.getBytes(StandardCharsets.UTF_8);
		public final int radius;

		public RoundedCornersTransformation(int radius)
		{
			this.radius = radius;
		}

		@Override
		public void updateDiskCacheKey(MessageDigest messageDigest)
		{
			messageDigest.update(ID);

			messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
		}

		@Override
		public Bitmap transform(
			@NonNull BitmapPool pool,
			@NonNull Bitmap toTransform,
			int outWidth,
			int outHeight
		)
		{
			int width = toTransform.getWidth();
			int height = toTransform.getHeight();

			Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
			if (bitmap == null) {
				bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			}

			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

			Canvas canvas = new Canvas(bitmap);
			// Both corner radii equal radius, in pixels of the source bitmap; a radius of 0 gives
			// plain square corners.
			canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);

			return BitmapResource.obtain(bitmap, pool).get();
		}

		@Override
		public boolean equals(Object o)
		{
			if (o instanceof RoundedCornersTransformation) {
				RoundedCornersTransformation that = (RoundedCornersTransformation) o;
				return radius == that.radius;
			}
			return false;
		}

		@Override
		public int hashCode()
		{
			int result = 1899765547;
			result = Util.hashCode(Util.hashCode(radius), result);
			return result;
		}
	}

	public static Bitmap.Config getSafeConfig(Bitmap bitmap)
	{
		// Bitmap.getConfig returns null when the bitmap's format is not one of the public configs;
		// ARGB_8888 is the fallback.
		return bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
	}

}
