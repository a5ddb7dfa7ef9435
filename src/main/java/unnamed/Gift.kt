package unnamed

/**
 * A gift exposes an id and a name, and hasGift tests another gift id against it.
 */
interface Gift {
    val id : Int
    val name: String
    fun hasGift(giftId : Int) : Boolean
}
