package unnamed

/** The native ad views of a list: the tree's [NativeAdsProvider] (PhotoViewerFragment's adsNativeUiFactory). */
typealias AdsNativeUiFactory = NativeAdsProvider
