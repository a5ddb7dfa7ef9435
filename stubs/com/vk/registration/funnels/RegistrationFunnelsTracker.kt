// Stand-in for the sign-in kit's registration funnel tracker (it sends screens and fields to VK's stat
// servers, not rebuilt): nothing is sent or recorded, so no registration is ever under way for it.
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.stat.sak.scheme.SchemeStatSak.RegistrationFieldItem

object RegistrationFunnelsTracker {

    fun trackScreen(screen: EventScreen, fields: List<RegistrationFieldItem>?) = Unit

    fun trackFields(screen: EventScreen, fields: List<RegistrationFieldItem>) = Unit

    fun trackTrustedProvidersCount(count: Int) = Unit

    fun updateSid(sid: String?) = Unit

    /** Whether the funnel is being tracked: nothing is, so no flow is held back for it. */
    fun isTrackingEnabled(): Boolean = false

    /** Whether a tracked registration is under way: none is tracked. */
    fun isInRegistration(): Boolean = false
}
