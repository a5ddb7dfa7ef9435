/*
 * Shows one schedule notice as a list row. The row layout is inflated from the parent, and its
 * icon container, icon and text are styled once at construction with the system-message styles
 * from getFlows. bind only swaps the text, so a recycled holder keeps its styling.
 */
package edna.chatcenter.ui.visual.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import edna.chatcenter.core.models.ScheduleInfo
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.ui.R
import edna.chatcenter.ui.visual.uiStyle.getFlows
import edna.chatcenter.ui.visual.uiStyle.viewFabrics.ViewFabric
import edna.chatcenter.ui.visual.uiStyle.viewFabrics.ViewWorkPiece

class ScheduleInfoViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.ecc_item_schedule_info, parent, false)
) {
    /**
     * Resolved from the service locator on first use, which happens during init through
     * applyThemes.
     */
    private val viewFabric: ViewFabric by lazy {
        LocatorContext.locator.resolveInstance(ViewFabric::class).instance as ViewFabric
    }
    private val iconContainer: FrameLayout = itemView.findViewById(R.id.schedule_icon_container)
    private val icon: ImageView = itemView.findViewById(R.id.schedule_icon)
    private val text: TextView = itemView.findViewById(R.id.schedule_text)

    init {
        applyThemes()
    }

    private fun applyThemes() {
        val systemMessages = getFlows(this.itemView.context).chatFlow.systemMessages
        this.viewFabric.apply(
            arrayOf(
                ViewWorkPiece(this.iconContainer, systemMessages.scheduleIconContainer),
                ViewWorkPiece(this.icon, systemMessages.scheduleIcon),
                ViewWorkPiece(this.text, systemMessages.scheduleMessage),
            )
        )
    }

    /**
     * A null notification sets the text to an empty string rather than leaving the previous row's
     * text in place.
     */
    fun bind(scheduleInfo: ScheduleInfo) {
        this.text.text = scheduleInfo.notification ?: ""
    }
}
