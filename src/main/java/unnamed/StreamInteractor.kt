package unnamed

import ru.lorrevio.client.model.api.IStreamListSettings
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

/**
 * The stream list's requests: its filter settings (load and save) and the page of streams.
 */
interface StreamInteractor {

    fun saveStreamListSettings(settings: IStreamListSettings, callback: Callbacks.ApiCallback)

    fun getStreamListSettings(callback: StreamListSettingsLoadCallback)

    fun getStreams(offset: Int, limit: Int, callback: Callbacks.StreamListCallback)
}
