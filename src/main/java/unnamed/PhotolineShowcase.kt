package unnamed

/** The photoline's showcase (packs, photos, suggested photo, last greeting): the tree's [IPhotolineShowcase]. */
typealias PhotolineShowcase = IPhotolineShowcase
