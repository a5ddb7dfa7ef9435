/*
 * Turns encounters-screen actions into calls on the injected network manager: loading and saving
 * search preferences, fetching pages of photos, liking or disliking, and loading messages. Each
 * public method builds a response object tied to the view mediator and passes it into the network
 * manager's call. It then hands the caller's callback, together with what the network manager
 * returned, to the inherited bindAndExecute. When an answer arrives, the nested response class
 * looks up the caller's callback with unbindCallback and turns success or an unresolvable error
 * into one specific callback method. Resolvable errors return early without touching the callback.
 */
package ru.lorrevio.client.v2.controlles.encounters;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.lorrevio.client.model.api.IEncounters;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.network.api.data.IApiData;
import ru.lorrevio.client.v2.network.api.data.IEncountersPrefs;
import ru.lorrevio.client.v2.network.api.data.IMessages;
import ru.lorrevio.client.v2.network.api.data.IVote;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

@Singleton
public class EncountersController extends BaseController {

    private static final String TAG = "EncountersController";

    /**
     * The sole dependency: every request goes through it, and it receives the response object that
     * later routes the result back.
     */
    private final MambaNetworkCallsManager networkManager;

    @Inject
    public EncountersController(MambaNetworkCallsManager networkManager) {
        this.networkManager = networkManager;
    }

    /**
     * Each create*Callback helper passes this controller along, so the static nested response can
     * call the qualified superclass constructor and can reach unbindCallback later.
     */
    private ApiResponseCallback<IEncounters> createPhotosCallback(ViewMediator mediator) {
        return new EncountersPhotosResponse(this, mediator);
    }

    private ApiResponseCallback<IApiData> createPrefsSaveCallback(ViewMediator mediator) {
        return new EncountersPrefsSaveResponse(this, mediator);
    }

    private ApiResponseCallback<IEncountersPrefs> createPrefsLoadCallback(ViewMediator mediator) {
        return new EncountersPrefsLoadResponse(this, mediator);
    }

    private ApiResponseCallback<IVote> createVoteCallback(ViewMediator mediator) {
        return new VoteResponse(this, mediator);
    }

    /**
     * The preference values are forwarded unchanged, with no check on ageFrom and ageTo, so an
     * inverted range reaches the network layer as is.
     */
    public void saveEncountersPrefs(ViewMediator viewMediator, String sex, int ageFrom, int ageTo, String location, boolean onlyWithPhoto, Callbacks.EncountersPrefsSaveCallback callback) {
        ApiResponseCallback<IApiData> apiResponseCallback = createPrefsSaveCallback(viewMediator);
        // The response object is created first because the network manager needs it to build the
        // call; bindAndExecute then receives the caller's callback, which the response later
        // retrieves through unbindCallback.
        bindAndExecute(viewMediator, callback, networkManager.putEncountersPrefs(sex, ageFrom, ageTo, location, onlyWithPhoto, apiResponseCallback));
    }

    public void getEncountersPrefs(ViewMediator viewMediator, Callbacks.EncountersPrefsLoadCallback callback) {
        ApiResponseCallback<IEncountersPrefs> apiResponseCallback = createPrefsLoadCallback(viewMediator);
        bindAndExecute(viewMediator, callback, networkManager.getEncountersPrefs(apiResponseCallback));
    }

    /**
     * The offset picks the call. An offset of 0 or below, negative included, uses the initial
     * variant, which takes no offset. An offset of 40, for example, goes to getEncountersPhotos
     * along with the limit.
     */
    public void getEncountersPhotos(ViewMediator viewMediator, String sex, int ageFrom, int ageTo, String location, int limit, int offset, Callbacks.EncountersCallback callback) {
        ApiResponseCallback<IEncounters> apiResponseCallback = createPhotosCallback(viewMediator);
        bindAndExecute(viewMediator, callback,
                offset > 0
                        ? networkManager.getEncountersPhotos(sex, ageFrom, ageTo, location, limit, offset, apiResponseCallback)
                        : networkManager.getEncountersPhotosInitial(sex, ageFrom, ageTo, location, limit, apiResponseCallback));
    }

    /**
     * Uses the same offset split as getEncountersPhotos, but takes no sex and forwards longitude
     * and latitude to both variants.
     */
    public void getEncountersPhotosWithLocation(ViewMediator viewMediator, int ageFrom, int ageTo, String location, int limit, int offset, double longitude, double latitude, Callbacks.EncountersCallback callback) {
        ApiResponseCallback<IEncounters> apiResponseCallback = createPhotosCallback(viewMediator);
        bindAndExecute(viewMediator, callback,
                offset > 0
                        ? networkManager.getEncountersPhotos(ageFrom, ageTo, location, limit, offset, longitude, latitude, apiResponseCallback)
                        : networkManager.getEncountersPhotosInitial(ageFrom, ageTo, location, limit, longitude, latitude, apiResponseCallback));
    }

    /**
     * Like and dislike share the VoteResponse routing, so both report errors through the same
     * mapping; series and subscribedFrom are forwarded unchanged.
     */
    public void postVoteDislike(long series, ViewMediator viewMediator, int subscribedFrom, Callbacks.VoteCallback callback) {
        ApiResponseCallback<IVote> apiResponseCallback = createVoteCallback(viewMediator);
        bindAndExecute(viewMediator, callback, networkManager.voteDislike(series, subscribedFrom, apiResponseCallback));
    }

    public void postVoteLike(long series, ViewMediator viewMediator, int subscribedFrom, Callbacks.VoteCallback callback) {
        ApiResponseCallback<IVote> apiResponseCallback = createVoteCallback(viewMediator);
        bindAndExecute(viewMediator, callback, networkManager.voteLike(series, subscribedFrom, apiResponseCallback));
    }

    public void getMessages(int userId, ViewMediator viewMediator, Callbacks.ObjectCallback<IMessages> callback) {
        ApiResponseCallback<IMessages> apiResponseCallback = createMessagesCallback(viewMediator);
        // Passes the fixed values 20 and 0 to getMessages with the user id, so every call makes
        // the same request for a given user whoever calls it.
        bindAndExecute(viewMediator, callback, networkManager.getMessages(userId, 20, 0, apiResponseCallback));
    }

    private ApiResponseCallback<IMessages> createMessagesCallback(ViewMediator viewMediator) {
        return new MessagesResponse(this, viewMediator);
    }

    /**
     * Declared static but extends the inner class ControllerApiResponse, so its constructor must
     * supply an enclosing controller instance through controller.super(mediator).
     */
    public static class EncountersPhotosResponse extends ControllerApiResponse<IEncounters> {

        private EncountersController controller;

        public EncountersPhotosResponse(EncountersController controller, ViewMediator mediator) {
            controller.super(mediator);
            this.controller = controller;
        }

        @Override
        public void onApiResponse(IEncounters response) {
            // unbindCallback is keyed by this response object and the expected callback type; a
            // null result means no callback is delivered and the answer is dropped.
            Callbacks.EncountersCallback callback = (Callbacks.EncountersCallback) controller.unbindCallback(this, Callbacks.EncountersCallback.class);
            if (callback != null) {
                // A null response, a null photo list and an empty list are all reported as no
                // photos rather than as a successful load.
                if (response == null || response.getEncountersPhotos() == null || response.getEncountersPhotos().isEmpty()) {
                    callback.onNoPhotosError();
                }
                else {
                    callback.onEncountersLoaded(response);
                }
            }
        }

        @Override
        public void onBeforeErrorResolved(ProcessErrorInfo processErrorInfo) {
            // Resolvable errors return before unbindCallback is called, so the caller's callback
            // stays bound and hears nothing from this handler.
            if (processErrorInfo.isResolvable()) {
                return;
            }
            Callbacks.EncountersCallback callback = (Callbacks.EncountersCallback) controller.unbindCallback(this, Callbacks.EncountersCallback.class);
            if (callback != null) {
                // getErrorType comes from ControllerApiResponse. Codes 301, 302 and 303 each map
                // to their own callback, with 0 passed to the two limit methods; any other code
                // falls through to onEncountersLoadError.
                int errorInfo = getErrorType();
                LogHelper.e(TAG, "Get encounters: error: " + errorInfo);
                switch (errorInfo) {
                    case 301:
                        callback.onLimitReachedError(0);
                        break;

                    case 302:
                        callback.onLimitReachedVipError(0);
                        break;

                    case 303:
                        callback.onNoPhotosError();
                        break;

                    default:
                        callback.onEncountersLoadError();
                }
            }
        }
    }

    /**
     * Routes the result of a like or dislike back to the caller's VoteCallback.
     */
    public static class VoteResponse extends ControllerApiResponse<IVote> {

        private EncountersController controller;

        public VoteResponse(EncountersController controller, ViewMediator mediator) {
            controller.super(mediator);
            this.controller = controller;
        }

        @Override
        public void onApiResponse(IVote response) {
            Callbacks.VoteCallback callback = (Callbacks.VoteCallback) controller.unbindCallback(this, Callbacks.VoteCallback.class);
            if (callback != null) {
                // The vote response is passed through without the null or content checks the
                // photos response applies.
                callback.onEncountersVoted(response);
            }

        }

        @Override
        public void onBeforeErrorResolved(ProcessErrorInfo processErrorInfo) {
            if (processErrorInfo.isResolvable()) {
                return;
            }
            Callbacks.VoteCallback callback = (Callbacks.VoteCallback) controller.unbindCallback(this, Callbacks.VoteCallback.class);
            if (callback != null) {
                int errorInfo = getErrorType();
                LogHelper.e(TAG, "Get encounters: error: " + errorInfo);
                // Shares 301 and 302 with the photos mapping and adds 304 and 404. There is no 303
                // case, so a 303 here ends in onEncountersLoadError.
                switch (errorInfo) {
                    case 301:
                        callback.onLimitReachedError(0);
                        break;

                    case 302:
                        callback.onLimitReachedVipError(0);
                        break;

                    case 304:
                        callback.onDoubleVoteError();
                        break;

                    case 404:
                        callback.onPhotoNotFound();
                        break;

                    default:
                        callback.onEncountersLoadError();
                }
            }
        }
    }

    /**
     * On success the IApiData body is ignored, and only onEncountersPrefsSaved fires, with no
     * data.
     */
    public static class EncountersPrefsSaveResponse extends ControllerApiResponse<IApiData> {

        private EncountersController controller;

        public EncountersPrefsSaveResponse(EncountersController controller, ViewMediator mediator) {
            controller.super(mediator);
            this.controller = controller;
        }

        @Override
        public void onApiResponse(IApiData response) {
            Callbacks.EncountersPrefsSaveCallback callback = (Callbacks.EncountersPrefsSaveCallback) controller.unbindCallback(this, Callbacks.EncountersPrefsSaveCallback.class);
            if (callback != null) {
                callback.onEncountersPrefsSaved();
            }

        }

        @Override
        public void onBeforeErrorResolved(ProcessErrorInfo processErrorInfo) {
            if (processErrorInfo.isResolvable()) {
                return;
            }
            Callbacks.EncountersPrefsSaveCallback callback = (Callbacks.EncountersPrefsSaveCallback) controller.unbindCallback(this, Callbacks.EncountersPrefsSaveCallback.class);
            if (callback != null) {
                // Every unresolvable error, whatever its type, becomes the single
                // onEncountersPrefSaveFailed callback.
                callback.onEncountersPrefSaveFailed();
            }
        }
    }

    /**
     * Hands the loaded preferences to the caller as received, null included, and reports every
     * unresolvable error through onEncountersPrefsError.
     */
    public static class EncountersPrefsLoadResponse extends ControllerApiResponse<IEncountersPrefs> {

        private EncountersController controller;

        public EncountersPrefsLoadResponse(EncountersController controller, ViewMediator mediator) {
            controller.super(mediator);
            this.controller = controller;
        }

        @Override
        public void onApiResponse(IEncountersPrefs response) {
            Callbacks.EncountersPrefsLoadCallback callback = (Callbacks.EncountersPrefsLoadCallback) controller.unbindCallback(this, Callbacks.EncountersPrefsLoadCallback.class);
            if (callback != null) {
                callback.onEncountersPrefsLoaded(response);
            }

        }

        @Override
        public void onBeforeErrorResolved(ProcessErrorInfo processErrorInfo) {
            if (processErrorInfo.isResolvable()) {
                return;
            }
            Callbacks.EncountersPrefsLoadCallback callback = (Callbacks.EncountersPrefsLoadCallback) controller.unbindCallback(this, Callbacks.EncountersPrefsLoadCallback.class);
            if (callback != null) {
                callback.onEncountersPrefsError();
            }
        }
    }

    /**
     * Unlike the other responses, its error path passes the whole ProcessErrorInfo to the caller
     * instead of choosing a callback method by error type.
     */
    public static class MessagesResponse extends ControllerApiResponse<IMessages> {

        private EncountersController controller;

        public MessagesResponse(EncountersController controller, ViewMediator mediator) {
            controller.super(mediator);
            this.controller = controller;
        }

        @Override
        public void onApiResponse(IMessages response) {
            // The raw ObjectCallback class is the lookup key, so the cast to
            // ObjectCallback<IMessages> is unchecked and depends on getMessages having bound a
            // callback of that type.
            Callbacks.ObjectCallback<IMessages> callback = (Callbacks.ObjectCallback<IMessages>) controller.unbindCallback(this, Callbacks.ObjectCallback.class);
            if (callback != null) {
                callback.onObjectReceived(response);
            }
        }

        @Override
        public void onBeforeErrorResolved(ProcessErrorInfo processErrorInfo) {

            // The early return of the other responses, inverted: only unresolvable errors unbind
            // the callback and report.
            if (!processErrorInfo.isResolvable()) {
                Callbacks.ObjectCallback<IMessages> callback = (Callbacks.ObjectCallback<IMessages>) controller.unbindCallback(this, Callbacks.ObjectCallback.class);
                if (callback != null) {
                    callback.onError(processErrorInfo);
                }
            }
        }
    }
}
