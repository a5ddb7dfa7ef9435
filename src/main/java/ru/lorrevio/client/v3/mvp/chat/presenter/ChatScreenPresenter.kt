/*
 * Presenter for the chat screen, created around its view. The view model is read from the view on
 * each access instead of being kept. Observation of the view model is started from onAttach, but
 * only when isFirstAttach() reports true.
 */
package ru.lorrevio.client.v3.mvp.chat.presenter

import ru.lorrevio.client.v3.mvp.chat.model.IChatScreenViewModel
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter

import ru.lorrevio.client.v3.mvp.chat.view.IChatScreen

class ChatScreenPresenter(
    view: IChatScreen
) : BaseLifecyclePresenter<IChatScreen>(view),
    IChatScreenPresenter {

    private val viewModel: IChatScreenViewModel
        get() = view.getViewModel()

    override fun onAttach() {
        if (isFirstAttach()) {
            observeViewModel()
        }
    }

    private fun observeViewModel() {

    }

    companion object {
        private val TAG = ChatScreenPresenter::class.java.simpleName
    }
}
