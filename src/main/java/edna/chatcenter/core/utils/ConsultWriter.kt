package edna.chatcenter.core.utils

import edna.chatcenter.core.models.ConsultInfo
import java.util.concurrent.ConcurrentHashMap

/** Keeps what is known about the operators of the thread, by their id. */
class ConsultWriter {
    fun getConsultInfo(consultId: String): ConsultInfo? = consults[consultId]

    fun setCurrentConsultInfo(consultInfo: ConsultInfo) {
        consultInfo.id?.let { consults[it] = consultInfo }
    }

    private companion object {
        val consults = ConcurrentHashMap<String, ConsultInfo>()
    }
}
