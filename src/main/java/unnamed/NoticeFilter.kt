/*
 * Annotation kept at runtime that lists notice ids and a FilterStrategy; by default the list is
 * empty and the strategy is NOTHING.
 */
package unnamed

import ru.lorrevio.client.v3.domain.network.resolve.FilterStrategy

@Retention(AnnotationRetention.RUNTIME)
annotation class NoticeFilter(
    val noticeIdList: Array<String> = arrayOf(),
    val strategy: FilterStrategy = FilterStrategy.NOTHING
)
