/*
 * Holds optional user, recipient and limit values, each null by default.
 */
package ru.lorrevio.client.v3.domain.controller.notice

data class NoticeParams(val userId: Int? = null, val recipientId: Int? = null, val limit: Int? = null)
