package unnamed

import java.util.Locale

/** Prints a float with a fixed number of decimals, as the geometry classes' toString does. */
object FloatFormatting {
    fun toStringAsFixed(value: Float, digits: Int): String = String.format(Locale.ROOT, "%.${digits}f", value)
}
