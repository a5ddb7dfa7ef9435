/*
 * Holds a magnifier's settings and turns them into a MagnifierNode: a() builds a new node from all
 * ten fields, and b() passes the same fields to an existing node's s3. equals and hashCode decide
 * whether two instances match. The lambda fields compare by reference, so a newly created lambda
 * makes two instances unequal even when its body is the same. All other fields compare with
 * equals.
 */
package unnamed

import androidx.compose.foundation.MagnifierNode
import androidx.compose.foundation.i

class gca(
    val sourceCenter: vy4.() -> ftb,
    val magnifierCenter: (vy4.() -> ftb)?,
    val onSizeChanged: ((jw5) -> Unit)?,
    val cornerRadius: Float,
    val clippingEnabled: Boolean,
    val size: jw5,
    val zoom: fw5,
    val elevation: fw5,
    val fishEyeEnabled: Boolean,
    val platformStyle: i,
) : iua<MagnifierNode>() {
    override fun a(): MagnifierNode {
        return MagnifierNode(
            sourceCenter,
            magnifierCenter,
            onSizeChanged,
            cornerRadius,
            clippingEnabled,
            size,
            zoom,
            elevation,
            fishEyeEnabled,
            platformStyle
        )
    }

    override fun b(node: MagnifierNode) {
        // s3 takes onSizeChanged after fishEyeEnabled, while the constructor takes it third. The
        // arguments are positional, so this order must stay as written.
        node.s3(
            sourceCenter,
            magnifierCenter,
            cornerRadius,
            clippingEnabled,
            size,
            zoom,
            elevation,
            fishEyeEnabled,
            onSizeChanged,
            platformStyle
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is gca) return false

        // The !== checks compare by identity, so a caller that creates a new lambda on each call
        // never gets a match on these three fields.
        if (sourceCenter !== other.sourceCenter) return false
        if (magnifierCenter !== other.magnifierCenter) return false
        if (cornerRadius != other.cornerRadius) return false
        if (clippingEnabled != other.clippingEnabled) return false
        if (size != other.size) return false
        if (zoom != other.zoom) return false
        if (elevation != other.elevation) return false
        if (fishEyeEnabled != other.fishEyeEnabled) return false
        if (onSizeChanged !== other.onSizeChanged) return false
        if (platformStyle != other.platformStyle) return false

        return true
    }

    /**
     * Mixes the same ten fields that equals checks, each step multiplying by 31. A null lambda
     * adds 0, so instances that are equal under equals get equal hashes.
     */
    override fun hashCode(): Int {
        var result = sourceCenter.hashCode()
        result = 31 * result + (magnifierCenter?.hashCode() ?: 0)
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + clippingEnabled.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + zoom.hashCode()
        result = 31 * result + elevation.hashCode()
        result = 31 * result + fishEyeEnabled.hashCode()
        result = 31 * result + (onSizeChanged?.hashCode() ?: 0)
        result = 31 * result + platformStyle.hashCode()
        return result
    }
}
