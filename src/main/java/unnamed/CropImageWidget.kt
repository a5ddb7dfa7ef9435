/*
 * Shows a remote photo on a Compose canvas behind a fixed 3:4 crop frame and lets the user pan,
 * pinch and double-tap to choose the part of the photo inside that frame. Glide loads the bitmap
 * into a custom target. Once both the bitmap and the canvas size are known, startInitialCrop
 * derives the frame, the scale bounds and a starting transform, and applyCropTransform stores them
 * in remembered Compose state. Gestures then update scale and offsets, clamped so the bitmap keeps
 * covering the frame, and applyCropToPhoto turns each update into a rectangle in original-image
 * pixels that is written to the photo and reported through onCropChange. Drawing reads the same
 * state with the same geometry, and two helpers supply animated layout weights for the crop area
 * and the gallery.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect as ComposeRect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.IntSize
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.Pair
import kotlin.Triple
import kotlin.math.max
import kotlin.math.min
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.content.model.CropPhoto
import unnamed.ScaledBitmap as MetaBitmap

/**
 * Shared by both weight animations: 300 ms with fast-out-slow-in easing.
 */
private val DEFAULT_ANIMATION_SPEC = tween<Float>(durationMillis = 300, easing = FastOutSlowInEasing)

/**
 * Зум для обрезки фотографий.
 * [isExpanded] Не отображать кнопку изменения размера галереи, если передан null
 */
@Composable
fun CropImageWidget(
    photo: CropPhoto?,
    isExpanded: Boolean?,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onLayoutChanged: (LayoutCoordinates) -> Unit = { },
    onCancel: () -> Unit,
    onCropChange: (CropPhoto) -> Unit = { }
) {
    // A null photo composes nothing at all, not even the resize button.
    photo ?: return

    val context = LocalContext.current

    // Holds the decoded bitmap together with originalWidth and originalHeight. It is null until
    // Glide delivers a result and again after the load is cleared; while it is null the canvas
    // draws nothing and both gesture handlers return early.
    val photoBitmap = remember {
        mutableStateOf<MetaBitmap?>(null)
    }

    // Размер контейнера
    val containerSize = remember {
        // Stays IntSize.Zero until the canvas is measured, and startInitialCrop does nothing while
        // either side is zero.
        mutableStateOf(IntSize.Zero)
    }

    // Состояние трансформации
    val scale = remember { mutableFloatStateOf(1f) }
    // Offsets are measured from the container centre to the bitmap centre, in container pixels,
    // not from the top-left corner; zero on both axes means the bitmap is centred.
    val offsetX = remember { mutableFloatStateOf(0f) }
    val offsetY = remember { mutableFloatStateOf(0f) }
    // Характеристики фото.
    val minScale = remember { mutableFloatStateOf(1f) }
    // These defaults hold only until the first applyCropTransform call, which replaces both with
    // bounds derived from the frame and the image size.
    val maxScale = remember { mutableFloatStateOf(3f) }
    // Stays ComposeRect.Zero until the first initial crop is computed; drawCropOverlay skips the frame
    // and dimming while it is Zero.
    val cropRect = remember { mutableStateOf(ComposeRect.Zero) }

    // bgColor is used for the dashed frame border and overlayColor for the dimming outside the
    // frame.
    val bgColor = AppTheme.colors.controls.frame
    val overlayColor = AppTheme.colors.background.overlay

    // Эффект для загрузки битмапа с учетом cropRect
    DisposableEffect(photo.photo.url) {
        // Keyed on the URL alone, so the load restarts only when the URL changes. The returned
        // result clears the Glide target when the key changes or the widget leaves composition.
        loadCropBitmap(
            context = context,
            photo = photo,
            photoBitmap = photoBitmap,
            scale = scale,
            offsetX = offsetX,
            offsetY = offsetY,
            containerSize = containerSize,
            onCropChange = onCropChange,
            cropRect = cropRect,
            minScale = minScale,
            maxScale = maxScale
        )
    }

    // Контейнер для изображения.
    // Переданный модификатор применяется к холсту, если виджет активен, иначе к контейнеру
    Box(
        modifier = Modifier.conditional(!enabled) { modifier },
        contentAlignment = Alignment.Center
    ) {
        // Size changes, double taps and transform gestures all write into the same remembered
        // states, and the draw block reads them, so any write triggers a redraw. Both pointerInput
        // blocks are keyed on photo, so their detectors restart and capture the new photo when it
        // changes.
        Canvas(
            modifier = Modifier
                .conditional(enabled) { modifier }
                .fillMaxSize()
                .clipToBounds()
                .onSizeChanged { size ->
                    onCropSizeChanged(
                        containerSize = containerSize,
                        photoBitmap = photoBitmap,
                        photo = photo,
                        onCropChange = onCropChange,
                        cropRect = cropRect,
                        minScale = minScale,
                        maxScale = maxScale,
                        scale = scale,
                        offsetX = offsetX,
                        offsetY = offsetY,
                        size = size
                    )
                }
                .pointerInput(photo) {
                    // Only double taps are handled here; single taps pass through without effect.
                    detectTapGestures(
                        onDoubleTap = { offset ->
                            handleTapGesture(
                                tapOffset = offset,
                                photo = photo,
                                onCropChange = onCropChange,
                                scale = scale,
                                offsetX = offsetX,
                                offsetY = offsetY,
                                minScale = minScale,
                                maxScale = maxScale,
                                containerSize = containerSize,
                                cropAreaRect = cropRect,
                                metaBitmap = photoBitmap
                            )
                        }
                    )
                }
                .pointerInput(photo) {
                    // Each event carries both pan and zoom. handleGestures treats an event whose
                    // zoom is exactly 1 as a pan and any other as a zoom, and the rotation
                    // argument is ignored.
                    detectTransformGestures { centroid, pan, zoom, _ ->
                        handleGestures(
                            centroid = centroid,
                            pan = pan,
                            zoom = zoom,
                            photo = photo,
                            onCropChange = onCropChange,
                            scale = scale,
                            offsetX = offsetX,
                            offsetY = offsetY,
                            minScale = minScale,
                            maxScale = maxScale,
                            containerSize = containerSize,
                            cropAreaRect = cropRect,
                            metaBitmap = photoBitmap
                        )
                    }
                }
        ) {
            // Отобразить изображение с трансформацией
            drawCropOverlay(
                bitmap = photoBitmap,
                cropRect = cropRect,
                containerSize = containerSize,
                scale = scale,
                offsetX = offsetX,
                offsetY = offsetY,
                bgColor = bgColor,
                overlayColor = overlayColor
            )
        }
        // A null value hides the resize button. True shows the reduce icon and false the increase
        // icon, and a click only calls onCancel.
        if (isExpanded != null) {
            IconButton(
                onClick = onCancel,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = CropDimens.buttonEndPadding, bottom = CropDimens.buttonBottomPadding)
                    .size(CropDimens.buttonSize)
            ) {
                // onLayoutChanged receives the icon's coordinates, not the button's, on every
                // global layout pass.
                Icon(
                    imageVector = ImageVector.vectorResource(
                        id = if (isExpanded) R.drawable.ic_reduce_size_24dp else R.drawable.ic_increase_size_24dp
                    ),
                    contentDescription = null,
                    modifier = Modifier.onGloballyPositioned(onLayoutChanged),
                    tint = AppTheme.colors.controls.icon
                )
            }
        }
    }
}

/**
 * Crop area weight is 6 when expanded, 3 when collapsed and 1 when isExpanded is null; the value
 * animates to each new target with DEFAULT_ANIMATION_SPEC.
 */
@Composable
fun rememberCropWeight(isExpanded: Boolean?): State<Float> {
    val weight = when (isExpanded) {
        true -> 6f
        false -> 3f
        null -> 1f
    }
    return animateFloatAsState(
        targetValue = weight,
        animationSpec = DEFAULT_ANIMATION_SPEC,
        label = "crop_weight_animation"
    )
}

/**
 * Gallery weight is 3 expanded, 5 collapsed and 0 for null. Next to rememberCropWeight, crop to
 * gallery is 6:3 when expanded and 3:5 when collapsed.
 */
@Composable
fun rememberGalleryWeight(isExpanded: Boolean?): State<Float> {
    val weight = when (isExpanded) {
        true -> 3f
        false -> 5f
        null -> 0f
    }
    return animateFloatAsState(
        targetValue = weight,
        animationSpec = DEFAULT_ANIMATION_SPEC,
        label = "gallery_weight_animation"
    )
}

/**
 * Starts a Glide load of the URL, decoded as MetaBitmap, into a CropBitmapTarget and returns a
 * disposable that clears that target. Disk and memory caching are both turned off. AT_MOST
 * downsampling against the target's 2048 by 2048 size keeps the decoded bitmap within that box,
 * while the crop math works from originalWidth and originalHeight rather than the decoded pixel
 * size.
 */
private fun loadCropBitmap(
    context: Context,
    photo: CropPhoto,
    photoBitmap: MutableState<MetaBitmap?>,
    scale: MutableFloatState,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
    containerSize: MutableState<IntSize>,
    onCropChange: (CropPhoto) -> Unit,
    cropRect: MutableState<ComposeRect>,
    minScale: MutableFloatState,
    maxScale: MutableFloatState
): DisposableEffectResult {
    val target = CropBitmapTarget(
        photo,
        photoBitmap,
        scale,
        offsetX,
        offsetY,
        containerSize,
        onCropChange,
        cropRect,
        minScale,
        maxScale
    )

    // The application context does not tie the request to an Activity or Fragment lifecycle, so
    // the request ends only when CropTargetDisposable clears it.
    Glide.with(context.applicationContext)
        .`as`(MetaBitmap::class.java)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .downsample(DownsampleStrategy.AT_MOST)
        .load(photo.photo.url)
        .into(target)

    return CropTargetDisposable(context, target)
}

/**
 * Receives the Glide result and writes it into the widget's shared state. It holds the same state
 * objects as the composable, so its writes redraw the canvas.
 */
private class CropBitmapTarget(
    private val photo: CropPhoto,
    private val photoBitmap: MutableState<MetaBitmap?>,
    private val scale: MutableFloatState,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
    private val containerSize: MutableState<IntSize>,
    private val onCropChange: (CropPhoto) -> Unit,
    private val cropRect: MutableState<ComposeRect>,
    private val minScale: MutableFloatState,
    private val maxScale: MutableFloatState
) : CustomTarget<MetaBitmap>(max, max) {
    private companion object {
        /**
         * Passed to CustomTarget as both the requested width and height.
         */
        const val max = 2048
    }

    /**
     * Called when Glide clears or replaces the target. Dropping the bitmap stops drawing and makes
     * the gesture handlers return early.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        photoBitmap.value = null
    }

    /**
     * The transform is reset first and recomputed only if the canvas is already measured. If the
     * bitmap arrives before the first measure, onCropSizeChanged runs the same computation once
     * the size is known, so either order ends with one initial crop.
     */
    override fun onResourceReady(resource: MetaBitmap, transition: Transition<in MetaBitmap>?) {
        photoBitmap.value = resource

        // Сбрасываем состояния скейла и оффсетов при смене битмапа
        scale.floatValue = 1f
        offsetX.floatValue = 0f
        offsetY.floatValue = 0f

        if (containerSize.value.width > 0 && containerSize.value.height > 0) {
            startInitialCrop(
                containerSize = containerSize.value,
                metaBitmap = resource,
                initCropRect = photo.cropRect
            ) { cropAreaRect, newMinScale, newMaxScale, newScale, newOffsetX, newOffsetY ->
                applyCropTransform(
                    photo = photo,
                    bitmap = resource,
                    onCropChange = onCropChange,
                    cropRect = cropRect,
                    minScale = minScale,
                    maxScale = maxScale,
                    scale = scale,
                    offsetX = offsetX,
                    offsetY = offsetY,
                    containerSize = containerSize,
                    cropAreaRect = cropAreaRect,
                    newMinScale = newMinScale,
                    newMaxScale = newMaxScale,
                    newScale = newScale,
                    newOffsetX = newOffsetX,
                    newOffsetY = newOffsetY
                )
            }
        }
    }
}

/**
 * Создание области кропа в центре контейнера.
 * Область кропа фиксирована и имеет соотношение сторон 3:4
 */
private fun createCropRect(width: Int, height: Int): ComposeRect {
    // Example: a 1080 by 1920 container has ratio 0.5625, not above 0.75, so width decides: 1026
    // by 1368, giving the frame (27, 276, 1053, 1644). A 1000 by 1000 container is height-driven
    // instead: 712.5 by 950 at (143.75, 25, 856.25, 975).
    val aspectRatio = 3f / 4f // Соотношение сторон 3:4 (ширина:высота)

    // Вычисляем размер кропа, вписываем его в контейнер
    val containerAspectRatio = width.toFloat() / height.toFloat()
    // A container wider than 3:4 limits the frame by its height and a narrower one by its width,
    // so the frame always fits, with 5% to spare on the limiting side.
    val (cropWidth, cropHeight) = if (containerAspectRatio > aspectRatio) {
        val h = height.toFloat() * 0.95f // Оставляем отступ для удобства *
        val w = h * aspectRatio
        w to h
    } else {
        val w = width.toFloat() * 0.95f // Оставляем отступ для удобства *
        val h = w / aspectRatio
        w to h
    }

    val left = (width.toFloat() - cropWidth) / 2f
    val top = (height.toFloat() - cropHeight) / 2f
    // Right and bottom mirror left and top, which keeps the frame centred.
    val right = width.toFloat() - left
    val bottom = height.toFloat() - top

    return ComposeRect(left, top, right, bottom)
}

/**
 * Called from onSizeChanged on the canvas. The new size is stored first because startInitialCrop
 * and applyCropToPhoto read it. Without a bitmap only the size is stored, and the target finishes
 * the setup later. Since photo.cropRect is refreshed after every gesture, rebuilding from it keeps
 * the same image region inside the resized frame.
 */
private fun onCropSizeChanged(
    containerSize: MutableState<IntSize>,
    photoBitmap: MutableState<MetaBitmap?>,
    photo: CropPhoto,
    onCropChange: (CropPhoto) -> Unit,
    cropRect: MutableState<ComposeRect>,
    minScale: MutableFloatState,
    maxScale: MutableFloatState,
    scale: MutableFloatState,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
    size: IntSize
) {
    // Every size change recomputes the whole transform from photo.cropRect, not from the
    // current scale and offsets.
    containerSize.value = size
    photoBitmap.value?.let { metaBitmap ->
        startInitialCrop(
            containerSize = containerSize.value,
            metaBitmap = metaBitmap,
            initCropRect = photo.cropRect
        ) { cropAreaRect, newMinScale, newMaxScale, newScale, newOffsetX, newOffsetY ->
            applyCropTransform(
                photo = photo,
                bitmap = metaBitmap,
                onCropChange = onCropChange,
                cropRect = cropRect,
                minScale = minScale,
                maxScale = maxScale,
                scale = scale,
                offsetX = offsetX,
                offsetY = offsetY,
                containerSize = containerSize,
                cropAreaRect = cropAreaRect,
                newMinScale = newMinScale,
                newMaxScale = newMaxScale,
                newScale = newScale,
                newOffsetX = newOffsetX,
                newOffsetY = newOffsetY
            )
        }
    }
}

/**
 * Applies one transform-gesture event to the shared state. With zoom exactly 1 the pan is added to
 * the offsets and clamped. Otherwise that event's pan is dropped and only the zoom around the
 * centroid is applied. applyCropToPhoto runs in every case, even when a zoom was refused, so
 * onCropChange fires once per event.
 */
private fun handleGestures(
    centroid: Offset,
    pan: Offset,
    zoom: Float,
    photo: CropPhoto,
    onCropChange: (CropPhoto) -> Unit,
    scale: MutableFloatState,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
    minScale: MutableFloatState,
    maxScale: MutableFloatState,
    containerSize: MutableState<IntSize>,
    cropAreaRect: MutableState<ComposeRect>,
    metaBitmap: MutableState<MetaBitmap?>
) {
    val bitmap = metaBitmap.value ?: return

    if (zoom == 1f) {
        val (panOffsetX, panOffsetY) = clampPanOffset(
            offsetX = offsetX.floatValue + pan.x,
            offsetY = offsetY.floatValue + pan.y,
            scale = scale.floatValue,
            cropAreaRect = cropAreaRect.value,
            containerSize = containerSize.value,
            metaBitmap = bitmap
        )
        offsetX.floatValue = panOffsetX
        offsetY.floatValue = panOffsetY
    } else {
        // Логика зума: увеличение не применяется, если скейл уже близок к максимальному
        if (!(scale.floatValue * 1.45f >= maxScale.floatValue && zoom > 1f)) {
            // Example: with minScale 0.95 and maxScale 2.85, a pinch-in at scale 2 is refused
            // because 2 × 1.45 = 2.9 ≥ 2.85. With maxScale three times minScale, pinching in stops
            // at about 69% of the maximum, while pinch-out always passes this check.
            val (newScale, newOffsetX, newOffsetY) = computeZoomTransform(
                centerX = centroid.x,
                centerY = centroid.y,
                centerHX = centroid.x,
                centerHY = centroid.y,
                relativeScale = zoom,
                currentScale = scale.floatValue,
                currentOffsetX = offsetX.floatValue,
                currentOffsetY = offsetY.floatValue,
                minScale = minScale.floatValue,
                maxScale = maxScale.floatValue,
                cropAreaRect = cropAreaRect.value,
                containerSize = containerSize.value,
                metaBitmap = bitmap
            )
            scale.floatValue = newScale
            offsetX.floatValue = newOffsetX
            offsetY.floatValue = newOffsetY
        }
    }

    // The crop is computed from the state just written, so the reported rectangle matches what is
    // drawn.
    applyCropToPhoto(
        cropPhoto = photo,
        cropAreaRect = cropAreaRect.value,
        scale = scale.floatValue,
        offsetX = offsetX.floatValue,
        offsetY = offsetY.floatValue,
        containerSize = containerSize.value,
        metaBitmap = bitmap,
        onCropChange = onCropChange
    )
}

/**
 * Вычисляет новый scale и оффсеты на основе центра зума.
 * Оффсет ограничивается так, чтобы битмап покрывал область кропа.
 */
private fun computeZoomTransform(
    centerX: Float, centerY: Float, centerHX: Float, centerHY: Float, relativeScale: Float,
    currentScale: Float, currentOffsetX: Float, currentOffsetY: Float, minScale: Float, maxScale: Float,
    cropAreaRect: ComposeRect, containerSize: IntSize, metaBitmap: MetaBitmap
): Triple<Float, Float, Float> {
    // Half the container size, used to convert between centre offsets and top-left positions.
    val contW = containerSize.width / 2f
    val contH = containerSize.height / 2f

    // Размеры изображения с текущим скейлом
    val rScaledWidth = metaBitmap.originalWidth * currentScale
    val rScaledHeight = metaBitmap.originalHeight * currentScale

    // Левая верхняя точка битмапа в координатах контейнера
    val currentLeftPoint = contW + currentOffsetX - rScaledWidth / 2f
    val currentTopPoint = contH + currentOffsetY - rScaledHeight / 2f

    // Центр зума относительно битмапа
    val targetX = centerHX - currentLeftPoint
    val targetY = centerHY - currentTopPoint // > 0, если внутри изображении по y

    // Новый скейл
    val newScale = min(maxScale, max(minScale, relativeScale * currentScale))

    // Новые размеры со скейлом
    val newScaledWidth = metaBitmap.originalWidth * newScale
    val newScaledHeight = metaBitmap.originalHeight * newScale

    // Новые оффсеты
    var newOffsetX = centerX - targetX / rScaledWidth * newScaledWidth
    var newOffsetY = centerY - targetY / rScaledHeight * newScaledHeight
    val newLeftPoint = newOffsetX
    val newRightPoint = newOffsetX + newScaledWidth
    val newTopPoint = newOffsetY
    val newBottomPoint = newOffsetY + newScaledHeight
    // If the left edge moved inside the frame it is put back on the frame's left edge. Otherwise,
    // if the right edge did, the bitmap is shifted so its right edge meets the frame's. This keeps
    // the frame covered only while the scaled bitmap is at least as wide as the frame, which
    // newScale ≥ minScale gives for the minScale from startInitialCrop; the vertical clamp below
    // works the same way.
    if (newLeftPoint > cropAreaRect.left) {
        newOffsetX = cropAreaRect.left
    } else if (newRightPoint < cropAreaRect.right) {
        newOffsetX = cropAreaRect.right - newScaledWidth
    }
    if (newTopPoint > cropAreaRect.top) {
        newOffsetY = cropAreaRect.top
    } else if (newBottomPoint < cropAreaRect.bottom) {
        newOffsetY = cropAreaRect.bottom - newScaledHeight
    }

    // Turns the clamped top-left back into the centre offset that the rest of the file stores.
    val finalOffsetX = newOffsetX + newScaledWidth / 2f - contW
    val finalOffsetY = newOffsetY + newScaledHeight / 2f - contH

    return Triple(newScale, finalOffsetX, finalOffsetY)
}

/**
 * Same clamp as in computeZoomTransform, for a pan at fixed scale. The candidate centre offsets
 * become bitmap edges, any edge that entered the frame is pushed back, and the result is returned
 * as centre offsets. Example: frame left 143.75, scaled width 2000, 1000-wide container, offsetX
 * 700: left edge = 1200 − 1000 = 200 > 143.75, so left becomes 143.75 and the returned offsetX is
 * 143.75 + 1000 − 500 = 643.75.
 */
private fun clampPanOffset(
    offsetX: Float,
    offsetY: Float,
    scale: Float,
    cropAreaRect: ComposeRect,
    containerSize: IntSize,
    metaBitmap: MetaBitmap
): Pair<Float, Float> {
    val scaledWidth = metaBitmap.originalWidth * scale
    val scaledHeight = metaBitmap.originalHeight * scale
    val contW = containerSize.width / 2f
    val centerX = offsetX + contW
    val contH = containerSize.height / 2f
    val centerY = offsetY + contH

    // Смещения
    var currentLeftPoint = centerX - scaledWidth / 2f
    val currentRightPoint = centerX + scaledWidth / 2f
    var currentTopPoint = centerY - scaledHeight / 2f
    val currentBottomPoint = centerY + scaledHeight / 2f

    if (currentLeftPoint > cropAreaRect.left) {
        currentLeftPoint = cropAreaRect.left
    } else if (currentRightPoint < cropAreaRect.right) {
        currentLeftPoint = cropAreaRect.right - scaledWidth
    }
    if (currentTopPoint > cropAreaRect.top) {
        currentTopPoint = cropAreaRect.top
    } else if (currentBottomPoint < cropAreaRect.bottom) {
        currentTopPoint = cropAreaRect.bottom - scaledHeight
    }

    return Pair(
        first = currentLeftPoint + scaledWidth / 2f - contW,
        second = currentTopPoint + scaledHeight / 2f - contH
    )
}

/**
 * Converts the frame from container pixels to original-image pixels: it finds the bitmap's
 * top-left from the centre offset, subtracts it from each frame edge and divides by scale.
 * Example: scale 2, top-left (−500, −500), frame (143.75, 25, 856.25, 975) gives (321.875, 262.5,
 * 678.125, 737.5). The cropRect is replaced on the same object that is then passed to
 * onCropChange.
 */
private fun applyCropToPhoto(
    cropPhoto: CropPhoto,
    cropAreaRect: ComposeRect,
    scale: Float,
    offsetX: Float,
    offsetY: Float,
    containerSize: IntSize,
    metaBitmap: MetaBitmap,
    onCropChange: (CropPhoto) -> Unit
) {
    val newScaledWidth = metaBitmap.originalWidth * scale
    val newScaledHeight = metaBitmap.originalHeight * scale
    val newOffsetX = offsetX + containerSize.width / 2f - newScaledWidth / 2f
    val newOffsetY = offsetY + containerSize.height / 2f - newScaledHeight / 2f

    // Рассчитываем новый cropRect в системе координат, в которой координаты заданы в пикселях изображения.
    // Преобразуем cropAreaRect обратно из системы контейнера в систему изображения

    // Координаты cropRect в новой системе
    val left = (cropAreaRect.left - newOffsetX) / scale
    val top = (cropAreaRect.top - newOffsetY) / scale
    val right = (cropAreaRect.right - newOffsetX) / scale
    val bottom = (cropAreaRect.bottom - newOffsetY) / scale

    // Устанавливаем новый cropRect
    cropPhoto.cropRect = RectF(left, top, right, bottom)

    // Сообщаем об изменении кропа
    onCropChange(cropPhoto)
}

/**
 * Рассчитывает область кропа, границы скейла и начальную трансформацию.
 * Если [initCropRect] задан — трансформация подбирается так, чтобы область кропа соответствовала ему,
 * иначе используется стандартный начальный зум.
 */
private fun startInitialCrop(
    containerSize: IntSize,
    metaBitmap: MetaBitmap?,
    initCropRect: RectF?,
    onStateCalculated: (
        cropAreaRect: ComposeRect,
        minScale: Float,
        maxScale: Float,
        initScale: Float,
        initOffsetX: Float,
        initOffsetY: Float
    ) -> Unit
) {
    val cW = containerSize.width
    val cH = containerSize.height
    // Returns without calling back while the container is unmeasured or no bitmap is given,
    // leaving all state untouched.
    if (cW == 0 || cH == 0 || metaBitmap == null) return
    val cropAreaRect = createCropRect(cW, cH)
    // minZoomScale is the smallest scale at which the image covers the frame on both axes, so the
    // larger ratio wins. A 1000 by 1000 image in a 712.5 by 950 frame gives 0.7125 and 0.95, so
    // the minimum is 0.95 and the maximum is 3 × 0.95 = 2.85.
    val minZoomScaleX = (cropAreaRect.right - cropAreaRect.left) / metaBitmap.originalWidth
    val minZoomScaleY = (cropAreaRect.bottom - cropAreaRect.top) / metaBitmap.originalHeight
    val minZoomScale = max(minZoomScaleX, minZoomScaleY)
    val maxZoomScale = 3f * minZoomScale

    val initState = if (initCropRect != null) {
        // Only the width of initCropRect sets the factor, so its height is taken as following the
        // 3:4 frame. The offsets put initCropRect's left and top on the frame's left and top,
        // which reverses applyCropToPhoto. Example: frame width 712.5 and a saved crop from
        // 321.875 to 678.125 (width 356.25) give factor 2, and left = 143.75 − 321.875 × 2 = −500.
        val factor = (cropAreaRect.right - cropAreaRect.left) / initCropRect.width()
        val scaledWidth = metaBitmap.originalWidth * factor
        val scaledHeight = metaBitmap.originalHeight * factor

        // Начальный скейл
        val initScale = factor

        // Начальные оффсеты
        val left = cropAreaRect.left - initCropRect.left * factor
        val top = cropAreaRect.top - initCropRect.top * factor

        InitialCropState(initScale, left + (scaledWidth / 2f) - (cW / 2f), top + (scaledHeight / 2f) - (cH / 2f))
    } else {
        // Without a saved crop the image is scaled 5% past the minimum, and both offset
        // expressions simplify to zero, so the bitmap starts centred in the container.
        val initExtraZoomFactor = 1.05f
        val initZoomScale = minZoomScale * initExtraZoomFactor
        val scaledWidth = metaBitmap.originalWidth * initZoomScale
        val scaledHeight = metaBitmap.originalHeight * initZoomScale
        val initialMaxTranslationX = (scaledWidth - cW) / 2f
        val initialMaxTranslationY = (scaledHeight - cH) / 2f
        InitialCropState(
            initZoomScale,
            -initialMaxTranslationX + (scaledWidth / 2f) - (cW / 2f),
            -initialMaxTranslationY + (scaledHeight / 2f) - (cH / 2f)
        )
    }

    onStateCalculated(
        cropAreaRect,
        minZoomScale,
        maxZoomScale,
        initState.scale,
        initState.offsetX,
        initState.offsetY
    )
}

/**
 * Writes a complete computed state in one place and then reports the crop. applyCropToPhoto reads
 * the frame, scale and offsets back from the states just set, so the reported rectangle always
 * matches the new transform.
 */
private fun applyCropTransform(
    photo: CropPhoto,
    bitmap: MetaBitmap,
    onCropChange: (CropPhoto) -> Unit,
    cropRect: MutableState<ComposeRect>,
    minScale: MutableFloatState,
    maxScale: MutableFloatState,
    scale: MutableFloatState,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
    containerSize: MutableState<IntSize>,
    cropAreaRect: ComposeRect,
    newMinScale: Float,
    newMaxScale: Float,
    newScale: Float,
    newOffsetX: Float,
    newOffsetY: Float
) {
    cropRect.value = cropAreaRect
    minScale.floatValue = newMinScale
    maxScale.floatValue = newMaxScale
    scale.floatValue = newScale
    offsetX.floatValue = newOffsetX
    offsetY.floatValue = newOffsetY
    applyCropToPhoto(
        cropPhoto = photo,
        cropAreaRect = cropRect.value,
        scale = scale.floatValue,
        offsetX = offsetX.floatValue,
        offsetY = offsetY.floatValue,
        containerSize = containerSize.value,
        metaBitmap = bitmap,
        onCropChange = onCropChange
    )
}

/**
 * Double-tap counterpart of handleGestures. It computes a stepped zoom around the tap point,
 * stores it and reports the crop, and does nothing before the bitmap loads.
 */
private fun handleTapGesture(
    tapOffset: Offset,
    photo: CropPhoto,
    onCropChange: (CropPhoto) -> Unit,
    scale: MutableFloatState,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
    minScale: MutableFloatState,
    maxScale: MutableFloatState,
    containerSize: MutableState<IntSize>,
    cropAreaRect: MutableState<ComposeRect>,
    metaBitmap: MutableState<MetaBitmap?>
) {
    val bitmap = metaBitmap.value ?: return

    val currentScale = scale.floatValue
    val currentOffsetX = offsetX.floatValue
    val currentOffsetY = offsetY.floatValue

    val (newScale, newOffsetX, newOffsetY) = computeTapZoom(
        tapOffset = tapOffset,
        currentScale = currentScale,
        minScale = minScale.floatValue,
        maxScale = maxScale.floatValue,
        currentOffsetX = currentOffsetX,
        currentOffsetY = currentOffsetY,
        containerSize = containerSize.value,
        cropAreaRect = cropAreaRect.value,
        metaBitmap = bitmap
    )

    scale.floatValue = newScale
    offsetX.floatValue = newOffsetX
    offsetY.floatValue = newOffsetY

    applyCropToPhoto(
        cropPhoto = photo,
        cropAreaRect = cropAreaRect.value,
        scale = scale.floatValue,
        offsetX = offsetX.floatValue,
        offsetY = offsetY.floatValue,
        containerSize = containerSize.value,
        metaBitmap = bitmap,
        onCropChange = onCropChange
    )
}

/**
 * Двойное нажатие — зум вокруг точки.
 * Компенсируем смещение относительно центра контейнера,
 * чтобы зум был от точки нажатия.
 */
private fun computeTapZoom(
    tapOffset: Offset,
    currentScale: Float,
    minScale: Float,
    maxScale: Float,
    currentOffsetX: Float,
    currentOffsetY: Float,
    containerSize: IntSize,
    cropAreaRect: ComposeRect,
    metaBitmap: MetaBitmap
): Triple<Float, Float, Float> {
    // Увеличиваем, а по достижении максимума возвращаемся к минимуму
    var relativeScale = currentScale * 1.5f
    // Scale grows by 1.5 times until the next step would reach maxScale, then jumps back to
    // minScale. With minimum 0.95 and maximum 2.85 the steps are 0.95, 1.425, 2.1375, and then
    // 3.206 ≥ 2.85 gives 0.95 again, so a tap never lands exactly on maxScale.
    relativeScale = if (relativeScale < maxScale) relativeScale else minScale

    // computeZoomTransform multiplies its relativeScale by currentScale, so the target is passed
    // as a ratio. The tap point serves both as the anchor and as the spot that stays under the
    // finger.
    return computeZoomTransform(
        centerX = tapOffset.x,
        centerY = tapOffset.y,
        centerHX = tapOffset.x,
        centerHY = tapOffset.y,
        relativeScale = relativeScale / currentScale,
        currentScale = currentScale,
        currentOffsetX = currentOffsetX,
        currentOffsetY = currentOffsetY,
        minScale = minScale,
        maxScale = maxScale,
        cropAreaRect = cropAreaRect,
        containerSize = containerSize,
        metaBitmap = metaBitmap
    )
}

/**
 * Reads every state inside the draw block, so Compose redraws the canvas when any of them changes.
 * Nothing is drawn, not even the frame, until a bitmap exists. The dimming is drawn before the
 * border so the border stays on top.
 */
private fun DrawScope.drawCropOverlay(
    bitmap: MutableState<MetaBitmap?>,
    cropRect: MutableState<ComposeRect>,
    containerSize: MutableState<IntSize>,
    scale: MutableFloatState,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
    bgColor: Color,
    overlayColor: Color
) {
    bitmap.value?.let { metaBitmap ->
        val currentScale = scale.floatValue
        val currentOffsetX = offsetX.floatValue
        val currentOffsetY = offsetY.floatValue
        drawCropBitmap(
            bitmap = metaBitmap.bitmap,
            scale = currentScale,
            offsetX = currentOffsetX,
            offsetY = currentOffsetY,
            containerSize = containerSize.value,
            metaBitmap = metaBitmap
        )

        if (cropRect.value != ComposeRect.Zero) {
            drawDimmedOverlay(cropRect.value, size, overlayColor)
            drawCropBorder(cropRect.value, bgColor)
        }
    }
}

/**
 * Рисует переданный [bitmap] с учетом трансформаций:
 *  - [scale]
 *  - [offsetX]
 *  - [offsetY]
 * Отрисовка всегда в той же геометрии, что и расчёт кропа
 */
private fun DrawScope.drawCropBitmap(
    bitmap: Bitmap,
    scale: Float,
    offsetX: Float,
    offsetY: Float,
    containerSize: IntSize,
    metaBitmap: MetaBitmap
) {
    // Skips drawing for a recycled or empty bitmap, since drawing a recycled bitmap throws on
    // Android.
    if (bitmap.isRecycled || bitmap.width <= 0 || bitmap.height <= 0) return

    // Масштабированные размеры
    val scaledWidth = metaBitmap.originalWidth * scale
    val scaledHeight = metaBitmap.originalHeight * scale

    // Итоговый offset
    val finalOffsetX = offsetX + containerSize.width / 2f - scaledWidth / 2f
    val finalOffsetY = offsetY + containerSize.height / 2f - scaledHeight / 2f

    // The whole decoded bitmap is stretched into a destination sized by original dimensions times
    // scale, so a downsampled bitmap lands where the crop math expects. Bitmap filtering smooths
    // that stretch.
    drawIntoCanvas { canvas ->
        canvas.nativeCanvas.drawBitmap(
            bitmap,
            Rect(0, 0, bitmap.width, bitmap.height),
            RectF(
                finalOffsetX,
                finalOffsetY,
                finalOffsetX + scaledWidth,
                finalOffsetY + scaledHeight
            ),
            Paint().apply {
                isAntiAlias = true
                isFilterBitmap = true
            }
        )
    }
}

/**
 * Fills the canvas rectangle minus the rounded frame, so only the inside of the frame stays
 * undimmed. It uses the same corner radius as drawCropBorder, so the dimmed edge follows the
 * border.
 */
private fun DrawScope.drawDimmedOverlay(
    cropAreaRect: ComposeRect,
    canvasSize: Size,
    overlayColor: Color
) {
    val radius = CropDimens.cornerRadius.toPx()

    val screenPath = Path().apply {
        addRect(ComposeRect(Offset.Zero, canvasSize))
    }

    val cropPath = Path().apply {
        addRoundRect(RoundRect(cropAreaRect, radius, radius))
    }

    val difference = Path().apply {
        addPath(screenPath)
        // With this path as the first operand, op replaces its contents with the full-canvas
        // rectangle minus cropPath.
        op(this, cropPath, PathOperation.Difference)
    }

    // Рисуем затемнение, кроме области внутри фрейма
    drawPath(
        path = difference,
        color = overlayColor
    )
}

/**
 * Dashed outline on the same rounded rectangle. The stroke is centred on the path, so half its
 * width falls over the dimmed area.
 */
private fun DrawScope.drawCropBorder(cropAreaRect: ComposeRect, color: Color) {
    val radius = CropDimens.cornerRadius.toPx()
    val roundPath = Path().apply {
        addRoundRect(RoundRect(cropAreaRect, radius, radius))
    }
    drawPath(
        path = roundPath,
        color = color,
        style = Stroke(
            width = CropDimens.strokeWidth.toPx(),
            pathEffect = PathEffect.dashPathEffect(
                floatArrayOf(
                    CropDimens.dashLength.toPx(),
                    CropDimens.dashGap.toPx()
                ),
                0f
            )
        )
    )
}

/**
 * Returned from the DisposableEffect. When the URL key changes or the widget leaves composition,
 * Glide clears the target, which cancels a running load and empties photoBitmap through
 * onLoadCleared.
 */
private class CropTargetDisposable(private val context: Context, private val target: CropBitmapTarget) :
    DisposableEffectResult {
    override fun dispose() {
        Glide.with(context.applicationContext).clear(target)
    }
}
