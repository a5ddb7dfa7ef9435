package unnamed

import ru.lorrevio.client.model.Gender

/**
 * Компаратор для сортировки гендеров в `lookFor` по заданному приоритету.
 */
class GenderOrderComparator<T>(
    val genderOrder: Map<Gender, Int>
) : Comparator<T> {

    /**
     * Lower priority numbers sort first. A gender missing from the map has null priority and sorts
     * before all others.
     */
    override fun compare(o1: T, o2: T): Int {
        val priority1 = genderOrder[o1 as Gender]
        val priority2 = genderOrder[o2 as Gender]
        return compareValues(priority1, priority2)
    }
}
