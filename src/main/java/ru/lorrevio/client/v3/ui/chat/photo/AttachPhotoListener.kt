/*
 * Callbacks for a selected IPhoto, for the add-photo click and for the loadMore request.
 */
package ru.lorrevio.client.v3.ui.chat.photo

import ru.lorrevio.client.model.api.IPhoto

interface AttachPhotoListener {

    fun onPhotoSelected(photo: IPhoto)

    fun onAddPhotoClick()

    fun loadMore()
}
