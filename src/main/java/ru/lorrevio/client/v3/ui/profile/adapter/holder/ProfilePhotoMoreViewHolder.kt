/*
 * Shows one profile photo tile, loaded with Glide from the photo's huge URL, with a "+count"
 * overlay for the photos beyond it. Tapping the tile reports the id of this photo.
 */
package ru.lorrevio.client.v3.ui.profile.adapter.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ru.lorrevio.client.databinding.ItemProfilePhotoMoreBinding
import ru.lorrevio.client.v2.network.api.data.album.IOmniAlbumPhoto
import ru.lorrevio.client.v2.view.context
import ru.lorrevio.client.v2.view.hide

import unnamed.tt2

class ProfilePhotoMoreViewHolder(
        private val binding: ItemProfilePhotoMoreBinding,
        private val onPhotosClick: (photoId: Long) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(photo: IOmniAlbumPhoto, count: Int) {
        Glide.with(context).load(photo.urls?.huge)
                .i(tt2.c)
                .into(binding.profilePhoto)

        // Only a positive count shows the overlay; for count 3 the text reads "+3".
        if (count > 0) {
            binding.count.text = "+${count}"
            binding.overlayShadow.visibility = View.VISIBLE
        } else {
            binding.overlayShadow.hide()
        }

        binding.root.setOnClickListener {
            onPhotosClick(photo.photoId)
        }
    }
}
