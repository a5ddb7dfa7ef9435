package unnamed

/**
 * The app's native ad (the files that also import an ad SDK's NativeAd name it so): the tree's
 * [ru.lorrevio.client.v2.domain.social.advertising.NativeAd].
 */
typealias NativeAd2 = ru.lorrevio.client.v2.domain.social.advertising.NativeAd
