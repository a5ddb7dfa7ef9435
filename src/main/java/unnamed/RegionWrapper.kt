/*
 * Adapts a platform Region to Region2. Intersection, rectangle subtraction, reset and bounds
 * queries all act in place on the wrapped region.
 */
package unnamed

import android.graphics.Region

/**
 * Wraps an android.graphics.Region behind the [Region2] interface.
 */
class RegionWrapper : Region2 {
    val region = Region()

    override fun intersect(region: Region2): Boolean {
        // The cast means the argument must be a RegionWrapper; any other Region2 throws
        // ClassCastException.
        return this.region.op((region as RegionWrapper).region, Region.Op.INTERSECT)
    }

    override fun difference(rect: IntBounds): Boolean {
        // Region.op returns whether the region is non-empty after the subtraction.
        return region.op(rect.left, rect.top, rect.right, rect.bottom, Region.Op.DIFFERENCE)
    }

    override fun setRect(rect: IntBounds) {
        region.set(rect.left, rect.top, rect.right, rect.bottom)
    }

    override fun getBounds(): IntBounds = region.bounds.toIntBounds()

    override fun isEmpty(): Boolean = region.isEmpty
}
