/*
 * Sends user complaints about a stream or one of its comments, and fetches the lists of complaint
 * types for both, through the injected network calls manager. Each public method builds a manager
 * call with a fresh response object, then hands it and the caller's callback to bindAndExecute.
 * When the reply arrives, the response object looks up the caller's callback by itself and the
 * callback type, and forwards the result or an unresolvable error to it.
 */
package ru.lorrevio.client.v2.controlles.stream;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.network.api.data.IApiData;
import ru.lorrevio.client.v2.network.api.data.IStreamComplaints;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

@Singleton
public class StreamComplaintController extends BaseController {

    /**
     * Log tag shared by both response classes below.
     */
    public static final String TAG = "StreamComplaintController";

    public final MambaNetworkCallsManager networkCallsManager;

    @Inject
    public StreamComplaintController(MambaNetworkCallsManager networkCallsManager) {
        this.networkCallsManager = networkCallsManager;
    }

    /**
     * The manager takes typeId before commentId, the reverse of this method's parameter order.
     */
    public void complaintToStreamComment(ViewMediator viewMediator, long userId, long commentId, String typeId, Callbacks.ApiCallback callback) {
        bindAndExecute(viewMediator, callback, networkCallsManager.sendStreamCommentComplaint(userId, typeId, commentId, createComplaintSendCallback(viewMediator)));
    }

    public void complainToStream(ViewMediator viewMediator, long userId, String typeId, Callbacks.ApiCallback callback) {
        bindAndExecute(viewMediator, callback, networkCallsManager.sendStreamComplaint(userId, typeId, createComplaintSendCallback(viewMediator)));
    }

    /**
     * Comment and stream type requests share one response class and differ only in the manager
     * call they make.
     */
    public void getStreamCommentComplaintTypes(ViewMediator viewMediator, Callbacks.StreamComplaintTypesCallback streamComplaintTypesCallback) {
        bindAndExecute(viewMediator, streamComplaintTypesCallback, networkCallsManager.getStreamCommentComplaintTypes(createComplaintTypesCallback(viewMediator)));
    }

    public void getStreamComplaintTypes(ViewMediator viewMediator, Callbacks.StreamComplaintTypesCallback streamComplaintTypesCallback) {
        bindAndExecute(viewMediator, streamComplaintTypesCallback, networkCallsManager.getStreamComplaintTypes(createComplaintTypesCallback(viewMediator)));
    }

    /**
     * A new response object is made for every request, so that each one unbinds only the callback
     * bound with its own request.
     */
    public final ApiResponseCallback<IStreamComplaints> createComplaintTypesCallback(ViewMediator viewMediator) {
        return new ComplaintTypesResponse(viewMediator);
    }

    public final ApiResponseCallback<IApiData> createComplaintSendCallback(ViewMediator viewMediator) {
        return new ComplaintSendResponse(viewMediator);
    }

    public class ComplaintTypesResponse extends ControllerApiResponse<IStreamComplaints> {
        public ComplaintTypesResponse(ViewMediator viewMediator) {
            super(viewMediator);
        }

        @Override
        public void onApiResponse(IStreamComplaints streamComplaints) {
            LogHelper.d(TAG, "Complaints were received");
            // The callback is found by this response object and the expected callback type; a null
            // result is skipped, so nothing is called when no matching callback is bound.
            Callbacks.StreamComplaintTypesCallback ticketsCallback = (Callbacks.StreamComplaintTypesCallback) StreamComplaintController.this.unbindCallback(this, Callbacks.StreamComplaintTypesCallback.class);

            if (ticketsCallback != null) {
                ticketsCallback.onComplaintTypes(streamComplaints);
            }
        }

        @Override
        public void onBeforeErrorResolved(ProcessErrorInfo errorInfo){
            // Resolvable errors are left alone here and keep the callback bound; only unresolvable
            // ones unbind it and reach the caller.
            if(!errorInfo.isResolvable()){
                Callbacks.StreamComplaintTypesCallback ticketsCallback = (Callbacks.StreamComplaintTypesCallback) StreamComplaintController.this.unbindCallback(this, Callbacks.StreamComplaintTypesCallback.class);
                LogHelper.e(TAG, "Complaints receiving error: " + errorInfo.toString());

                if (ticketsCallback != null) {
                    ticketsCallback.onError(errorInfo);
                }
            }
        }
    }

    public class ComplaintSendResponse extends ControllerApiResponse<IApiData> {

        public ComplaintSendResponse(ViewMediator viewMediator) {
            super(viewMediator);
        }

        @Override
        public void onBeforeErrorResolved(ProcessErrorInfo errorInfo) {
            if(!errorInfo.isResolvable()){
                // Unbinding on a final error means the same callback is not also called from
                // onApiResponse for this request.
                Callbacks.ApiCallback apiCallback = (Callbacks.ApiCallback) StreamComplaintController.this.unbindCallback(this, Callbacks.ApiCallback.class);
                LogHelper.e(TAG, "Complaint was failed, error code: " + errorInfo.toString());

                if (apiCallback != null) {
                    apiCallback.onError(errorInfo);
                }
            }
        }

        @Override
        public void onApiResponse(IApiData data) {
            LogHelper.d(TAG, "Complaint was sent");
            Callbacks.ApiCallback apiCallback = (Callbacks.ApiCallback) StreamComplaintController.this.unbindCallback(this, Callbacks.ApiCallback.class);

            if (apiCallback != null) {
                // Only success is reported: the returned IApiData is not passed on, and the caller
                // gets null.
                apiCallback.onSuccess(null);
            }
        }
    }
}
