// Stand-in for the kit's analytics provider of the ad controller (an ad service, not rebuilt): it holds the JS
// bridge's ad delegate that the controller serves.
package unnamed

class AdsAnalyticsProvider(val delegate: Any)
