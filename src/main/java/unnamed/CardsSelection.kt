package unnamed

/** The photo each card of a stack shows: the stack's [PhotoSelectionCache]. */
typealias CardsSelection = PhotoSelectionCache
