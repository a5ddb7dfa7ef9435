/*
 * Holds the divider row view between settings and binds no data to it.
 */
package ru.lorrevio.client.v3.ui.settings.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SettingDividerViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView)
