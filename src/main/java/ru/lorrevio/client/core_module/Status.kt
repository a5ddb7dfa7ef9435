/*
 * Pairs a loading state with optional data of type S, which is null by default.
 */
package ru.lorrevio.client.core_module

data class Status<S>(
    val state: LoadingState,
    val statusData: S? = null
)
