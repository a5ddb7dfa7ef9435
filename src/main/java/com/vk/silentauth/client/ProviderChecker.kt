package com.vk.silentauth.client

/** Tells whether an app that offers silent sign-in can run an external sign-in. */
interface ProviderChecker {

    fun isSupported(providerPackage: String): Boolean

    companion object {
        /** Supports no provider. */
        fun empty(): ProviderChecker = object : ProviderChecker {
            override fun isSupported(providerPackage: String): Boolean = false
        }
    }
}
