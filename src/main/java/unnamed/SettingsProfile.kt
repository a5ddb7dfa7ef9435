package unnamed

/**
 * The promo code kept in the app settings (the promo state PromoCodeController reads): a [PromoCode].
 */
typealias SettingsProfile = PromoCode
