package ru.lorrevio.client.v3.mvp.topup.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView

/**
 * The "VIP is on" screen shown after a purchase; its presenter asks nothing of it.
 */
interface IChargedAccountView : IMvpLifecycleView
