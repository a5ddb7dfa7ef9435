/*
 * Shows one theme background image in every row of a RecyclerView, repeated DEFAULT_ITEMS_COUNT
 * times so the list looks endless. Setting theme to a non-null value stores it and redraws all
 * rows, and until that happens the list has no rows.
 */
package ru.lorrevio.client.v3.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.lorrevio.client.databinding.ItemThemeBackgroundBinding
import ru.lorrevio.client.model.api.graphql.account.IThemeInfo
import unnamed.tt2

class InfiniteBackgroundAdapter(
    context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var theme: IThemeInfo? = null
        set(value) {
            // Null assignments are ignored, so once a theme is set this property can't empty the
            // list again.
            if (value == null) return
            field = value
            notifyDataSetChanged()
        }

    private val inflater = LayoutInflater.from(context)


    override fun getItemCount(): Int {
        return if (theme == null) 0 else DEFAULT_ITEMS_COUNT
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        theme?.let {
            (holder as? ThemeViewHolder)?.bindTheme(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ThemeViewHolder(
            ItemThemeBackgroundBinding.inflate(inflater, parent, false)
        )
    }

    class ThemeViewHolder(
        val binding: ItemThemeBackgroundBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindTheme(theme: IThemeInfo) {
            // Loads the theme's image URL into the row's image view with the disk cache strategy
            // tt2.c.
            Glide.with(itemView.context)
                .load(theme.imageUrl)
                .diskCacheStrategy(tt2.c)
                .into(binding.themeBackground)
        }
    }

    companion object {
        const val DEFAULT_ITEMS_COUNT = 1000
    }
}
