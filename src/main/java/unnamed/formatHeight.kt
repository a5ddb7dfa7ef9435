package unnamed

/**
 * A height as the API gives it (millimetres) in whole centimetres, e.g. 1755 -> "175", as the
 * profile's blocks show it (ProfileBlocksBuilder).
 */
fun formatHeight(height: Int): String = (height / 10).toString()

/**
 * A weight as the API gives it (grams) in whole kilograms, e.g. 72500 -> "72", as the profile's
 * blocks show it (ProfileBlocksBuilder).
 */
fun formatWeight(weight: Int): String = (weight / 1000).toString()
