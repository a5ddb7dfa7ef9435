/*
 * Lifecycle view for the account screen that reports whether the splash activity started it.
 */
package ru.lorrevio.client.v3.mvp.account.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView

interface IAccountScreen : IMvpLifecycleView {
    val isStartedBySplashActivity: Boolean
}
