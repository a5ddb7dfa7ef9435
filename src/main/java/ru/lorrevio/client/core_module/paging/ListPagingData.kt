/*
 * Holds a list's paging state: whether more can load and whether emptiness is confirmed.
 */
package ru.lorrevio.client.core_module.paging

data class ListPagingData (
    val canLoadMore: Boolean,
    val emptyConfirmed: Boolean
)
