package unnamed

/**
 * The style of a text button (ghost or secondary: a button with no container), which is the set of
 * its text colours: [GhostButtonColors] under the name the screens and [ListInfo] give it.
 * `ButtonStyle.default()` is the accent style; `secondary()` and `ghost()` are the two other styles
 * the screens ask for.
 */
typealias ButtonStyle = GhostButtonColors
