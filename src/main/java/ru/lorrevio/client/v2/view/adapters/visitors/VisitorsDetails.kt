/*
 * Holds a single mutable hasVip flag that can change after construction.
 */
package ru.lorrevio.client.v2.view.adapters.visitors

data class VisitorsDetails(
    var hasVip: Boolean
)
