package com.vk.registration.funnels

/** The sign-up form elements whose input the registration funnel tracks. */
object TrackingElement {
    enum class Registration {
        SMS_CODE
    }
}
