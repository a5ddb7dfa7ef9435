/*
 * Shows a photo for cropping. Setting cropPhoto starts a Glide load, and the loaded bitmap
 * together with the view size builds a PhotoCropper; touch gestures then move and scale the image
 * through that cropper. The crop rectangle lives on the CropPhoto, which the cropper updates and
 * onCropRectChanged reports. State and cropper are shared between the load callbacks, layout and
 * drawing, and invalidateState reconciles them whenever any of these changes.
 */
package ru.lorrevio.client.v3.ui.content.crop

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

import unnamed.ImageCacheStrategy
import unnamed.ImageTransition
import unnamed.LoadedBitmap
import com.bumptech.glide.request.target.CustomTarget

class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // Loading state of the photo being cropped
    sealed class State {
        object Loading : State()
        object Error : State()
        object Empty : State()
        class Loaded(val bitmap: LoadedBitmap) : State()
    }

    private var cropper: PhotoCropper? = null
    private var state: State = State.Loading
    var cropPhoto: CropPhoto? = null
        set(value) {
            field = value
            // Dropping the old cropper first means nothing stale is drawn or touched while the new
            // photo loads.
            cropper = null
            if (value == null) {
                state = State.Empty
                invalidateState()
            } else {
                state = State.Loading
                invalidateState()
                // The memory cache is skipped, and the image is downsampled to fit inside 2048 by
                // 2048, the size the target requests.
                Glide.with(this)
                    .`as`(LoadedBitmap::class.java)
                    .diskCacheStrategy(ImageCacheStrategy.CROP_SOURCE)
                    .skipMemoryCache(true)
                    .downsample(DownsampleStrategy.CENTER_INSIDE)
                    .load(value.photo.url)
                    .into(target)
            }
        }
    var onCropRectChanged: ((CropPhoto) -> Unit)? = null

    /**
     * Load callbacks only set state and call invalidateState; the cropper is built there.
     */
    private val target = object: CustomTarget<LoadedBitmap>(2048, 2048) {
        override fun onResourceReady(resource: LoadedBitmap, transition: ImageTransition<in LoadedBitmap>?) {
            state = State.Loaded(resource)
            invalidateState()
        }

        override fun onLoadCleared(placeholder: Drawable?) {}

        override fun onLoadStarted(placeholder: Drawable?) {
            state = State.Loading
            invalidateState()
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            state = State.Error
            invalidateState()
        }

    }

    init {
        // Gestures that arrive before a cropper exists are dropped because of the null-safe calls.
        setOnTouchListener(CropTouchListener(object : CropTouchListener.Callback {
            override fun onScale(centerX: Float, centerY: Float, centerHX: Float, centerHY: Float, scale: Float) {
                cropper?.scale(centerX, centerY, centerHX, centerHY, scale)
            }

            override fun onDrag(x: Float, y: Float) {
                cropper?.move(x, y)
            }
        }))
    }

    // Rebuilds the cropper once the bitmap is loaded and the view has a size
    private fun invalidateState() {
        when (val state = state) {
            is State.Loaded -> {
                val width = width
                val height = height
                // Before layout both sizes are 0, so no cropper is built; onSizeChanged calls back
                // here once the view is measured.
                if (width != 0 && height != 0) {
                    // Each rebuild starts from the photo's current cropRect, so a resize keeps the
                    // user's selection. The cropper writes its new rectangle back onto cropPhoto
                    // before the listener sees it.
                    cropper = PhotoCropper(state.bitmap, width, height, cropPhoto?.cropRect, { cropRect ->
                        cropPhoto?.cropRect = cropRect
                        cropPhoto?.let {
                            onCropRectChanged?.invoke(it)
                        }
                    }, ::invalidateState)
                }
                invalidate()
            }
            else -> {
                invalidate()
            }
        }
    }

    private val paint = Paint()
    private val matrix = Matrix()
    private val handlePaint = Paint()
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val cropper = cropper ?: return
        // The whole source bitmap is stretched into the cropper's viewport rectangle, then the
        // overlay is drawn on top with an identity matrix.
        canvas.drawBitmap(cropper.source.bitmap, Rect(0, 0, cropper.source.bitmap.width, cropper.source.bitmap.height), cropper.viewport.rect, paint)
        canvas.drawBitmap(cropper.overlay, matrix, handlePaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        invalidateState()
    }

}
