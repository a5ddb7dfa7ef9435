/*
 * Row holder that does nothing beyond wrapping the given view.
 */
package ru.lorrevio.client.v2.view.adapters.event.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView)
