/*
 * Presenter for the user's received gifts list. On first attach it subscribes to two view-model
 * streams. Successful page loads are merged into the shared gifts data, and the view is redrawn.
 * Hide-comment results either clear one gift's message or redraw the list on error. Profile and
 * notice clicks go to the navigator.
 */
package ru.lorrevio.client.v3.mvp.gifts.presenter

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.graphql.gifts.IGiftList
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.view.support.utility.PlaceCode
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter

import ru.lorrevio.client.v3.mvp.gifts.view.IMyGiftsView
import unnamed.ListUtils
import ru.lorrevio.client.v3.mvp.gifts.model.IMyGiftsViewModel

class MyGiftsPresenter(
    view: IMyGiftsView,
    private val navigator: Navigator
) : BaseLifecyclePresenter<IMyGiftsView>(view), IMyGiftsPresenter {

    /**
     * Read from the view on each access rather than cached.
     */
    private val viewModel: IMyGiftsViewModel
        get() = view.viewModel

    private fun observeViewModel() {
        // Only SUCCESS states change data; loading and error states are ignored here.
        viewModel.viewState.observe(view.asLifecycle()) { vl ->
            if (vl.state == LoadingState.SUCCESS) {
                val response = vl.statusData as IGiftList?

                val gifts = response?.gifts ?: ListUtils.emptyList()
                // The list is changed in place so holders of giftsData.gifts see the update.
                // Example: existing ids [1,2] plus page [2,3] gives [1,2,3], keeping the first
                // copy of 2.
                viewModel.giftsData.gifts.let {
                    // Объединяем списки без повторов по id, сохраняя порядок
                    val plusList = (it + gifts).distinctBy { g -> g.id }
                    it.clear()
                    it.addAll(plusList)
                }
                // A null response stops further paging.
                viewModel.giftsData.canLoadMore = response?.hasNextPage ?: false
                viewModel.giftsData.vipPresent = response?.present

                view.updateData(viewModel.giftsData)
            }
        }
        viewModel.hideCommentState.observe(view.asLifecycle()) { vl ->
            (vl.statusData as Int?)?.let { giftId ->
                when (vl.state) {
                    LoadingState.ERROR -> view.updateData(viewModel.giftsData)
                    LoadingState.SUCCESS -> {
                        // The message is set to an empty string in local data to match the hidden
                        // comment, then only that item is refreshed.
                        viewModel.giftsData.gifts.find { it.id == giftId }?.message = ""
                        view.updateItem(giftId)
                    }
                    else -> {}
                }
            }

        }
    }

    override fun onAttach() {
        // Observers are registered once, so reattaching does not add duplicate callbacks.
        if (isFirstAttach()) {
            observeViewModel()
        }
    }

    override fun onProfileClick(userId: Int) {
        navigator.openProfile(view, userId.toLong(), PlaceCode.GIFTS)
    }

    override fun showNotice(notice: INotice) {
        navigator.openNotice(view, notice)
    }
}
