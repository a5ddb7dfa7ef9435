package unnamed

/** A showcase's photo (id, url) as the featured-photo presenter builds it: the tree's [ShowcasePhotoModel]. */
typealias PhotoModel = ShowcasePhotoModel
