/*
 * Three outcomes a migration flow can report: dismissed, token error, or confirmed auth.
 */
package com.vk.auth.migration

enum class VkMigrationResult {
    USER_DISMISS,
    TOKEN_ERROR,
    AUTH_CONFIRM
}
