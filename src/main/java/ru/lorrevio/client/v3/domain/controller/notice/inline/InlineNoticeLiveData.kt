/*
 * Declares how a lifecycle owner observes inline notices as form info for one screen id, with
 * getAllPrevious set to true by default.
 */
package ru.lorrevio.client.v3.domain.controller.notice.inline

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo

interface InlineNoticeLiveData {

    fun observe(
            owner: LifecycleOwner,
            screenId: ActionId,
            observer: Observer<in NoticeFormInfo>,
            getAllPrevious: Boolean = true
    )
}
