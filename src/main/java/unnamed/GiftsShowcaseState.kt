package unnamed

/**
 * What the gifts showcase (GiftsShowcase) draws: the text above the gifts, the categories with their
 * gifts, the selected gift and the hint under the send button. The default is the empty showcase.
 */
data class GiftsShowcaseState(
    val headerText: String? = null,
    val categories: List<GiftCategoryVO> = emptyList(),
    val selectedGiftId: Int = -1,
    val hintText: String? = null
)
