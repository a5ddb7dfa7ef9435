/*
 * Receives API notices and, through its provider parent, exposes them for observation.
 */
package ru.lorrevio.client.v3.domain.controller.notice.inline

import ru.lorrevio.client.v2.network.api.data.INotice

interface InlineNoticeInteractor : InlineNoticeProvider {

    fun onInlineNotice(apiNotice: INotice)
}
