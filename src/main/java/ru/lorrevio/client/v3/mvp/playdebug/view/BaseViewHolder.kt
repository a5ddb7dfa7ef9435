/*
 * Wraps an item view as a RecyclerView holder and adds no members of its own.
 */
package ru.lorrevio.client.v3.mvp.playdebug.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder<DataClass>(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
