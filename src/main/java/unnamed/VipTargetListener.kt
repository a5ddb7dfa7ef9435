/*
 * Callback given a possibly null target string and a VIP flag.
 */
package unnamed

interface VipTargetListener {
    fun onTargetSelected(target: String?, isVip: Boolean)
}
