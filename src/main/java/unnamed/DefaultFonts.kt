/*
 * Holds five shared constants, each computed once on first use of the object from factory calls on
 * f and q.
 */
package unnamed

import androidx.compose.ui.text.font.f
import androidx.compose.ui.text.font.q
import androidx.compose.ui.text.font.r

object DefaultFonts {

    val NORMAL_WEIGHT: r = f.c.d()

    val BOLD_WEIGHT: r = f.c.d()

    val DEFAULT_FAMILY: q = q.c.a()

    val SANS_SERIF_FAMILY: q = q.c.c()

    val SERIF_FAMILY: q = q.c.d()
}
