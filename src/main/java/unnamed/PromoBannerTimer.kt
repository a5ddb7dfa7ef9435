/*
 * Keeps promo banner state in SessionSettingsGateway, with the promo end stored as epoch
 * milliseconds and zero meaning no end is set.
 */
package unnamed

import javax.inject.Inject
import java.util.Date

class PromoBannerTimer @Inject constructor(val sessionSettingsGateway: SessionSettingsGateway) : PromoTimer {

    // The stage that the VIP limit description formats is the stored daily contacts limit.
    override fun getPromoStage(): Int = sessionSettingsGateway.getDailyMaxContacts()

    override fun hidePromoBanner() {
        sessionSettingsGateway.setPromoBannerHidden(true)
    }

    override val isPromoBannerEnabled: Boolean
        get() = sessionSettingsGateway.isPromoBannerEnabled()

    override val promoEndTime: Long
        get() = sessionSettingsGateway.getPromoEndTime()

    override val isPromoActive: Boolean
        get() = (promoEndTime - System.currentTimeMillis()) > 0

    override fun updatePromoEnd(secondsToEnd: Long) {
        logVerboseGroup(this, "X3Promo", "Update time to promo end: $secondsToEnd (second until end)")
        val promoEndTime = Date(System.currentTimeMillis() + secondsToEnd * 1000)
        logVerboseGroup(this, "X3Promo", "Promo ends at: ${
            DateTextFormat.format(promoEndTime, "yyyy.MM.dd @ HH:mm:ss")
        }")

        // Reads the stored end before it is overwritten; the local promoEndTime above only feeds
        // the log. Going from no end to any end unhides the banner.
        if (this.promoEndTime == 0L) {
            logVerboseGroup(this, "X3Promo", "Enable Promo Banner")
            sessionSettingsGateway.setPromoBannerHidden(false)
        }

        // Example: 90 seconds at now 1,000,000 ms stores 1,090,000, and zero seconds stores zero.
        sessionSettingsGateway.setPromoEndTime(
            if (secondsToEnd != 0L) {
                System.currentTimeMillis() + secondsToEnd * 1000
            } else {
                0
            }
        )
    }
}
