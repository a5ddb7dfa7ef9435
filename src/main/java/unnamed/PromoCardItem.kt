package unnamed

/**
 * Marks an encounters card that is a promo: once shown, EncountersViewModel.onPromoShown asks the
 * cards injector whether it is swiped away. A promo card can be a list-info card as well.
 */
interface PromoCardItem
