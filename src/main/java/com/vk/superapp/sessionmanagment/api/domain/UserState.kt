/*
 * Three account states, each carrying a private lowercase string value.
 */
package com.vk.superapp.sessionmanagment.api.domain

enum class UserState(private val value: String) {
    NORMAL("normal"),
    BLOCKED("blocked"),
    DEACTIVATED("deactivated");

    companion object
}
