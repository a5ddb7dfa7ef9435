// Stand-in for the kit's ad controller contract (an ad service, not rebuilt): the callback of its mob-web ads.
package unnamed

interface AdvertisementController {
    interface MobWebAdvertisementCallback
}
