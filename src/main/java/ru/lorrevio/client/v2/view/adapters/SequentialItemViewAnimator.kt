/*
 * Plays a given animation on each item RecyclerView adds, staggering starts by a multiple of
 * delayMs. An endless-scroll listener registered in init stores the latest totalItemsCount, which
 * shifts the stagger base; reset clears it.
 */
package ru.lorrevio.client.v2.view.adapters

import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.v2.utils.EndlessRecyclerViewScrollListener
import kotlin.math.abs

open class SequentialItemViewAnimator(recyclerView: RecyclerView, layoutManager: RecyclerView.LayoutManager, private val animationResId: Int, private val delayMs: Int? = DEFAULT_DELAY) : DefaultItemAnimator() {

    private var totalCount: Int = 0

    init {
        // Remembers the total item count so that newly added items animate in order
        object : EndlessRecyclerViewScrollListener(layoutManager) {

            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                totalCount = totalItemsCount
            }
        }.apply {
            setEnabled(true)
            recyclerView.addOnScrollListener(this)
        }
    }

    override fun onAddStarting(item: RecyclerView.ViewHolder) {
        super.onAddStarting(item)

        val position = item.adapterPosition
        // With totalCount 20 and position 23 the value is -3, so abs gives 3 and the offset is 3 ×
        // 30 = 90 ms; with totalCount 0, position 5 waits 150 ms.
        val positionForAnimation = if (totalCount > 0) totalCount - position else position
        item.itemView.apply {
            val animation = AnimationUtils.loadAnimation(context, animationResId)
                .apply { startOffset = (abs(positionForAnimation) * (delayMs ?: 0)).toLong() }
            startAnimation(animation)
        }
    }

    /**
     * Returning true lets change animations reuse the same ViewHolder instead of a new one.
     */
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean = true

    /**
     * Call when the list is refilled so stagger counts from positions again rather than from the
     * last stored total.
     */
    fun reset() {
        totalCount = 0
    }

    companion object {
        const val DEFAULT_DELAY = 30
    }
}
