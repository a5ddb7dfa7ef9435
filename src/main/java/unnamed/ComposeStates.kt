/*
 * Builds an iya from an Int by passing it to k.a.
 */
package unnamed

import androidx.compose.runtime.k

fun createState(value: Int): iya = k.a(value)
