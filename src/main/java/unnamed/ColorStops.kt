package unnamed

/** A gradient's colours and their positions in [0, 1] (null: evenly spaced), as AngleGradientDrawable reads them. */
class ColorStops(val colors: IntArray, val positions: FloatArray?)
