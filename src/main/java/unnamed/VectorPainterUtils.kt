package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.k
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.PathComponent
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.platform.LocalDensity

/** Configures the painter with metadata. Returns the receiver instance for chainable usage. */
internal fun VectorPainter.configurePainter(
    defaultSize: Long,
    viewportSize: Long,
    name: String,
    intrinsicColorFilter: k?,
    autoMirror: Boolean
): VectorPainter = apply {
    this.size = defaultSize
    this.autoMirror = autoMirror
    this.intrinsicColorFilter = intrinsicColorFilter
    this.viewportSize = viewportSize
    this.name = name
}

/** Returns no filter for the tint color value 16L. */
internal fun createTintFilter(tintColor: Long, tintBlendMode: Int): k? =
    if (tintColor != 16L) k.b.a(
        tintColor,
        tintBlendMode
    ) else null

/**
 * Children are inserted at their source index, so the order matches the VectorGroup. Nested groups
 * are copied by recursion.
 */
internal fun GroupComponent.copyChildren(currentGroup: VectorGroup): GroupComponent = apply {
    for (i in 0 until currentGroup.size) {
        when (val child = currentGroup[i]) {
            is VectorPath -> {
                val component = PathComponent().apply {
                    this.l(child.pathData)
                    this.m(child.fill)
                    this.k(child.fillAlpha)
                    this.i(child.stroke)
                    this.j(child.strokeAlpha)
                    this.n(child.strokeLineWidth)
                    this.o(child.strokeLineCap)
                    this.s(child.strokeLineJoin)
                    this.p(child.strokeLineMiter)
                    this.q(child.trimPathStart)
                    this.r(child.trimPathEnd)
                    this.v(child.pathFillType)
                    this.t(child.trimPathOffset)
                    this.u(child.trimPathFraction)
                }
                insert(i, component)
            }

            is VectorGroup -> {
                val component = GroupComponent().apply {
                    this.p(child.rotation)
                    this.s(child.scaleX)
                    this.t(child.scaleY)
                    this.u(child.translationX)
                    this.v(child.translationY)
                    this.w(child.clipPathData)
                    this.q(child.name)
                    this.r(child.pivotX)
                    this.o(child.pivotY)
                    // Recursion depth follows the nesting depth of the source groups.
                    copyChildren(child)
                }
                insert(i, component)
            }
        }
    }
}

internal fun toDefaultSize(
    density: Density,
    defaultWidth: Float,
    defaultHeight: Float
): Long {
    // Default sizes are converted to pixels with the current density. For example, 24 at density 2
    // becomes 48f.
    val widthPx = with(density) { defaultWidth.toPx() }
    // Height bits are masked to 32 bits, so a set sign bit cannot spill into the width half after
    // toLong().
    val heightPx = with(density) { defaultHeight.toPx() }
    // Width in the high 32 bits, height in the low 32 bits
    return Size.fromPacked(
        (widthPx.toRawBits().toLong() shl 32) or (heightPx.toRawBits().toLong() and 0xffffffffL)
    )
}

/**
 * A NaN viewport dimension means it is unset, and the matching half of defaultSize is used
 * instead. That fallback is in pixels.
 */
internal fun resolveViewport(
    defaultSize: Long,
    viewportWidth: Float,
    viewportHeight: Float
): Long {
    // Set the size from default values if not set
    val width = if (viewportWidth.isNaN()) {
        // The high 32 bits of defaultSize hold the width. For example, 24f is stored as 0x41C00000
        // in the high word.
        Float.fromBits((defaultSize shr 32).toInt())
    } else {
        viewportWidth
    }
    val height = if (viewportHeight.isNaN()) {
        // The low 32 bits hold the height.
        Float.fromBits((defaultSize and 0xffffffffL).toInt())
    } else {
        viewportHeight
    }
    // This uses the same packing as toDefaultSize: width in the high word, height in the low word.
    return Size.fromPacked(
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    )
}

internal fun createVectorPainter(
    // The density is used to convert the default size to pixels
    density: Density,

    // the vector image to be used to draw
    imageVector: VectorImage,

    // the root component
    root: GroupComponent
): VectorPainter {

    // defaultSize must be computed first because resolveViewport falls back to it.
    val defaultSize = toDefaultSize(density, imageVector.defaultWidth, imageVector.defaultHeight)
    val viewportSize = resolveViewport(defaultSize, imageVector.viewportWidth, viewportHeight = imageVector.viewportHeight)
    // This is null when tintColor is 16L, so the painter then has no intrinsic color filter.
    val tintFilter = createTintFilter(imageVector.tintColor, imageVector.tintBlendMode)

    return VectorPainter(root).configurePainter(
        defaultSize = defaultSize,
        viewportSize = viewportSize,
        name = imageVector.name,
        intrinsicColorFilter = tintFilter,
        autoMirror = imageVector.autoMirror
    )
}

/**
 * Create and remember a [VectorPainter] for a [VectorImage]. It is created again when the
 * image value used as a key or the density changes.
 */
@Composable
internal fun rememberVectorPainter(image: VectorImage): VectorPainter {
    val density = LocalDensity.current

    val offsetX = image.intrinsicAlpha
    val offsetY = density.density
    // Both values packed into one key
    val key = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)

    // The painter and its copied tree are rebuilt only when the image, image.intrinsicAlpha or
    // density.density changes.
    return remember(image, key) {
        val group = GroupComponent().copyChildren(image.rootGroup)
        createVectorPainter(density, image, group)
    }
}
