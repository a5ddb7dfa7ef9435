package unnamed

import ru.lorrevio.client.v3.domain.network.resolve.FilterStrategy

/**
 * Marks an API method with the API error types its call filters (as [NoticeFilter] does for notice
 * ids): [strategy] says whether the listed types, all but them, all or none are filtered. RUNTIME
 * retention lets it be read by reflection; the defaults filter nothing.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ApiErrorFilter(
    val apiErrorTypes: IntArray = [],
    val strategy: FilterStrategy = FilterStrategy.NOTHING
)
