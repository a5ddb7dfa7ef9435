package unnamed

import ru.lorrevio.client.model.api.IMatchedInterest

/**
 * Компаратор для сортировки интересов по совпадению.
 * Совпавшие интересы должны быть первыми в списке.
 */
class InterestMatchComparator<T> : Comparator<T> {
    /**
     * The arguments are swapped so matched interests sort first; a null matched counts as
     * unmatched.
     */
    override fun compare(o1: T, o2: T) = compareValues(
        (o2 as IMatchedInterest).matched == true,
        (o1 as IMatchedInterest).matched == true,
    )
}
