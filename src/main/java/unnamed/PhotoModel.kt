package unnamed

import ru.lorrevio.client.v3.ui.showcase.adapter.model.ShowcasePhotoModel

/** A showcase's photo (id, url) as the featured-photo presenter builds it: the tree's [ShowcasePhotoModel]. */
typealias PhotoModel = ShowcasePhotoModel
