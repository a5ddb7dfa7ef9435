/*
 * Shows theme images as square tiles sized to fit 2.5 per row and tracks one highlighted position.
 * The highlight changes through selectTheme or through a tap on a tile, and a tap also reports the
 * theme's id via selectedTheme. Both paths redraw every row with notifyDataSetChanged. Each holder
 * loads its image with Glide and hides the progress bar when the load ends.
 */
package ru.lorrevio.client.v3.ui.settings.adapter

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import ru.lorrevio.client.R
import ru.lorrevio.client.databinding.ThemeListItemBinding
import ru.lorrevio.client.v2.view.context
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.settings.model.AccountThemeActions.ThemeItem

class ThemesAdapter(private val themes: List<ThemeItem>,
                    private val parentWidth: Int = 0,
                    private var areItemsAvailable: Boolean,
                    private val selectedTheme: (Int?) -> (Unit))
    : RecyclerView.Adapter<ThemesAdapter.ThemeViewHolder>() {

    /**
     * This is an index into themes, and onBindViewHolder uses it for the highlight; it starts at
     * 0, so the first tile is highlighted until something selects another.
     */
    var selectedPos = 0
        private set

    /**
     * Обеспечиваем, чтобы в ряд помещалось минимум 2 изоражения
     */
    private fun calcItemSize(res: Resources, parentWidth: Int): Double {
        // For example, a parentWidth of 1000 with a containerPadding of 16 and a spaceSize of 24
        // gives 1000 - 32 + 24 = 992, and 992 / 2.5 = 396.8, which onCreateViewHolder truncates to
        // 396.
        val spanCount = 2.5
        val spaceSize = res.getDimensionPixelSize(R.dimen.universal_side_padding)
        val containerPadding = res.getDimensionPixelSize(R.dimen.universal_photo_item_margin)
        val width = parentWidth - (containerPadding * 2) + spaceSize
        return width / spanCount
    }

    override fun getItemCount(): Int {
        return themes.size
    }

    /**
     * A null id falls back to the first theme flagged isSelected. When no theme matches, or the
     * match is already highlighted, nothing is redrawn.
     */
    fun selectTheme(id: Int?) {
        val index = if (id == null) {
            themes.indexOfFirst { it.isSelected }
        } else {
            themes.indexOfFirst { id == it.id }
        }
        if (index < 0 || selectedPos == index) return
        selectedPos = index
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        holder.bind(themes[position])
        // The highlight comes from selectedPos, not from the theme's own isSelected flag.
        holder.itemView.isSelected = selectedPos == position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        val binding = ThemeListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false)
        val viewHolder = ThemeViewHolder(binding)
        // Until the parent has been measured its width is 0, so the width given to the constructor
        // is used instead.
        val parentWidth = if (parent.measuredWidth == 0) parentWidth else parent.measuredWidth
        val res = parent.context.resources
        // Width and height are the same value, so every tile is square.
        val imageWidth = calcItemSize(res, parentWidth).toInt()
        binding.root.layoutParams.width = imageWidth
        binding.root.layoutParams.height = imageWidth
        // The listener is set once per holder and reads layoutPosition at tap time, so it acts on
        // the row the holder currently shows. While areItemsAvailable is false, taps do nothing.
        binding.photoContainer.setOnClickListener {
            if (areItemsAvailable) {
                viewHolder.layoutPosition.let {
                    selectedPos = it
                    selectedTheme(themes[it].id)
                    notifyDataSetChanged()
                }
            }
        }
        // The progress bar stays visible until the Glide listener hides it.
        binding.progressBar.visibility = View.VISIBLE
        return viewHolder
    }

    inner class ThemeViewHolder(private val binding: ThemeListItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        // Hides the progress bar once loading has finished, successfully or not
        private fun createPhotoLoadListener(): RequestListener<Drawable> =
                object : RequestListener<Drawable> {

                    // Returning false lets Glide go on to its normal failure handling for the
                    // target.
                    override fun onLoadFailed(e: GlideException?, model: Any?,
                                   target: Target<Drawable>,
                                   isFirstResource: Boolean): Boolean {
                        binding.progressBar.visibility = View.GONE
                        return false
                    }

                    // Returning false lets Glide put the drawable into photoImage as usual.
                    override fun onResourceReady(resource: Drawable, model: Any,
                                   target: Target<Drawable>,
                                   dataSource: DataSource,
                                   isFirstResource: Boolean): Boolean {
                        binding.progressBar.visibility = View.GONE
                        return false
                    }
                }

        fun bind(theme: ThemeItem) {
            // The bar is shown again because a recycled holder may have hidden it after an earlier
            // load.
            binding.progressBar.visibility = View.VISIBLE
            // A theme flagged isSelected shows the local empty background instead of its image,
            // and this branch leaves the lock icon as it was.
            if (theme.isSelected) {
                Glide.with(context)
                        .load(R.drawable.empty_account_theme_background)
                        .listener(createPhotoLoadListener())
                        .into(binding.photoImage)
            } else {
                Glide.with(context)
                        .load(theme.imageUrl)
                        .listener(createPhotoLoadListener())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(binding.photoImage)
                // The lock icon appears on every non-selected theme while items are unavailable.
                if (areItemsAvailable) {
                    binding.lockedIcon.hide()
                } else {
                    binding.lockedIcon.show()
                }
            }
        }

    }
}
