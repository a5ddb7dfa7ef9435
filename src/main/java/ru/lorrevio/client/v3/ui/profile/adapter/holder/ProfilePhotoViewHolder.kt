/*
 * Plain profile photo tile that loads the photo's huge URL into the image view with Glide. On a
 * tap it passes the photo id to the callback given with each bind rather than at construction.
 */
package ru.lorrevio.client.v3.ui.profile.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ru.lorrevio.client.databinding.ItemProfilePhotoBinding
import ru.lorrevio.client.v2.network.api.data.album.IOmniAlbumPhoto
import ru.lorrevio.client.v2.view.context

import unnamed.tt2

class ProfilePhotoViewHolder(
    private val binding: ItemProfilePhotoBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(photo: IOmniAlbumPhoto, onPhotosClick: (photoId: Long) -> Unit) {
        Glide.with(context).load(photo.urls?.huge)
            .i(tt2.c)
            .into(binding.profilePhoto)

        binding.root.setOnClickListener {
            onPhotosClick(photo.photoId)
        }
    }
}
