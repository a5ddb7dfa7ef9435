// Stand-in for the kit's mob-web ad controller (an ad service, not rebuilt): it has no ad server, so it loads
// no ad and its listener never hears of one.
package unnamed

class MobWebAdController {
    private var listener: Listener? = null

    fun attach(listener: Listener) {
        this.listener = listener
    }

    fun detach() {
        listener = null
    }

    /** Asks for an ad: there is no ad server, so none comes. */
    fun loadAd() {
    }

    /** Told that the loaded ad was shown: there is none to count. */
    fun notifyShown() {
    }

    interface Listener {
        fun onMobWebAdLoaded(adData: AdData)
    }

    /** A loaded ad. */
    class AdData
}
