/*
 * Three stateless system bar modes, compared by subclass.
 */
package edna.chatcenter.ui.visual.uiStyle.settings.styles

import java.io.Serializable

sealed class EccSystemBarStyle : Serializable {
    class Auto : EccSystemBarStyle()
    class Dark : EccSystemBarStyle()
    class Light : EccSystemBarStyle()

    /**
     * Equality by subclass only: Dark() equals Dark(), never Light() or null.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && this::class == other::class
    }

    override fun hashCode() = this::class.hashCode()
}
