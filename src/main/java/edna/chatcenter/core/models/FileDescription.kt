package edna.chatcenter.core.models

import android.net.Uri
import edna.chatcenter.core.models.enums.AttachmentStateEnum
import kotlinx.coroutines.flow.MutableStateFlow

/** A file of a message: the local copy, its name and size, and where the server keeps it. */
class FileDescription(
    val from: String?,
    var fileUri: Uri?,
    val size: Long,
    val timeStamp: Long
) {
    var incomingName: String? = null
    var downloadPath: String? = null
    var imagePreviewUri: Uri? = null

    /** The file's upload or download state; the holders that show the file follow it. */
    val state: MutableStateFlow<AttachmentStateEnum> = MutableStateFlow(AttachmentStateEnum.PENDING)

    /** The server's code for the error that the file's upload ended in (see getErrorStringResByCode). */
    var errorCode: String? = null

    /** Percent of the file downloaded, 0 to 100. */
    var downloadProgress: Int = 0

    /** Sets the file's upload or download [state]. */
    fun postState(state: AttachmentStateEnum) {
        this.state.value = state
    }
}
