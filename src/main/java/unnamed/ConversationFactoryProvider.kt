package unnamed

import javax.inject.Inject
import ru.ok.android.externcalls.sdk.ConversationFactory

/**
 * Makes the calls SDK's conversation factory that outgoing and answered calls are built with.
 */
class ConversationFactoryProvider @Inject constructor() {

    fun create(): ConversationFactory = ConversationFactory()
}
