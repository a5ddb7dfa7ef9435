// Stand-in for the kit's mob-web ad callback used when mob-web ads are off (an ad service, not rebuilt).
package unnamed

class DefaultMobWebAdvertisementCallback : AdvertisementController.MobWebAdvertisementCallback
