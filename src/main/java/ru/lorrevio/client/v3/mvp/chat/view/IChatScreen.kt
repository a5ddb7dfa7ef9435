/*
 * Declares a screen contract on IMvpSupportV2View whose only addition is access to its
 * IChatScreenViewModel.
 */
package ru.lorrevio.client.v3.mvp.chat.view

import ru.lorrevio.client.v3.mvp.chat.model.IChatScreenViewModel
import ru.lorrevio.client.v3.support.mvp.view.IMvpSupportV2View

interface IChatScreen : IMvpSupportV2View {

    fun getViewModel(): IChatScreenViewModel
}
