package ru.lorrevio.client.v3.domain.network.resolve

/**
 * How an API method's filter annotation ([unnamed.NoticeFilter], [unnamed.ApiErrorFilter]) treats
 * the ids or types it lists: filter only them ([INCLUDE]), all but them ([EXCLUDE]), everything
 * ([ALL]) or nothing ([NOTHING]).
 */
enum class FilterStrategy {
    ALL,
    NOTHING,
    INCLUDE,
    EXCLUDE
}
