package com.vk.auth.main

import java.util.concurrent.CopyOnWriteArrayList

/** The sign-in kit's core: the registered callbacks, the screens' router and the stat sender. */
object AuthLib {

    private val callbacks = CopyOnWriteArrayList<AuthCallback>()

    private var router: AuthRouter? = null

    private var signUpRouter: SignUpRouter? = null

    var statSender: AuthStatSender = DroppedAuthStatSender

    fun addCallback(callback: AuthCallback): Boolean = callbacks.addIfAbsent(callback)

    fun removeCallback(callback: AuthCallback) {
        callbacks.remove(callback)
    }

    fun forEachCallback(action: (AuthCallback) -> Unit) {
        callbacks.forEach(action)
    }

    /** Runs [action] on the callbacks that also hear the kit's other events. */
    fun forEachListener(action: (AuthEventListener) -> Unit) {
        callbacks.forEach { if (it is AuthEventListener) action(it) }
    }

    private val config = Config()

    /** The kit's config of the sign-in flows. */
    fun getConfig(): Config = config

    /** What the current sign-up has gathered. */
    fun getSignUpDataHolder(): SignUpDataHolder = config.getSignUpDataHolder()

    class Config {
        private val signUpDataHolder = SignUpDataHolder()

        private val authFlowData = AuthFlowData()

        /** What the current sign-in flow carries from screen to screen. */
        fun getAuthFlowData(): AuthFlowData = authFlowData

        /** What the current sign-up has gathered. */
        fun getSignUpDataHolder(): SignUpDataHolder = signUpDataHolder
    }

    fun setRouter(router: AuthRouter?) {
        this.router = router
    }

    fun getRouter(): AuthRouter = checkNotNull(router) { "No sign-in screen is shown" }

    fun setSignUpRouter(signUpRouter: SignUpRouter?) {
        this.signUpRouter = signUpRouter
    }

    fun getSignUpRouter(): SignUpRouter = checkNotNull(signUpRouter) { "No sign-up screen is shown" }
}
