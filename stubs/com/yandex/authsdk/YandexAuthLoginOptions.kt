// Stand-in for the Yandex sign-in SDK (outside SDK, not served): the options of one sign-in, built as the app's
// YandexVerificationFlow builds them (a() gives a builder, b() sets the scopes asked for, a() builds).
package com.yandex.authsdk

class YandexAuthLoginOptions(val scopes: Set<String>) {

    class Builder {
        private var scopes: Set<String> = emptySet()

        fun b(scopes: Set<String>): Builder = apply { this.scopes = scopes }

        fun a() = YandexAuthLoginOptions(scopes)
    }

    companion object {
        @JvmStatic
        fun a() = Builder()
    }
}
