package unnamed

/**
 * Per-item holder that ScrollableProfile keeps by list index for the About, Tags and Countries
 * blocks, so one item gets the same cell across recompositions.
 */
class ProfileCell
