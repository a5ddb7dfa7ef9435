package unnamed

/**
 * The x3 promo's timer and banner state (PromoBannerTimer keeps them in the session settings):
 * the promo's stage and end time, whether it is running, and the banner's visibility.
 */
interface PromoTimer {

    fun getPromoStage(): Int

    fun hidePromoBanner()

    val isPromoBannerEnabled: Boolean

    /** The promo's end in epoch milliseconds; 0 when no promo runs. */
    val promoEndTime: Long

    val isPromoActive: Boolean

    /** Sets the promo's end [secondsToEnd] seconds from now (0: no promo). */
    fun updatePromoEnd(secondsToEnd: Long)
}
