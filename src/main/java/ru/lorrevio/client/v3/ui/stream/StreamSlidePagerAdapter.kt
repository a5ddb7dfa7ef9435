/*
 * Makes a short stream list behave like an endless pager by reporting streams.size * 300 pages and
 * mapping each page to a stream with position modulo size. Every page is a new ViewStreamFragment
 * for a public stream. updateStreams replaces the list. excludeStreamWithOffset removes one stream
 * and returns a page near the middle of the range to jump to, or -1, and fires
 * allStreamsRemovedListener when the list becomes empty. Returning POSITION_NONE makes the pager
 * rebuild its pages after each notifyDataSetChanged.
 */
package ru.lorrevio.client.v3.ui.stream

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import ru.lorrevio.client.model.api.StreamAccessType
import ru.lorrevio.client.v2.view.stream.view.ViewStreamFragment
import unnamed.ListUtils
import unnamed.StreamItem

class StreamSlidePagerAdapter(val fm: FragmentManager) : FragmentPagerAdapter(fm) {

    companion object {
        /**
         * Number of times the list repeats. With 4 streams the pager has 1200 pages and the middle
         * is 600.
         */
        private const val LOOPS_COUNT = 300
    }

    private val streams = mutableListOf<StreamItem>()
    var allStreamsRemovedListener: () -> Unit = {}

    private fun getStream(position: Int): StreamItem {
        // Example: with 3 streams, page 7 maps to stream 1. This needs a non-empty list; with no
        // streams, getCount is 0 and no page is requested.
        val realPosition = position % streams.size
        return streams[realPosition]
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // A transaction cannot be committed after state is saved, so in that case the fragment is
        // left in place instead of removed.
        if (fm.isStateSaved.not()) {
            val transaction = fm.beginTransaction()
            transaction.remove(item as Fragment)
            transaction.commitNow()
        }
    }

    override fun getItem(position: Int): Fragment {
        val stream = getStream(position)
        return ViewStreamFragment
                .newInstance(
                        StreamAccessType.PUBLIC,
                        stream.id,
                        stream.details
                )
    }

    /**
     * The stream id and the page position key each fragment, so a page's fragment follows its
     * stream and no two pages share one.
     */
    override fun getItemId(position: Int): Long {
        // Example: stream id 5 at position 7 gives (5 shl 32) or 7, so the id sits in the high 32
        // bits and the position in the low 32.
        return (getStream(position).id.toLong() shl 32) or position.toLong()
    }

    override fun getItemPosition(anObject: Any): Int {
        // Every page counts as changed, so notifyDataSetChanged destroys and recreates all live
        // pages.
        return PagerAdapter.POSITION_NONE
    }

    fun updateStreams(newStreams: List<StreamItem>) {
        streams.clear()
        streams.addAll(newStreams)
        notifyDataSetChanged()
    }

    fun excludeStreamWithOffset(streamId: Int, offsetLeft: Boolean): Int {
        // Returns -1 without changes when no stream has the id.
        val streamToRemove = streams.firstOrNull { it.id == streamId } ?: return -1
        val currentPosition = streams.indexOf(streamToRemove)
        val oldLastIndex = streams.lastIndex
        streams.remove(streamToRemove)
        notifyDataSetChanged()
        if (streams.size == 0) {
            allStreamsRemovedListener.invoke()
            return -1
        }
        val movePosition = if (offsetLeft) {
            // Example: with 4 streams (old last index 3), removing index 0 moving left gives 2,
            // the last of the remaining 3, and removing index 2 moving left gives 1. Moving right
            // keeps the index, which now holds the next stream, or wraps to 0 when the last stream
            // was removed.
            if (currentPosition == 0) oldLastIndex - 1 else currentPosition - 1
        } else {
            if (currentPosition == oldLastIndex) 0 else currentPosition
        }
        return getGlobalCenterPositionByReal(movePosition)
    }

    /**
     * Offsets the real index from the middle of the page range so swiping can go far either way.
     * With 3 streams and index 1 this gives 450 + 1 = 451.
     */
    fun getGlobalCenterPositionByReal(realPosition: Int) = (streams.size * LOOPS_COUNT) / 2 + realPosition

    override fun getCount(): Int {
        return streams.size * LOOPS_COUNT
    }
}
