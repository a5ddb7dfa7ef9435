package unnamed

/** A gift as the gifts showcase draws it (GiftCategory's cards): its gift id, its title (the price) and its picture. */
data class GiftVO(
    val id: Int,
    val title: String,
    /** Null when the showcase gives no picture of the gift. */
    val imageUrl: String?
)
