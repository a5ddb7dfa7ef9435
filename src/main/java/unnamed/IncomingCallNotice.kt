package unnamed

import ru.lorrevio.client.v3.ui.widget.notice.model.Notice
import ru.lorrevio.client.v3.ui.widget.notice.model.NoticeType

/**
 * The in-app notice of an incoming call: the caller's name and photo url. It stays on screen until
 * the call is answered, declined or hung up (no auto hide).
 */
open class IncomingCallNotice(val name: String, val photo: String) : Notice(NoticeType.INCOMING_CALL, false)
