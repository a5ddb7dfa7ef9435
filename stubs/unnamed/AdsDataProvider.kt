// Stand-in for the kit's data provider of the ad controller (an ad service, not rebuilt): it holds the JS
// bridge's ad delegate that the controller serves.
package unnamed

class AdsDataProvider(val delegate: Any)
