package edna.chatcenter.core.utils

import edna.chatcenter.core.models.ConsultInfo
import java.util.concurrent.ConcurrentHashMap

/** Keeps what is known about the operators of the thread, by their id. */
class ConsultWriter {
    /** The operator who answers in the thread now, until they leave. */
    var currentConsultInfo: ConsultInfo? = null
        private set

    /** True while an operator is being searched for. */
    var isSearchingConsult: Boolean = false
        private set

    /** True while an operator answers in the thread. */
    val isConsultConnected: Boolean
        get() = currentConsultInfo != null

    fun getConsultInfo(consultId: String): ConsultInfo? = consults[consultId]

    fun setCurrentConsultInfo(consultInfo: ConsultInfo) {
        consultInfo.id?.let { consults[it] = consultInfo }
        currentConsultInfo = consultInfo
    }

    /** Keeps [consultInfo] by its id, without making the operator the current one. */
    fun putConsultInfo(consultInfo: ConsultInfo) {
        consultInfo.id?.let { consults[it] = consultInfo }
    }

    fun setSearchingConsult(isSearching: Boolean) {
        isSearchingConsult = isSearching
    }

    /** The operator has left the thread; what is known about them stays. */
    fun setCurrentConsultLeft() {
        currentConsultInfo = null
    }

    private companion object {
        val consults = ConcurrentHashMap<String, ConsultInfo>()
    }
}
