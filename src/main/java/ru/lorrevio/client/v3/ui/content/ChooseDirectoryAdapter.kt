/*
 * Shows a fixed list of upload albums in a RecyclerView and reports which album the user taps. The
 * adapter inflates each row from the album item layout and passes the selection callback to every
 * holder. It then binds albums by position from the list given to the constructor, so the item
 * count is always that list's size.
 */
package ru.lorrevio.client.v3.ui.content

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemChoosePhotoAlbumBinding
import ru.lorrevio.client.v3.ui.content.choosephoto.UploadAlbum

class ChooseDirectoryAdapter(
    context: Context,
    private val albums: List<UploadAlbum>,
    private val onAlbumSelected: ((UploadAlbum) -> Unit)
) : RecyclerView.Adapter<ChooseDirectoryAdapter.ViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return albums.count()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(albums[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemChoosePhotoAlbumBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding, onAlbumSelected)
    }

    class ViewHolder(
        private val binding: ItemChoosePhotoAlbumBinding,
        private val onAlbumSelected: (UploadAlbum) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {


        fun bind(album: UploadAlbum) {
            // The album whose id equals the literal DEFAULT_ALBUM_ID is labelled with the
            // all-photos string. Every other album uses its title, or the no-name string when the
            // title is null.
            binding.albumTitle.text = if (album.id == "DEFAULT_ALBUM_ID") {
                binding.albumTitle.context.getString(R.string.all_photos)
            } else {
                album.title ?: binding.albumTitle.context.getString(R.string.folder_noname)
            }
            // The count shows only for a positive number. Null or 0 hides the view with GONE, so
            // it takes no space, while a count of 12 shows the text "12".
            if (album.photoCount != null && album.photoCount > 0) {
                binding.photosCount.visibility = View.VISIBLE
                binding.photosCount.text = album.photoCount.toString()
            } else {
                binding.photosCount.visibility = View.GONE
            }
            Glide.with(binding.preview).load(album.previewUrl).into(binding.preview)
            // The listener is replaced on every bind, so a recycled row reports the album it
            // currently shows rather than the one it showed before.
            binding.root.setOnClickListener {
                onAlbumSelected.invoke(album)
            }
        }
    }
}
