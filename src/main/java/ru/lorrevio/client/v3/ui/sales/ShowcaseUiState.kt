/*
 * Models the showcase screen as loading, as an error, or as a loaded showcase of a caller-chosen
 * type with a purchasing flag.
 */
package ru.lorrevio.client.v3.ui.sales

sealed class ShowcaseUiState<out ShowcaseState> {
    data object Loading: ShowcaseUiState<Nothing>()
    data object Error: ShowcaseUiState<Nothing>()
    data class Showcase<out ShowcaseState>(
        val showcase: ShowcaseState,
        val isPurchasing: Boolean
    ) : ShowcaseUiState<ShowcaseState>()

    /**
     * Null for Loading and Error, since only Showcase holds a state.
     */
    val showcaseState: ShowcaseState?
        get() = asShowcase()?.showcase

    fun asShowcase(): Showcase<ShowcaseState>? =
        this as? Showcase<ShowcaseState>
}
