package unnamed

import ru.lorrevio.client.core_module.products.showcase.IOrderPayload

/**
 * The payload of a super like order: the user liked, the photo liked (null for the profile) and
 * the source screen's code, as ServiceSalesController.placeSuperLikeOrder sends them.
 */
class SuperLikePayload(
    val userId: Long,
    val photoId: Long?,
    val source: Int
) : IOrderPayload {

    /**
     * One super like per order.
     */
    override val volume: Long = 1L
}
