package com.vk.superapp.api.analytics

/** How the user goes through the registration, as its stat events tell. */
enum class RegistrationStatFlowType {
    AUTH_WITHOUT_PASSWORD,
}
