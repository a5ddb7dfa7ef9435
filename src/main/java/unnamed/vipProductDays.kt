package unnamed

/**
 * The product's days as the VIP showcase keys its products by: the showcase's product models carry
 * it as their days and the selection is matched against it.
 */
fun VipProduct.formatDays(): String = days.toString()

/** [VipProduct.formatDays] of [product]. */
@JvmName("formatDaysOf")
fun formatDays(product: VipProduct): String = product.formatDays()
