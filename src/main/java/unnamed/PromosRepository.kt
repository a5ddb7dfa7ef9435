package unnamed

/**
 * The x3 promo's store under the name SystemSettingsController takes it by: the tree's [PromoTimer]
 * (PromoBannerTimer keeps the promo's end in the session settings).
 */
typealias PromosRepository = PromoTimer
