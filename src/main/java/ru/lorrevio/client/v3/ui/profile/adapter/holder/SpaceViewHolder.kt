/*
 * Wraps a given view in a holder with no binding logic.
 */
package ru.lorrevio.client.v3.ui.profile.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceViewHolder(
    containerView: View
) : RecyclerView.ViewHolder(containerView)
