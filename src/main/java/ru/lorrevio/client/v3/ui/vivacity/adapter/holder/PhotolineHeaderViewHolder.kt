/*
 * Binds the photoline section header, setting only its fixed title string and no click handler.
 */
package ru.lorrevio.client.v3.ui.vivacity.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import ru.lorrevio.client.R

class PhotolineHeaderViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

    fun bind() {
        (containerView.findViewById<View>(R.id.title) as TextView).setText(R.string.statistics_photoline)
    }
}
