/*
 * Computes a Size's area as width times height using Int arithmetic.
 */
package unnamed

import android.util.Size

fun Size.area(): Int = width * height
