package unnamed

/**
 * A kind of message that a community may send the user ([name], as the bridge and the API spell
 * it); a "confirmed_notification" or "non_promo_newsletter" intent may concern the subscriptions
 * [subscribeIds].
 */
data class MessagesIntent(val name: String, val subscribeIds: List<Long>? = null) {
    companion object {
        /** The intents named in [intents], each with the call's [subscribeIds]; blank names are dropped. */
        fun parse(intents: List<String>, subscribeIds: List<Long>?): List<MessagesIntent> =
            intents.filter { it.isNotBlank() }.distinct().map { MessagesIntent(it, subscribeIds) }
    }
}
