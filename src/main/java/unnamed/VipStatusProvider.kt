package unnamed

import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.core_module.vip.VipRefreshMode
import ru.lorrevio.client.model.api.graphql.vip.VipPermissions
import ru.lorrevio.client.model.api.graphql.vip.VipPermissionType

/**
 * The user's VIP status and permissions, cached and refreshed from the server
 * (implemented by VipPermissionsRepositoryImpl).
 */
interface VipStatusProvider {

    /** Answers from the cached permissions; starts a refresh when the cache is stale. */
    fun isVip(): Boolean

    /** Answers after loading the permissions (or from a valid cache). */
    suspend fun checkVip(): Boolean

    fun hasPermission(permission: VipPermissionType): Boolean

    suspend fun checkPermission(permission: VipPermissionType): Boolean

    /** Reloads the permissions in the background unless the cache is fresh for [mode]. */
    fun refresh(mode: VipRefreshMode = VipRefreshMode.FORCE)

    suspend fun clear()

    suspend fun loadPermissions(mode: VipRefreshMode = VipRefreshMode.FORCE): Result4<VipPermissions>

    /** The permissions as they change. */
    fun getPermissionsFlow(): Flow<VipPermissions>
}
