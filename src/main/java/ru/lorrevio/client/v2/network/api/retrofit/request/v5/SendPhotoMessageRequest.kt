/*
 * Message request plus an album id and nullable photo ids; text and reply ids go to the parent.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v5

class SendPhotoMessageRequest(val albumId: Long, val photos: List<Long>?, message: String, repliedMessageId: Long? = null, repliedPhotoId: Long? = null) : SendMessageRequest(message, repliedMessageId, repliedPhotoId)
