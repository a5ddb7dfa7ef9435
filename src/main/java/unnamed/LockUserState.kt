package unnamed

import java.util.Date
import ru.lorrevio.client.core.lockuser.LockType
import ru.lorrevio.client.v2.network.api.data.ICredentials

/**
 * The lock screen's state: loading, the kind of lock, the user's credentials (the IP the lock
 * names) and the date consent was given, each null until loaded.
 */
data class LockUserState(
    val isLoading: Boolean,
    val lockType: LockType,
    val credentials: ICredentials?,
    val consentDate: Date?,
)
