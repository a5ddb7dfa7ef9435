/*
 * Diffs the adapter's first maxVisible item ids against a cache of views the caller has
 * registered, and turns the difference into remove, add and update events. The caller adds and
 * drops views through addChildCache and removeChildCache, and each call re-syncs the cached
 * positions to the adapter order. An empty cache, at the start or after reset, yields a single
 * INIT event.
 */
package ru.lorrevio.client.v2.view.encounters.widget

import android.view.View
import android.widget.Adapter

import ru.lorrevio.client.util.LogHelper

class DataChangeEventAnalyzer(private val adapter: Adapter, private val maxVisible: Int) {

    /**
     * Keys are adapter item ids, and each value holds the last synced row position and the view
     * for that id. Because this is a HashMap, events built from its keys come out in hash order,
     * not in position order.
     */
    private val cache = HashMap<Long, Pair<Int, View>>()

    /**
     * Events are grouped as REMOVE, then ADD, then UPDATE. Example: the cache holds id 10 at
     * position 0 and id 20 at position 1, and the adapter now lists [20, 30]. The result is
     * REMOVE(0, 10), ADD(1, 30), UPDATE(0, 20).
     */
    fun analyze() : List<DataChangeEvent>{
        logCacheState()
        val adapterPositionsMap = buildAdapterPositionMap()
        // Nothing is diffed while the cache is empty, so this call reports no ADD events.
        if (cache.isEmpty()) return listOf(DataChangeEvent(EventType.INIT, -1, -1))
        val adapterItems = getAdapterItemIds(Math.min(adapter.count, maxVisible))
        val resultList = mutableListOf<DataChangeEvent>()
        // handling remove
        val removedElements = findRemovedElements(adapterItems)
        logDebug(formatEventList("removed elements: ", removedElements))
        removedElements.forEach {
            resultList.add(DataChangeEvent(EventType.REMOVE, it.first, it.second))
        }
        // handling add
        val addedElements = findAddedElements(adapterItems)
        logDebug(formatEventList("added elements: ", addedElements))
        addedElements.forEach {
            resultList.add(DataChangeEvent(EventType.ADD, it.first, it.second))
        }
        // handling update
        val updatedElements = findUpdatedElements(adapterPositionsMap, adapterItems)
        logDebug(formatEventList("updated elements: ", updatedElements))
        updatedElements.forEach {
            resultList.add(DataChangeEvent(EventType.UPDATE, it.first, it.second))
        }

        return resultList
    }

    private fun formatEventList(timeline: String, list: java.util.ArrayList<Pair<Int, Long>>) : String {
        val builder = StringBuilder(timeline)
        list.forEach {
            builder.append(it.toString())
            builder.append(", ")
        }
        return builder.toString().removeSuffix(", ")
    }

    private fun buildAdapterPositionMap() : Map<Long, Int> {
        val map = HashMap<Long, Int>()
        var counter = 0
        var builder = StringBuilder("Current adapter elements: ")
        for (i in 0 until Math.min(adapter.count, maxVisible)) {
            val item = adapter.getItemId(i)
            builder.append("[$i]")
            builder.append(item)
            builder.append(" ")
            // For a duplicate id, the later index overwrites the earlier one.
            map[item] = counter++
        }
        logDebug(builder.toString())
        return map
    }

    private fun getAdapterItemIds(cycles: Int) : ArrayList<Long> {
        val items = ArrayList<Long>()
        for (i in 0 until cycles) {
            items.add(adapter.getItemId(i))
        }
        return items
    }

    /**
     * Every cached id still in the window counts as updated, even if its position did not change.
     * It reports its new adapter index.
     */
    private fun findUpdatedElements(map: Map<Long, Int>, adapterItems: List<Long>): java.util.ArrayList<Pair<Int, Long>> {
        val updatedElements = java.util.ArrayList<Pair<Int, Long>>()
        cache.keys.forEach {
            // if new adapter contains element from cache
            if (adapterItems.contains(it.toLong())) {
                if (cache[it.toLong()] != null) {
                    map[it.toLong()]?.let {index ->
                        updatedElements.add(Pair(index, it.toLong()))
                    }
                }
            }
        }
        return updatedElements
    }

    /**
     * An uncached id that appears twice in the window is reported twice.
     */
    private fun findAddedElements(adapterItems: List<Long>): java.util.ArrayList<Pair<Int, Long>> {
        val addedElements = java.util.ArrayList<Pair<Int, Long>>()
        var adapterCounter = 0
        for (adapterItem in adapterItems) {
            if (!cache.containsKey(adapterItem)) {
                addedElements.add(Pair(adapterCounter, adapterItem))
            }
            adapterCounter++
        }
        return addedElements
    }

    /**
     * Removed ids have no adapter index, so they report their last cached position.
     */
    private fun findRemovedElements(items: ArrayList<Long>) : ArrayList<Pair<Int, Long>>{
        val removed = java.util.ArrayList<Pair<Int, Long>>()
        cache.keys.forEach {
            if (!items.contains(it.toLong())) {
                cache[it.toLong()]?.let { cached -> removed.add(Pair(cached.first, it.toLong())) }
            }
        }
        return removed
    }

    private fun logCacheState() {
        var builder = StringBuilder("Current map elements: ")
        cache.keys.forEach {
            builder.append(it.toLong())
            builder.append(" ")
        }
        logDebug(builder.toString())
    }

    private fun logDebug(message: String) {
        LogHelper.i(DataChangeEventAnalyzer::class.java.simpleName, message)
    }


    fun removeChildCache (childItemId: Long) {
        cache.remove(childItemId)
        refreshCachedPositions()
    }

    /**
     * refreshCachedPositions overwrites this position whenever the id is inside the window.
     */
    fun addChildCache(position: Int, childItemId: Long, view: View) {
        cache[childItemId] = Pair(position, view)
        logDebug("add new view to position=$position for id=$childItemId")
        refreshCachedPositions()
    }

    // syncs cached positions with the current adapter order
    private fun refreshCachedPositions() {
        // Only ids in the first maxVisible rows get a new position. Cached ids outside the window
        // keep their old one.
        val adapterCount = adapter.count
        val adapterBound = Math.min(adapterCount, maxVisible)
        for (i in 0 until adapterBound) {
            val itemId = adapter.getItemId(i)
            cache[itemId]?.let {
                cache[itemId] = it.copy(first = i)
            }
        }
    }

    /**
     * Returns null when no view is cached for the id.
     */
    fun findViewByItemId(itemId: Long) : View? {
        return cache[itemId]?.second
    }

    /**
     * After this, the next analyze call returns the INIT event.
     */
    fun reset() {
        cache.clear()
    }

    enum class EventType {
        REMOVE,
        ADD,
        UPDATE,
        INIT
    }

    /**
     * For ADD and UPDATE, position is the adapter index. For REMOVE, it is the cached index. INIT
     * uses -1 for both fields.
     */
    data class DataChangeEvent(val type: EventType, val position: Int, val itemId: Long)
}
