package ru.lorrevio.client.v3.ui.common.compose.component.showcase.gift

/** What the gifts showcase reports to its view model (GiftsShowcase's onAction). */
sealed class GiftsShowcaseAction {
    /** A gift of a category was clicked; carries the gift's id. */
    data class CategoryClick(val giftId: Int) : GiftsShowcaseAction()

    /** The send button was pressed. */
    data object SendClick : GiftsShowcaseAction()
}
