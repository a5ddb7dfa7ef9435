/*
 * Wraps an Int as three fixed constants; the private constructor admits no other values.
 */
package unnamed

import androidx.compose.runtime.Immutable

@Immutable
@JvmInline
value class Orientation2 private constructor(private val value: Int) {
    companion object {
        val Start = Orientation2(0)

        val Center = Orientation2(1)

        val End = Orientation2(2)
    }
}
