/*
 * Defines the setColorRed expression function, reusing ColorComponentFunction with the red
 * component setter.
 */
package unnamed

import com.yandex.div.evaluable.function.ColorRedComponentSetter

internal object SetColorRedFunction : ColorComponentFunction(
    setter = ColorRedComponentSetter,
) {
    private const val FUNCTION_NAME = "setColorRed"

    override val name: String
        get() = FUNCTION_NAME
}
