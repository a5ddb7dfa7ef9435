package unnamed

/**
 * The parameters of a mini app's request to let a community message the user: the community, the
 * kinds of messages ([intents]) with the subscriptions they concern, and the app's [key].
 */
class AllowMessagesFromGroupParams(
    private val groupId: Long,
    private val intents: List<String>?,
    private val subscribeIds: List<Long>?,
    private val key: String?,
) : CommandParams {
    fun groupId(): Long = groupId

    fun intents(): List<String>? = intents

    fun subscribeIds(): List<Long>? = subscribeIds

    fun key(): String? = key
}
