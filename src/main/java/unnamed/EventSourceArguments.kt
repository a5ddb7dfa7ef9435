package unnamed

import android.os.Bundle
import ru.lorrevio.client.model.coubstat.CoubstatEventSource

/**
 * The statistics source of a screen, carried in its arguments; a screen opened without one counts
 * as [CoubstatEventSource.UNKNOWN].
 */
object EventSourceArguments {

    private const val KEY_EVENT_SOURCE = "event_source"

    fun putToBundle(bundle: Bundle, eventSource: CoubstatEventSource) {
        bundle.putString(KEY_EVENT_SOURCE, eventSource.name)
    }

    fun read(bundle: Bundle): CoubstatEventSource =
        bundle.getString(KEY_EVENT_SOURCE)
            ?.let { name -> CoubstatEventSource.values().firstOrNull { it.name == name } }
            ?: CoubstatEventSource.UNKNOWN

    fun toCoubstatEventSource(bundle: Bundle): CoubstatEventSource = read(bundle)
}
