/*
 * Expression function getColorRed built from ColorParseFunction with ColorRedComponentGetter;
 * instance is the shared copy.
 */
package unnamed

import com.yandex.div.evaluable.function.ColorRedComponentGetter

internal class ColorRedFunction : ColorParseFunction(ColorRedComponentGetter) {

    override fun f() = functionName

    companion object {

        val instance = ColorRedFunction()

        val functionName = "getColorRed"
    }
}
