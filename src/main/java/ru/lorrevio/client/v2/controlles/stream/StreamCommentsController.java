/*
 * Loads premium comments for a stream and posts regular or premium comments through the network
 * calls manager. Each request creates a response handler tied to the view mediator and passes it,
 * with the caller's callback, to bindAndExecute. When the response arrives, the handler retrieves
 * the callback through unbindCallback and reports success or failure, dropping the result if no
 * callback comes back. Only errors that are not resolvable reach the callback.
 */
package ru.lorrevio.client.v2.controlles.stream;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.network.api.data.stream.IStreamComments;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

@Singleton
public class StreamCommentsController extends BaseController {
    public static final String TAG = StreamCommentsController.class.getSimpleName();

    public final MambaNetworkCallsManager networkCallsManager;

    @Inject
    public StreamCommentsController(MambaNetworkCallsManager callsManager) {
        this.networkCallsManager = callsManager;
    }

    /**
     * Method for returning premium comments for stream
     */
    public void getPremiumComments(ViewMediator viewMediator, int streamId,
                                   int offset, int limit,
                                   Callbacks.StreamCommentsCallback callback) {

        // The handler is built first because the network call takes it as an argument.
        // bindAndExecute then receives that call together with the callback the handler will later
        // unbind.
        StreamCommentsResponseHandler commentsResponseHandler =
                new StreamCommentsResponseHandler(viewMediator);

        bindAndExecute(viewMediator, callback, networkCallsManager.getStreamPremiumComments(
                streamId,
                offset,
                limit,
                commentsResponseHandler));

    }

    /**
     * Метод отправки обычных бесплатных комментариев на стрим
     */
    public void postRegularComment(ViewMediator viewMediator, int streamId,
                                   String comment, Callbacks.PostCommentCallback callback) {
        postComment(viewMediator, streamId, comment, "regular", callback);
    }


    /**
     * Метод для отправления комментария
     */
    public void postPremiumComment(ViewMediator viewMediator, int streamId,
                                   String comment, Callbacks.PostCommentCallback callback) {
        postComment(viewMediator, streamId, comment, "premium", callback);
    }

    /**
     * Shared by the regular and premium paths, which differ only in the type string, "regular" or
     * "premium", sent with the comment. The comment text is logged at verbose level.
     */
    public final void postComment(ViewMediator viewMediator,
                             int streamId,
                             String comment,
                             String type,
                             Callbacks.PostCommentCallback callback) {
        LogHelper.v(TAG, "Post comment to stream " + streamId
                + "type: "+ type
                + " text: " + comment);

        PostCommentResponseHandler commentResponseHandler =
                new PostCommentResponseHandler(viewMediator);

        bindAndExecute(viewMediator, callback, networkCallsManager.postCommentToStream(
                commentResponseHandler,
                streamId,
                comment,
                type));
    }

    /**
     * Retrieves the StreamCommentsCallback bound to this handler via unbindCallback. A null result
     * means no callback is bound anymore, and the response is ignored.
     */
    public class StreamCommentsResponseHandler
            extends ControllerApiResponse<IStreamComments> {
        public StreamCommentsResponseHandler(ViewMediator viewMediator) {
            super(viewMediator);
        }

        @Override
        public void onApiResponse(IStreamComments response) {
            LogHelper.d(TAG, "Getting premium comments success!");
            Callbacks.StreamCommentsCallback streamCommentsCallback
                    = unbindCallback(this, Callbacks.StreamCommentsCallback.class);

            if (streamCommentsCallback != null) {
                streamCommentsCallback.onComments(response);
            }
        }

        @Override
        public void onBeforeErrorResolved(ProcessErrorInfo errorInfo) {
            LogHelper.d(TAG, "Getting premium comments error");
            if (!errorInfo.isResolvable()) {
                Callbacks.StreamCommentsCallback streamCommentsCallback
                        = unbindCallback(this, Callbacks.StreamCommentsCallback.class);

                if (streamCommentsCallback != null) {
                    streamCommentsCallback.onError(errorInfo);
                }
            }
        }
    }

    /**
     * The post call yields no body, so success is signalled by onSuccess() alone.
     */
    public class PostCommentResponseHandler extends ControllerApiResponse<Void> {

        public PostCommentResponseHandler(ViewMediator viewMediator) {
            super(viewMediator);
        }

        @Override
        public void onApiResponse(Void response) {
            Callbacks.PostCommentCallback postCommentCallback = unbindCallback(PostCommentResponseHandler.this,
                    Callbacks.PostCommentCallback.class);
            if (postCommentCallback != null) {
                postCommentCallback.onSuccess();
            }
        }

        @Override
        public void onBeforeErrorResolved(ProcessErrorInfo errorInfo) {
            if (!errorInfo.isResolvable()) {
                Callbacks.PostCommentCallback postCommentCallback = unbindCallback(PostCommentResponseHandler.this,
                        Callbacks.PostCommentCallback.class);
                if (postCommentCallback != null) {
                    // The error type selects the callback: 136 goes to onInsufficientFunds() and
                    // every other value to onFail(). It is logged at error level before the
                    // switch.
                    int errorType = getErrorType();
                    LogHelper.e(TAG, "Post comment error: " + errorType);
                    switch (errorType) {
                        // insufficient funds
                        case 136:
                            postCommentCallback.onInsufficientFunds();
                            break;
                        default:
                            postCommentCallback.onFail();
                            break;
                    }
                }
            }
        }
    }
}
