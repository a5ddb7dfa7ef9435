package unnamed

/**
 * The order payload of a paid gift (GiftsShowcasePresenter): the gift's message, whether it is sent
 * anonymously, and the screen it was bought from, which GiftsFlow.placeOrder passes on as the order's
 * source screen ([id]).
 */
class GiftPurchaseParams(
    val message: String,
    val anonymous: Boolean,
    val eventSource: String,
) : TextItem {

    override val id: String get() = eventSource

    override val text: String get() = message

    override val isHidden: Boolean get() = anonymous

    /** One gift per order. */
    override val volume: Long = 1L

    override fun toString() = "GiftPurchaseParams(message=$message, anonymous=$anonymous, eventSource=$eventSource)"
}
