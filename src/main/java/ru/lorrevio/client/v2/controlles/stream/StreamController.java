/*
 * Acts as the entry point for stream features: listing streams and TV streams, reading and saving
 * list filter settings, and joining, starting, resuming and stopping a stream. Each request method
 * creates a response object tied to this controller, builds the network call with it through
 * MambaNetworkCallsManager, and passes the mediator, callback and call to bindAndExecute. When the
 * server answers, the response object calls one of the package-private unbind accessors, passing
 * itself to fetch the callback it was bound with. The resume check reads only local session
 * settings and sends no request.
 */
package ru.lorrevio.client.v2.controlles.stream;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.lorrevio.client.model.api.IStreamListSettings;
import ru.lorrevio.client.model.api.StreamAccessType;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

/**
 * Контроллер стрима
 */
@Singleton
public class StreamController extends BaseController {

    /**
     * Shared log tag; every response class in this package logs under it as well.
     */
    public static final String TAG = "StreamController";

    /**
     * Public, so other code can reach the same network manager; the request methods here use it to
     * build each call.
     */
    public final MambaNetworkCallsManager networkCallsManager;
    public final ISessionSettingsGateway sessionSettingsGateway;

    @Inject
    public StreamController(MambaNetworkCallsManager networkCallsManager,
                            ISessionSettingsGateway sessionSettingsGateway
    ) {
        this.networkCallsManager = networkCallsManager;
        this.sessionSettingsGateway = sessionSettingsGateway;
    }

    /**
     * Возможно ли восстановить последнюю трансляцию
     * @return true - трансляцию можно восстановить
     */
    public boolean canRestoreLastStream() {
        LogHelper.d(TAG, "Check restore availability...");
        // Time of the last streaming stage stored in session settings, compared in milliseconds
        // against currentTimeMillis; zero or less counts as never recorded.
        long prevStageTime = sessionSettingsGateway.getStreamingLastTime();
        long currTime = System.currentTimeMillis();

        final boolean isStarted = sessionSettingsGateway.isStreamStarted();
        LogHelper.d(TAG, "It's stream started: " + isStarted);

        LogHelper.d(TAG, "Now, when was started=" + currTime + ", " + prevStageTime
                + ". Time until: " + (currTime - prevStageTime));

        // restorable within two minutes
        final boolean canResumePeriod = isStarted && prevStageTime > 0
                && (currTime - prevStageTime) < 120000L;

        LogHelper.d(TAG, "Can be restored: " + canResumePeriod);
        return canResumePeriod;
    }

    @SuppressWarnings("unchecked")
    public void getStreamListSettings(ViewMediator mediator, Callbacks.StreamListSettingsCallback callback) {
        // The response is built first because the network call takes it as an argument, and the
        // same instance later serves as the key for the callback lookup.
        StreamListSettingsResponse response = new StreamListSettingsResponse(this, mediator);
        bindAndExecute(mediator, callback, networkCallsManager.getStreamListSettings(response));
    }

    @SuppressWarnings("unchecked")
    public void getStreams(ViewMediator mediator, int page, int itemsCount,
                           Callbacks.StreamListCallback callback) {
        StreamListResponse response = new StreamListResponse(this, mediator);
        // page and itemsCount are passed to the network call unchanged; no range check is done
        // here.
        bindAndExecute(mediator, callback, networkCallsManager.getStreams(page, itemsCount, response));
    }

    @SuppressWarnings("unchecked")
    public void getStreamsTv(ViewMediator mediator, int page, int itemsCount,
                             Callbacks.StreamListCallback callback) {
        TvStreamListResponse response = new TvStreamListResponse(this, mediator);
        // Uses its own response type, so results unbind through the TV list accessors rather than
        // the ordinary list ones.
        bindAndExecute(mediator, callback, networkCallsManager.getStreamsTv(page, itemsCount, response));
    }

    @SuppressWarnings("unchecked")
    public void joinToStream(ViewMediator mediator, int streamId, Callbacks.StreamJoinCallback callback) {
        // streamId goes both to the response, for logging, and to the network call.
        JoinStreamResponse response = new JoinStreamResponse(this, mediator, streamId);
        bindAndExecute(mediator, callback, networkCallsManager.joinToStream(response, streamId));
    }

    @SuppressWarnings("unchecked")
    public void restoreStream(ViewMediator mediator, Callbacks.StartStreamCallback callback) {
        LogHelper.i(TAG, "Restore stream.");
        RestoreStreamResponse response = new RestoreStreamResponse(this, mediator);
        // Uses the StartStreamCallback type, so callers of restoreStream and startStream can share
        // one handler.
        bindAndExecute(mediator, callback, networkCallsManager.restoreStream(response));
    }

    @SuppressWarnings("unchecked")
    public void saveStreamListSettings(ViewMediator mediator, IStreamListSettings settings, Callbacks.ApiCallback callback) {
        SaveStreamListSettingsResponse response = new SaveStreamListSettingsResponse(this, mediator);
        // settings and its sort type must be non-null, since both are dereferenced; the sort type
        // is sent as its getType() value along with the age range and gender.
        bindAndExecute(mediator, callback, networkCallsManager.saveStreamListSettings(settings.getSortType().getType(),
                settings.getAgeRange(), settings.getGender(), response));
    }

    @SuppressWarnings("unchecked")
    public void startStream(ViewMediator mediator, StreamAccessType accessType, int viewerId, Callbacks.StartStreamCallback callback) {
        LogHelper.i(TAG, "Start stream.");
        StartStreamResponse response = new StartStreamResponse(this, mediator, accessType, viewerId);
        // accessType and viewerId go both to the request and to the response, which logs them on
        // success.
        bindAndExecute(mediator, callback, networkCallsManager.startStream(response, accessType, viewerId));
    }

    @SuppressWarnings("unchecked")
    public void stopStream(ViewMediator mediator, Callbacks.ApiSuccessCallback callback) {
        LogHelper.i(TAG, "Stopping stream.");
        StopStreamResponse response = new StopStreamResponse(this, mediator);
        // The stop request has no response body, which matches StopStreamResponse's Void type.
        bindAndExecute(mediator, callback, networkCallsManager.stopStream(response));
    }

    // Accessors that let the response classes unbind their callbacks

    Callbacks.Callback unbindStreamListCallback(ApiResponseCallback response, Class callbackClass) {
        // Every accessor here has this same body and simply forwards to unbindCallback; the
        // separate names only mark which request and which outcome is unbinding. They are
        // package-private, so only the response classes in this package can call them.
        return unbindCallback(response, callbackClass);
    }

    Callbacks.Callback unbindStreamListErrorCallback(ApiResponseCallback response, Class callbackClass) {
        return unbindCallback(response, callbackClass);
    }

    Callbacks.Callback unbindTvStreamListCallback(ApiResponseCallback response, Class callbackClass) {
        return unbindCallback(response, callbackClass);
    }

    Callbacks.Callback unbindTvStreamListErrorCallback(ApiResponseCallback response, Class callbackClass) {
        return unbindCallback(response, callbackClass);
    }

    Callbacks.Callback unbindStreamListSettingsCallback(ApiResponseCallback response, Class callbackClass) {
        return unbindCallback(response, callbackClass);
    }

    Callbacks.Callback unbindStreamListSettingsErrorCallback(ApiResponseCallback response, Class callbackClass) {
        return unbindCallback(response, callbackClass);
    }

    Callbacks.Callback unbindSaveStreamListSettingsCallback(ApiResponseCallback response, Class callbackClass) {
        return unbindCallback(response, callbackClass);
    }

    Callbacks.Callback unbindSaveStreamListSettingsErrorCallback(ApiResponseCallback response, Class callbackClass) {
        return unbindCallback(response, callbackClass);
    }

    Callbacks.Callback unbindJoinStreamCallback(ApiResponseCallback response, Class callbackClass) {
        return unbindCallback(response, callbackClass);
    }

    Callbacks.Callback unbindJoinStreamErrorCallback(ApiResponseCallback response, Class callbackClass) {
        return unbindCallback(response, callbackClass);
    }

    Callbacks.Callback unbindStartStreamSuccessCallback(ApiResponseCallback response, Class callbackClass) {
        return unbindCallback(response, callbackClass);
    }

    Callbacks.Callback unbindStartStreamErrorCallback(ApiResponseCallback response, Class callbackClass) {
        return unbindCallback(response, callbackClass);
    }

    Callbacks.Callback unbindStopStreamSuccessCallback(ApiResponseCallback response, Class callbackClass) {
        return unbindCallback(response, callbackClass);
    }

    Callbacks.Callback unbindStopStreamErrorCallback(ApiResponseCallback response, Class callbackClass) {
        return unbindCallback(response, callbackClass);
    }

    Callbacks.Callback unbindRestoreStreamSuccessCallback(ApiResponseCallback response, Class callbackClass) {
        return unbindCallback(response, callbackClass);
    }

    Callbacks.Callback unbindRestoreStreamErrorCallback(ApiResponseCallback response, Class callbackClass) {
        return unbindCallback(response, callbackClass);
    }
}
