/*
 * Maps a folders response to its folder list, giving null when the response itself or its folders
 * are null.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.model.message.MessageFolder
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.GetFoldersResponse

internal object GetAllFoldersMapper : (GetFoldersResponse?) -> List<MessageFolder>? {
    override fun invoke(folderResponse: GetFoldersResponse?): List<MessageFolder>? {
        return folderResponse?.folders
    }
}
