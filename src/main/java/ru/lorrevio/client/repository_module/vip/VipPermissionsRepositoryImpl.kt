/*
 * Keeps the user's VIP permissions cached in the local database and answers permission checks from
 * that cache. When the cache is older than a refresh mode allows, it reloads them from the GraphQL
 * server. The database flow feeds permissionsState, which synchronous checks read right after
 * starting a background refresh. Suspending checks instead wait for loadPermissions and fall back
 * to empty permissions on failure. Freshness is tracked by lastFetchedAt on the monotonic
 * elapsed-realtime clock, and the mutex makes loads run one at a time.
 */
package ru.lorrevio.client.repository_module.vip

import android.os.SystemClock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.lorrevio.client.core_module.vip.VipRefreshMode
import ru.lorrevio.client.model.api.graphql.vip.VipPermissionType
import ru.lorrevio.client.model.api.graphql.vip.VipPermissions
import unnamed.AppScopes
import unnamed.GraphQlApi
import unnamed.Result4 as Result
import unnamed.VipDbSource as VipPermissionsDbSource
import unnamed.VipStatusProvider
import unnamed.logVerboseGroup
import unnamed.toResult
import unnamed.valueOrNull

class VipPermissionsRepositoryImpl(
    private val dbSource: VipPermissionsDbSource,
    private val graphQl: GraphQlApi,
    private val scopes: AppScopes
) : VipStatusProvider {

    /** Время получения последних разрешений в СУБД */
    @Volatile
    private var lastFetchedAt: Long = 0L

    /** Семафор, для последовательного доступа */
    private val mutex = Mutex()

    /** Поток с разрешениями пользователя в виде [StateFlow] */
    val permissionsState: StateFlow<VipPermissions> = getPermissionsFlow()
        .stateIn(scopes.defaultScope(), SharingStarted.Eagerly, VipPermissions.EMPTY)

    /**
     * Never blocks: the refresh runs in the background, so the answer is the value already in
     * permissionsState, which is EMPTY until the database has emitted.
     */
    override fun isVip(): Boolean {
        logVerboseGroup(TAG, "Check has vip")

        // Запускаем обновление, если кэш устарел, и отвечаем по текущим данным
        refresh()

        return permissionsState.value.hasVip
    }

    /**
     * Suspends until loadPermissions finishes; a failed load yields EMPTY permissions, so the
     * answer is false rather than an error.
     */
    override suspend fun checkVip(): Boolean {
        logVerboseGroup(TAG, "Check has vip async")
        return fetchPermissionsOrEmpty().hasVip
    }

    override fun hasPermission(permission: VipPermissionType): Boolean {
        logVerboseGroup(TAG, "Check has VIP permission: ${permission.code}")
        refresh()
        return permissionsState.value.hasPermission(permission)
    }

    override suspend fun checkPermission(permission: VipPermissionType): Boolean {
        logVerboseGroup(TAG, "Check has VIP permission async: ${permission.code}")
        return fetchPermissionsOrEmpty().hasPermission(permission)
    }

    override fun refresh(mode: VipRefreshMode) {
        logVerboseGroup(TAG, "Try to refresh VIP permissions mode=$mode")

        // This check runs outside the mutex, so several callers may still launch loads;
        // loadPermissions checks again under the lock.
        if (isCacheValid(mode)) {
            logVerboseGroup(TAG, "Cache is valid so no need refresh")
            return
        }

        scopes.defaultScope().launch { loadPermissions(mode) }
    }

    override suspend fun clear() {
        logVerboseGroup(TAG, "Clear repository")
        // With the timestamp at zero, the cache age equals the time since boot, and the next
        // freshness check compares that against the mode's limit.
        lastFetchedAt = 0L
        dbSource.clear()
    }

    /**
     * Загружает с сервера разрешения пользователя и сохраняет в СУБД.
     *
     * @param mode значение устаревания данных, при котором данные считаются неактуальными
     * @return Результат (Success или Failure)
     */
    override suspend fun loadPermissions(
        mode: VipRefreshMode
    ): Result<VipPermissions> {
        // Callers queued behind a successful fetch see the updated lastFetchedAt here and get the
        // stored value instead of sending a second request.
        mutex.withLock {
            logVerboseGroup(TAG, "Start to fetch VIP permissions mode=$mode")

            // Перед отправкой запроса проверяем на валидность кэша
            if (isCacheValid(mode)) {
                logVerboseGroup(TAG, "Cache is valid so return it")
                return Result.Success(getPermissionsFlow().first())
            }

            logVerboseGroup(TAG, "Fetching VIP permissions from server...")
            val result = graphQl.getVipPermissions().toResult()
            // A failure, or a success without data, returns before saving and leaves the timestamp
            // unchanged, so a later call tries the server again.
            val permissions = when (result) {
                is Result.Failure -> return result
                is Result.Success -> result.data ?: return Result.Failure(error = null)
            }
            if (permissions.hasVip) {
                logVerboseGroup(
                    TAG,
                    "--> VIP permissions are fetched: ${permissions.permissions.joinToString { it.type.code }}"
                )
            } else {
                logVerboseGroup(TAG, "--> User hasn't any VIP permissions")
            }
            // The timestamp is set only after the save, so the cache is not reported valid before
            // the database holds the new permissions.
            dbSource.save(permissions)
            lastFetchedAt = SystemClock.elapsedRealtime()
            return Result.Success(permissions)
        }
    }

    /** Возвращает [Flow] с разрешениями пользователя */
    override fun getPermissionsFlow(): Flow<VipPermissions> {
        // A null from the database becomes EMPTY, and equal consecutive values are dropped so that
        // collectors see only real changes.
        return dbSource.permissionsFlow
            .map { it ?: VipPermissions.EMPTY }
            .distinctUntilChanged()
    }

    /** Возвращает разрешения пользователя, а при ошибке загрузки пустые разрешения */
    private suspend fun fetchPermissionsOrEmpty(): VipPermissions {
        return loadPermissions().valueOrNull() ?: VipPermissions.EMPTY
    }

    /** Проверяет актуальность кэша согласно [mode] значению истечения срока кэша */
    private fun isCacheValid(mode: VipRefreshMode): Boolean {
        // Example: fetched at 1000000 ms and now 1200000 ms gives an age of 200000; with a 300000
        // ms limit the cache is valid, with 150000 it is not.
        return SystemClock.elapsedRealtime() - lastFetchedAt < mode.elapsedRealTimeMs
    }

    private companion object {

        const val TAG = "VIP_PERMISSIONS"
    }
}
