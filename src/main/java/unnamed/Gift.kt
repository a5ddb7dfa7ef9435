package unnamed

/**
 * A gift exposes an id and a name, and hasGift tests another gift id against it. A showcase gift
 * also has its picture and its price; items without them (a VIP-present section) keep the defaults.
 */
interface Gift {
    val id : Int
    val name: String
    fun hasGift(giftId : Int) : Boolean

    /** Url of the gift's picture; null when it has none. */
    val imageUrl: String? get() = null

    /** False for a free gift, which shows its name instead of a price. */
    val hasPrice: Boolean get() = false

    val price: Double get() = 0.0
}
