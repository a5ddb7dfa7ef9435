package unnamed

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.lorrevio.client.android.SystemCalls
import ru.lorrevio.client.v3.ui.variti.VaritiData

/**
 * The blocked-request screen's model (VaritiBlockFragment): the request's identifiers from the
 * blocking answer, shown as "name: value" lines (empty ones left out), and copied to the
 * clipboard in the same form for the support team.
 */
class VaritiBlockPresenter @Inject constructor(
    private val systemCalls: SystemCalls
) : ViewModel() {

    private val content = MutableStateFlow<Map<String, String>>(emptyMap())

    val contentFlow: StateFlow<Map<String, String>> = content

    fun setVaritiData(data: VaritiData) {
        content.value = linkedMapOf(
            "sid" to data.sid,
            "uid" to data.uid,
            "requestId" to data.requestId,
            "ip" to data.ip,
            "datetime" to data.datetime,
        ).filterValues { it.isNotEmpty() }
    }

    fun onCopyClick() {
        systemCalls.copyToClipboard(content.value.entries.joinToString("\n") { "${it.key}: ${it.value}" })
    }
}
