package unnamed

import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.model.api.graphql.vip.VipPermissions

/**
 * The stored VIP permissions of the account.
 */
interface VipDbSource {
    val permissionsFlow: Flow<VipPermissions?>

    suspend fun save(permissions: VipPermissions)

    suspend fun clear()
}
