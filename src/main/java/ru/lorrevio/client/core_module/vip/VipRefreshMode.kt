package ru.lorrevio.client.core_module.vip

/**
 * How old the cached VIP permissions may be before they are fetched again. FORCE allows no age,
 * so the permissions are always fetched.
 */
enum class VipRefreshMode(val elapsedRealTimeMs: Long) {
    FORCE(0L)
}
