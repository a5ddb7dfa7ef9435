// Stand-in for the sign-in kit's stat sender (its screens' events go to VK's stat servers, which are
// not rebuilt): every event is dropped.
package com.vk.auth.main

object DroppedAuthStatSender : AuthStatSender {

    override fun trackElementClick(screen: AuthStatSender.Screen, status: AuthStatSender.Status, element: AuthStatSender.Element) = Unit

    override fun onAuthSuccess(screen: AuthStatSender.Screen) = Unit
}
