/*
 * Exposes the expression function name setColorGreen, backed by ColorGreenComponentSetter through
 * ColorComponentFunction.
 */
package unnamed

import com.yandex.div.evaluable.function.ColorGreenComponentSetter

internal object SetColorGreenFunction : ColorComponentFunction(ColorGreenComponentSetter) {
    const val NAME = "setColorGreen"

    override val name: String
        get() = NAME
}
