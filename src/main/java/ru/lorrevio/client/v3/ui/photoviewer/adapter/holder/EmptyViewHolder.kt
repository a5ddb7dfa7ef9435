/*
 * Holds a view that binds no data, as a bare RecyclerView holder.
 */
package ru.lorrevio.client.v3.ui.photoviewer.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView)
