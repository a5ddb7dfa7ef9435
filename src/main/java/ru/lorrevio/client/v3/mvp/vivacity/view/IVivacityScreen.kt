/*
 * Screen contract joining the support-v2 MVP view with caching, plus a splash-launch query.
 */
package ru.lorrevio.client.v3.mvp.vivacity.view

import ru.lorrevio.client.v3.support.mvp.view.IMvpSupportV2View
import ru.lorrevio.client.v3.ui.common.CacheableScreen

interface IVivacityScreen : IMvpSupportV2View, CacheableScreen {
    fun isStartedBySplashActivity()
            : Boolean
}
