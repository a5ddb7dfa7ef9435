// Stand-in for VK ID's user data (VK sign-in service, not available to this build): the contacts
// the sign-in hands over with the token.
package com.vk.id

class VKIDUser(
    val phone: String?,
    val email: String?,
)
