package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.network.api.data.IStreamComplaints

/** The v3 StreamComplaintController's list of complaint reasons, as the streamer's model takes it. */
interface StreamComplaintsCallback : Callbacks.ControllerCallback {
    fun onComplaintsLoaded(complaintTypes: IStreamComplaints?)
}
