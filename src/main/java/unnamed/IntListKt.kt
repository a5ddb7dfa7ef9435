package unnamed

/**
 * One shared empty instance; typed as IntList so callers can't add to it without a cast.
 */
@PublishedApi
internal val EmptyIntList: IntList = MutableIntList(0)

/**
 * Return an empty read-only [IntList].
 */
public fun emptyIntList(): IntList = EmptyIntList

/**
 * Return a read-only [IntList] with [element1] in it.
 */
public fun intListOf(element1: Int): IntList = mutableIntListOf(element1)

/**
 * Return a read-only [IntList] with [element1] and [element2] in it.
 */
public fun intListOf(element1: Int, element2: Int): IntList = mutableIntListOf(element1, element2)

/**
 * Return a read-only [IntList] with all [elements] in it.
 */
public fun intListOf(
    vararg elements: Int
): IntList {
    // Capacity equals the element count, and a new list has _size 0, so addAll appends without
    // growing storage.
    val list = MutableIntList(elements.size)
    list.addAll(list._size, elements)
    return list
}

/**
 * Capacity exactly fits the elements, so adding never reallocates.
 */
public fun mutableIntListOf(element1: Int): MutableIntList {
    val list = MutableIntList(1)
    list.add(element1)
    return list
}

public fun mutableIntListOf(element1: Int, element2: Int): MutableIntList {
    val list = MutableIntList(2)
    list.add(element1)
    list.add(element2)
    return list
}
