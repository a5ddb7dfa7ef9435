/*
 * Inflates and binds one verification method row with its icon, its title, and either a countdown
 * or the method's info text. While the item's timer is nonzero, the row is disabled and shows
 * minutes and seconds. At zero it becomes clickable and reports the method, mapped by
 * MethodTypeMapper, to the listener.
 */
package com.vk.auth.verification.method_selection.impl.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vk.auth.common.R
import com.vk.core.formatters.DurationFormatter
import java.util.concurrent.TimeUnit
import unnamed.MethodSelectorListener
import unnamed.MethodTypeMapper
import unnamed.SelectorItem
import unnamed.createLazy

class VerificationTypeViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.vk_auth_method_selector_type_item, parent, false)
) {

    private val imageView: ImageView = itemView.findViewById(R.id.method_selector_type_image)
    private val titleView: TextView = itemView.findViewById(R.id.method_selector_type_title)
    private val infoView: TextView = itemView.findViewById(R.id.method_selector_type_info)
    private val layoutView: View = itemView.findViewById(R.id.method_selector_type_layout)

    /**
     * Built on first use, so rows that never show a timer never create a formatter.
     */
    private val durationFormatter = createLazy { DurationFormatter(itemView.context) }

    private fun onItemClicked(listener: MethodSelectorListener?, type: SelectorItem.MethodItem, view: View) {
        listener?.onMethodSelected(MethodTypeMapper.map(type))
    }

    fun bind(type: SelectorItem.MethodItem, listener: MethodSelectorListener?) {
        // Disabled on every bind so that a recycled row left enabled stays blocked while a timer
        // runs.
        layoutView.isEnabled = false
        imageView.setImageResource(type.iconRes)
        titleView.text = type.title
        layoutView.setOnClickListener { onItemClicked(listener, type, it) }

        val timerSeconds = type.timerSeconds

        if (timerSeconds != 0L) {
            // For 125 seconds, toMinutes drops the remainder and gives 2, and the modulo keeps 5
            // seconds.
            val minutes = TimeUnit.SECONDS.toMinutes(timerSeconds)
            val seconds = timerSeconds % 60
            infoView.text = itemView.context.getString(
                R.string.vk_otp_method_selection_verification_methods_timer,
                minutes, seconds
            )

            // Talkback reads the whole duration as formatted text instead of the
            // minutes-and-seconds string.
            val timeForTalkback = durationFormatter.value.formatSeconds(timerSeconds.toInt())

            val description = itemView.context.getString(
                R.string.vk_otp_method_selection_verification_methods_timer_description_for_talkback,
                timeForTalkback
            )
            infoView.contentDescription = description
        } else {
            layoutView.isEnabled = true
            infoView.text = type.info
            infoView.contentDescription = type.contentDescription
        }
    }
}
