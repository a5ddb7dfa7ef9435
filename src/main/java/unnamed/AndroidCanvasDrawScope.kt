/*
 * Adapts a platform-neutral drawing interface onto whatever android.graphics.Canvas is currently
 * assigned to the canvas field. Each override forwards its arguments to that canvas, converting
 * paths, paints, bitmaps, clip ops and matrices into framework types on the way. The field starts
 * as EmptyCanvas, so callers must assign the real canvas before drawing. Save, saveLayer and
 * restore calls must stay paired on the same canvas. Path-based calls accept only AndroidPath.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Region
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path

class AndroidCanvasDrawScope : DrawScopeCanvas {
    /**
     * Scratch rectangles for drawImageRect, created together on first use and then reused, so the
     * null check on srcRect also covers dstRect.
     */
    private var srcRect: Rect? = null
    private var dstRect: Rect? = null
    /**
     * Every call reads this field when it runs, so reassigning it redirects all later drawing.
     */
    var canvas: Canvas = EmptyCanvas

    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: ClipOp) {
        canvas.clipRect(left, top, right, bottom, clipOp.toRegionOp())
    }

    override fun translate(dx: Float, dy: Float) {
        canvas.translate(dx, dy)
    }

    override fun clipPath(path: Path, clipOp: ClipOp) {
        val nativeCanvas = canvas
        // Only AndroidPath exposes internalPath; any other Path goes to reportError and nothing is
        // clipped.
        if (path is AndroidPath) {
            nativeCanvas.clipPath(path.internalPath, clipOp.toRegionOp())
            return
        }
        reportError("Unable to obtain android.graphics.Path")
    }

    override fun drawImageRect(
        image: ImageBitmap,
        srcOffset: IntOffset,
        srcSize: IntSize,
        dstOffset: IntOffset,
        dstSize: IntSize,
        paint: PaintWrapper
    ) {
        // Allocate once; later calls only overwrite the four edges.
        if (srcRect == null) {
            srcRect = Rect()
            dstRect = Rect()
        }
        val nativeCanvas = canvas
        val bitmap = image.asAndroidBitmap()
        // The right and bottom edges are offset plus size: an offset of (10, 20) with a size of
        // 30x40 gives the rect (10, 20, 40, 60).
        val src = srcRect!!.apply {
            left = srcOffset.x
            top = srcOffset.y
            right = srcOffset.x + srcSize.width
            bottom = srcOffset.y + srcSize.height
        }
        val dst = dstRect!!.apply {
            left = dstOffset.x
            top = dstOffset.y
            right = dstOffset.x + dstSize.width
            bottom = dstOffset.y + dstSize.height
        }
        nativeCanvas.drawBitmap(bitmap, src, dst, paint.asFrameworkPaint())
    }

    override fun drawLine(p1: Offset, p2: Offset, paint: PaintWrapper) {
        canvas.drawLine(p1.x, p1.y, p2.x, p2.y, paint.asFrameworkPaint())
    }

    override fun drawRoundRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        radiusX: Float,
        radiusY: Float,
        paint: PaintWrapper
    ) {
        canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint.asFrameworkPaint())
    }

    override fun enableZ() {
        // Passes true for the current canvas; disableZ below passes false.
        CanvasUtils.enableZ(canvas, true)
    }

    override fun disableZ() {
        CanvasUtils.enableZ(canvas, false)
    }

    override fun drawCircle(center: Offset, radius: Float, paint: PaintWrapper) {
        canvas.drawCircle(center.x, center.y, radius, paint.asFrameworkPaint())
    }

    override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: PaintWrapper) {
        canvas.drawRect(left, top, right, bottom, paint.asFrameworkPaint())
    }

    override fun drawPath(path: Path, paint: PaintWrapper) {
        val nativeCanvas = canvas
        // As in clipPath, a non-Android path is reported and nothing is drawn.
        if (path is AndroidPath) {
            nativeCanvas.drawPath(path.internalPath, paint.asFrameworkPaint())
            return
        }
        reportError("Unable to obtain android.graphics.Path")
    }

    override fun rotate(degrees: Float) {
        canvas.rotate(degrees)
    }

    override fun scale(sx: Float, sy: Float) {
        canvas.scale(sx, sy)
    }

    override fun drawArc(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        startAngle: Float,
        sweepAngle: Float,
        useCenter: Boolean,
        paint: PaintWrapper
    ) {
        canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, useCenter, paint.asFrameworkPaint())
    }

    override fun drawImageAt(image: ImageBitmap, topLeftOffset: Offset, paint: PaintWrapper) {
        canvas.drawBitmap(image.asAndroidBitmap(), topLeftOffset.x, topLeftOffset.y, paint.asFrameworkPaint())
    }

    override fun save() {
        canvas.save()
    }

    override fun restore() {
        canvas.restore()
    }

    override fun concat(matrix: FloatArray) {
        // Identity matrices are skipped, so no framework Matrix is allocated and the canvas is
        // left untouched.
        if (!isIdentity(matrix)) {
            val frameworkMatrix = Matrix()
            frameworkMatrix.setFrom(matrix)
            canvas.concat(frameworkMatrix)
        }
    }

    /**
     * Difference maps to DIFFERENCE; every other ClipOp maps to INTERSECT.
     */
    fun ClipOp.toRegionOp() = when {
        this == ClipOp.Difference -> Region.Op.DIFFERENCE
        else -> Region.Op.INTERSECT
    }

    /**
     * Takes the package's own Rect, not android.graphics.Rect, and saves all state with
     * ALL_SAVE_FLAG, so a later restore undoes it.
     */
    override fun saveLayer(bounds: unnamed.Rect, paint: PaintWrapper) {
        canvas.saveLayer(
            bounds.left,
            bounds.top,
            bounds.right,
            bounds.bottom,
            paint.asFrameworkPaint(),
            Canvas.ALL_SAVE_FLAG
        )
    }
}
