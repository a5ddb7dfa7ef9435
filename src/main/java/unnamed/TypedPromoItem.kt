package unnamed

/** A promo item that knows its promo type (StreamListPresenter's promo clicks): the tree's IPromoAd. */
typealias TypedPromoItem = ru.lorrevio.client.v2.domain.social.advertising.IPromoAd
