// Stand-in for the sign-in kit's registration funnel tracker (it sends screens and fields to VK's stat
// servers, not rebuilt): nothing is sent or recorded.
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.stat.sak.scheme.SchemeStatSak.RegistrationFieldItem

object RegistrationFunnelsTracker {

    fun trackScreen(screen: EventScreen, fields: List<RegistrationFieldItem>?) = Unit

    fun trackFields(screen: EventScreen, fields: List<RegistrationFieldItem>) = Unit

    fun trackTrustedProvidersCount(count: Int) = Unit

    fun updateSid(sid: String?) = Unit
}
