/*
 * Exposes the inline-notice live data that screens observe.
 */
package ru.lorrevio.client.v3.domain.controller.notice.inline

interface InlineNoticeProvider {

    val inlineNoticeLiveData: InlineNoticeLiveData
}
