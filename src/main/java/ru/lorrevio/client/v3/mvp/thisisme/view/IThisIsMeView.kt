package ru.lorrevio.client.v3.mvp.thisisme.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpView

/**
 * The "this is me" card's view, as ThisIsMeFragmentModule binds it. The card works through its
 * view model alone, so the view declares nothing more.
 */
interface IThisIsMeView : IMvpView
