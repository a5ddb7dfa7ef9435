/*
 * Caches per user, for five minutes, whether a profile allows ignoring, and loads the value
 * through ConfigStore.getGraphQlProfile when the entry is absent or stale.
 * getOrLoadCanIgnoreStatus reads canIgnoreCache first and then takes a per-user Mutex from
 * loadingOps, so concurrent callers for one user wait on a single load and reuse its result. A
 * failed load returns false without caching anything, so the next call tries again.
 */
package ru.lorrevio.client.repository_module.profile

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import unnamed.ConfigStore
import unnamed.DataResult
import unnamed.ProfileMapper
import unnamed.logVerboseGroup
import unnamed.orFalse

class CanBlockRepository(
    private val profileRepository: ConfigStore,
) {

    companion object

    /**
     * Keyed by userId; an entry is written only after a successful load and is removed on expiry,
     * invalidation or clearing.
     */
    private val canIgnoreCache = ConcurrentHashMap<Long, CachedCanIgnoreStatus>()
    /**
     * Holds one Mutex per userId while loads for that user are in progress.
     */
    private val loadingOps: ConcurrentHashMap<Long, Mutex> = ConcurrentHashMap()

    fun clearCache() {
        logVerboseGroup(this, "CanIgnoreRepository", "Clearing all cache")
        canIgnoreCache.clear()
        loadingOps.clear()
    }

    data class CachedCanIgnoreStatus(
        val canIgnore: Boolean,
        val timestamp: Long
    ) {
        fun isExpired(): Boolean {
            // An entry expires only when strictly more than 300000 ms have passed: stored at 1000,
            // a check at 301000 still hits and one at 301001 expires.
            return System.currentTimeMillis() - timestamp > 5 * 60 * 1000L // 5 minutes
        }
    }

    suspend fun getOrLoadCanIgnoreStatus(userId: Long): Boolean {
        // Check cache first without operation lock
        canIgnoreCache[userId]?.let { cached ->
            if (!cached.isExpired()) {
                logVerboseGroup(
                    this,
                    "CanIgnoreRepository",
                    "Cache HIT for userId=$userId, value=${cached.canIgnore}"
                )
                return cached.canIgnore
            } else {
                logVerboseGroup(this, "CanIgnoreRepository", "Cache EXPIRED for userId=$userId")
                canIgnoreCache.remove(userId)
            }
        }
        logVerboseGroup(
            this,
            "CanIgnoreRepository",
            "Cache MISS for userId=$userId, loading from network"
        )
        // computeIfAbsent gives every caller for the same userId the same Mutex, so only one of
        // them loads at a time.
        val lock = loadingOps.computeIfAbsent(userId) {
            Mutex()
        }
        try {
            lock.lock(null)
            try {
                // A coroutine that waited behind another's load finds the value that load cached
                // and returns it without a second network call; an expired entry here falls
                // through to a fresh load.
                canIgnoreCache[userId]?.let { cached ->
                    if (!cached.isExpired()) {
                        logVerboseGroup(
                            this,
                            "CanIgnoreRepository",
                            "Cache HIT after lock for userId=$userId"
                        )
                        return cached.canIgnore
                    }
                }

                // Load from network; a failed load is answered with false and not cached.
                val networkResult = loadCanIgnoreFromNetwork(userId) ?: return false

                // Update cache
                canIgnoreCache[userId] = CachedCanIgnoreStatus(
                    canIgnore = networkResult,
                    timestamp = System.currentTimeMillis()
                )

                logVerboseGroup(
                    this,
                    "CanIgnoreRepository",
                    "Loaded and cached for userId=$userId, value=$networkResult"
                )
                return networkResult
            } finally {
                lock.unlock(null)
            }
        } finally {
            // This runs after unlock, and the Mutex is removed only if no other coroutine has
            // locked it in the meantime; the next caller then gets a new one from computeIfAbsent.
            if (!lock.isLocked) {
                loadingOps.remove(userId)
            }
        }
    }

    fun invalidateCache(userId: Long) {
        logVerboseGroup(this, "CanIgnoreRepository", "Invalidating cache for userId=$userId")
        canIgnoreCache.remove(userId)
        loadingOps.remove(userId)
    }

    private suspend fun loadCanIgnoreFromNetwork(userId: Long): Boolean? {
        return try {
            val profileResponse =
                // 0: no place code, as a profile opened from nowhere in particular (IntentFactory).
                profileRepository.getGraphQlProfile(userId.toString(), 0)
            // An error result maps to null rather than false, and the caller treats null as a
            // failure that must not be cached.
            if (profileResponse is DataResult.ErrorResult) {
                return null
            }

            val profile = ProfileMapper.toPublicProfile(profileResponse)

            // A null profile or a missing flag resolves to false.
            profile?.isPossibleIgnore.orFalse()
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being caught by the
            // generic Exception branch below.
            throw e
        } catch (e: Exception) {
            logVerboseGroup(
                this,
                "CanIgnoreRepository",
                "Error loading canIgnore for userId=$userId: ${e.message}"
            )
            // Failures give null, so the caller caches nothing for them.
            null
        }
    }

}
