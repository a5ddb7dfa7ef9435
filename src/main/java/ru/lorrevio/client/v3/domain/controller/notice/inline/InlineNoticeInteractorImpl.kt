/*
 * Keeps one live-data instance for the whole singleton scope and pushes each incoming API notice
 * into it as the latest value.
 */
package ru.lorrevio.client.v3.domain.controller.notice.inline

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.v2.network.api.data.INotice

@Singleton
class InlineNoticeInteractorImpl @Inject constructor() : InlineNoticeInteractor {

    override val inlineNoticeLiveData = InlineNoticeLiveDataImpl()

    override fun onInlineNotice(apiNotice: INotice) {
        inlineNoticeLiveData.value = apiNotice
    }
}
