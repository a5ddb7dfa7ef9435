package edna.chatcenter.core.chatUpdates

import edna.chatcenter.core.transport.TransportException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The SDK's event bus: the core posts, the chat screen and the host app collect. */
class ChatUpdateProcessor {
    private val mutableErrorFlow = MutableSharedFlow<TransportException>(extraBufferCapacity = BUFFER)
    private val mutableClientExceptionFlow = MutableSharedFlow<String>(extraBufferCapacity = BUFFER)
    private val mutableAttachAudioFileFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = BUFFER)

    val errorFlow: SharedFlow<TransportException> = mutableErrorFlow.asSharedFlow()
    val clientExceptionFlow: SharedFlow<String> = mutableClientExceptionFlow.asSharedFlow()
    val attachAudioFileFlow: SharedFlow<Boolean> = mutableAttachAudioFileFlow.asSharedFlow()

    fun postError(error: TransportException) {
        mutableErrorFlow.tryEmit(error)
    }

    fun postExceptionToClientFlow(throwable: Throwable) {
        mutableClientExceptionFlow.tryEmit(throwable.message ?: throwable.toString())
    }

    fun postAttachAudioFile(isAttached: Boolean) {
        mutableAttachAudioFileFlow.tryEmit(isAttached)
    }

    private companion object {
        const val BUFFER = 64
    }
}
