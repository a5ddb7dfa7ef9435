// Stand-in for the kit's ad analytics record (an ad service, not rebuilt): the shown ad's id, format and source.
package unnamed

class AdAnalyticsData(val adId: String, val adFormat: String, val adSource: String)
