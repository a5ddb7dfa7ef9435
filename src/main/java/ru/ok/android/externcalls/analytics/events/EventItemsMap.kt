/*
 * Holds an event's named values in a mutable map with fluent setters that return this instance for
 * chaining. Typed set overloads wrap plain values and ignore null, while addAll merges without
 * replacing existing keys. The constructors seed the map through these same paths, and items stays
 * public and mutable.
 */
package ru.ok.android.externcalls.analytics.events

class EventItemsMap {
    /**
     * mutableMapOf keeps insertion order, so iteration and toString list keys in the order they
     * were first added.
     */
    val items: MutableMap<String, EventItemValue> = mutableMapOf()

    constructor()

    /**
     * Goes through the overwriting set, though on a fresh map nothing is there yet to replace.
     */
    constructor(pair: Pair<String, EventItemValue>) {
        set(pair.first, pair.second)
    }

    /**
     * The map starts empty, so addAll copies every entry.
     */
    constructor(items: Map<String, EventItemValue>) {
        addAll(items)
    }

    /**
     * A null value leaves the key untouched: set("a", "x") then set("a", null) still holds "x".
     */
    fun set(key: String, value: String?): EventItemsMap {
        if (value != null) {
            items[key] = EventItemValue.StringValue(value)
        }
        return this
    }

    /**
     * Always replaces any existing value for the key.
     */
    fun set(key: String, value: EventItemValue): EventItemsMap {
        items[key] = value
        return this
    }

    fun set(key: String, value: Int?): EventItemsMap {
        if (value != null) {
            items[key] = EventItemValue.IntValue(value)
        }
        return this
    }

    fun set(key: String, value: Long?): EventItemsMap {
        if (value != null) {
            items[key] = EventItemValue.LongValue(value)
        }
        return this
    }

    fun set(key: String, value: Float?): EventItemsMap {
        if (value != null) {
            items[key] = EventItemValue.FloatValue(value)
        }
        return this
    }

    fun set(key: String, value: Boolean?): EventItemsMap {
        if (value != null) {
            items[key] = EventItemValue.BooleanValue(value)
        }
        return this
    }

    fun addAll(map: EventItemsMap): EventItemsMap {
        return addAll(map.items)
    }

    // Existing keys are kept; only new keys are added.
    fun addAll(newItems: Map<String, EventItemValue>): EventItemsMap {
        // With items {a=1} and newItems {a=2, b=3}, the result is {a=1, b=3}.
        newItems.entries.forEach {
            items.putIfAbsent(it.key, it.value)
        }
        return this
    }

    override fun toString(): String = """EventItemsMap("items" = $items)"""
}
