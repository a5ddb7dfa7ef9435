// Stand-in for the sign-in kit's tracker of the sign-up form's fields (it sends each field's input
// to VK's stat servers, not rebuilt): nothing is sent or recorded.
package com.vk.registration.funnels

object RegistrationElementsTracker {

    fun onElementChanged(element: TrackingElement.Registration) = Unit
}
