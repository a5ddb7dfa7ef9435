package ru.lorrevio.client.v2.network.api.apollo.response.adapter.account

import ru.lorrevio.client.model.api.graphql.account.IAccountPhoto
import ru.lorrevio.client.model.api.graphql.account.IAccountPhotos
import unnamed.PhotosFragment

class PhotosAdapter(private val photosFragment: PhotosFragment) : IAccountPhotos {

    companion object {
        /**
         * Takes the adapter as an argument so that the lazy default can build itself from
         * photosFragment.
         */
        private fun createDefaultPhoto(policy: PhotosAdapter): PhotoAdapter? {
            return policy.photosFragment.default?.photoFragment?.let { PhotoAdapter(it) }
        }
    }

    /**
     * The init block reads this, so default is built during construction.
     */
    override val default: IAccountPhoto? by lazy {
        createDefaultPhoto(this)
    }

    /**
     * Taken from the count field, not from the list size.
     */
    override val photosCount: Int = photosFragment.photosCount

    /**
     * First photo other than the default one */
    override val secondary: IAccountPhoto?

    /**
     * Second photo other than the default one */
    override val more: IAccountPhoto?

    init {
        // collecting the photos other than the default one, in their original order
        val secondaryPhotos = ArrayList<PhotosFragment.Node>()
        // Every node whose id matches the default is skipped. With no default, all nodes are kept.
        // Items A, B, C, D with default B give secondary A and more C; D is not exposed.
        for (photoNode in photosFragment.photos.items) {
            // default might be absent
            val defaultId = default?.photoWithCenter?.photoId
            if (defaultId != null && photoNode.photoFragment.id == default?.photoWithCenter?.photoId) {
                // skipping default photo
                continue
            }
            secondaryPhotos.add(photoNode)
        }
        // processing secondary photo
        secondary =
            if (secondaryPhotos.isNotEmpty()) PhotoAdapter(secondaryPhotos[0].photoFragment) else null
        // processing third photo
        more =
            if (secondaryPhotos.size > 1) PhotoAdapter(secondaryPhotos[1].photoFragment) else null
    }

    override fun toString(): String {
        return "PhotosAdapter(default=${default?.photoWithCenter?.photoId}, secondary=${secondary?.photoWithCenter?.photoId})"
    }
}
