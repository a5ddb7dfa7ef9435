/*
 * Computes font height as descent minus the negative ascent, so ascent -20 and descent 5 give 25.
 */
package unnamed

import android.graphics.Paint

object FontMetricsUtils {

    fun getFontHeight(fontMetricsInt: Paint.FontMetricsInt): Int {
        return fontMetricsInt.descent - fontMetricsInt.ascent
    }

}
