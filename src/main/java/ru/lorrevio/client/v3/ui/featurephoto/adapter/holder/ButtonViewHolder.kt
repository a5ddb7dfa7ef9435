/*
 * Binds the row holding the publish button and forwards its clicks to the adapter's clickListener.
 */
package ru.lorrevio.client.v3.ui.featurephoto.adapter.holder

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import ru.lorrevio.client.R

class ButtonViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(clickListener: () -> Unit) {
        // Only the button, not the whole row, is clickable; each bind replaces any earlier
        // listener on it.
        containerView.findViewById<Button>(R.id.publish_btn).setOnClickListener(ButtonClickListener(clickListener))
    }

    private class ButtonClickListener(private val clickListener: () -> Unit) : View.OnClickListener {

        override fun onClick(v: View) {
            clickListener()
        }
    }
}
