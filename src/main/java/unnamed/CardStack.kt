package unnamed

/**
 * The cards a card stack adapter shows, in order; replaced as a whole through [withCards] so an
 * old and a new stack can be diffed.
 */
class CardStack(private val cards: List<CardItem>) : ItemsProvider {

    fun size(): Int = cards.size

    fun getViewType(position: Int): Int = cards[position].viewType

    fun getCard(position: Int): CardItem? = cards.getOrNull(position)

    fun withCards(cards: List<CardItem>): CardStack = CardStack(ArrayList(cards))

    override fun getItemCount(): Int = size()

    override fun getItemType(position: Int): Int = getViewType(position)

    override fun getItem(position: Int): Any? = getCard(position)
}
