/*
 * The my-gifts presenter: lifecycle calls, a profile click by an Int user id, and showing a
 * notice.
 */
package ru.lorrevio.client.v3.mvp.gifts.presenter

import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IMyGiftsPresenter : ILifecyclePresenter {
    fun onProfileClick(userId: Int)

    fun showNotice(notice: INotice)
}
