// Stand-in for VK ID's bridge to the VK API client (VK sign-in service, not available to this
// build): VK ID never signs in here, so it has no token to put on a request.
package com.vk.id.vksdksupport

import com.vk.api.sdk.requests.VKRequest

fun <T> VKRequest<T>.withVKIDToken(): VKRequest<T> = this
