/*
 * Wraps the inflated loading-indicator row; the adapter never binds data to it.
 */
package ru.lorrevio.client.v3.ui.album.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoadMoreViewHolder(private val view: View) : RecyclerView.ViewHolder(view)
