/*
 * Binds the row shown when there are no featured photos; a tap anywhere on the row calls the
 * adapter's clickListener.
 */
package ru.lorrevio.client.v3.ui.featurephoto.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

class HeaderViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(clickListener: () -> Unit) {
        // The listener is set on the whole row view and replaces any set by an earlier bind.
        containerView.setOnClickListener(HeaderClickListener(clickListener))
    }

    private class HeaderClickListener(private val clickListener: () -> Unit) : View.OnClickListener {

        override fun onClick(v: View) {
            clickListener()
        }
    }
}
