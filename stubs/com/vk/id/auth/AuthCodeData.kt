// Stand-in for VK ID's sign-in code (VK sign-in service, not available to this build).
package com.vk.id.auth

class AuthCodeData(
    val code: String,
    val deviceId: String,
)
