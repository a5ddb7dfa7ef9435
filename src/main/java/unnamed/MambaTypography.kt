package unnamed

/** The Compose screens' type scale as they read it (`MambaTypography.<style>`): the tree's [AppTypography]. */
typealias MambaTypography = AppTypography
