/*
 * Handles the viewer-profile dialog: it holds a snapshot of the comment's author, premium flag and
 * comment type, along with four injected collaborators. onMediatorCreate must run first, because
 * it fills the controllers, notice interactor and navigator that every click handler uses.
 * onMediatorStart pushes the author into the fragment for display. The click handlers call
 * controllers or the navigator and report back through mView. onMediatorDestroy unbinds the
 * controllers and clears them.
 */
package ru.lorrevio.client.v2.view.stream.profile;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.lorrevio.client.model.api.IStreamUserComment;
import ru.lorrevio.client.model.api.IStreamUserProfileFull;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.controlles.profile.ProfileController;
import ru.lorrevio.client.v2.controlles.stream.StreamComplaintController;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.network.api.data.IStreamComplaints;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;
import ru.lorrevio.client.v2.view.stream.broadcast.StreamBroadcastUtils;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

public class ViewerInfoFragmentMediator extends FragmentMediator<ViewerInfoFragment> {

    public static final String LOG_TAG6 = "ViewerInfoFragmentMediator";

    @Inject
    public ProfileController profileController;

    @Inject
    public StreamComplaintController complaintController;

    @Inject
    public NoticeInteractor noticeInteractor;

    @Inject
    public Navigator navigator;

    public IStreamUserComment comment;
    public final IStreamUserProfileFull author;
    public final boolean premium;
    public final boolean isStreamer;
    public IStreamComplaints complaints;
    public long streamId;
    public String commentType;


    /**
     * The comment must be non-null, since author, premium flag and comment type are read from it
     * right away and never refreshed.
     */
    public ViewerInfoFragmentMediator(IStreamUserComment comment, IStreamComplaints complaints, long streamId,boolean streamer) {
        this.comment = comment;
        this.author = comment.getAuthor();
        this.premium = comment.isPremium();
        this.isStreamer = streamer;
        this.complaints = complaints;
        this.streamId = streamId;
        this.commentType = comment.getUserCommentType();

    }

    @Override
    public void onMediatorCreate() {
        // Fills the four @Inject fields; they stay null until this runs.
        Injector.getAppComponent().inject(this);
    }

    @Override
    public void onMediatorDestroy() {
        // The mediator passes itself as owner in each controller call, so it unbinds itself here;
        // nulling the fields makes a second destroy a no-op.
        if (profileController != null) {
            profileController.unbind(this);
            profileController = null;
        }
        if (complaintController != null) {
            complaintController.unbind(this);
            complaintController = null;
        }
    }

    @Override
    public void onMediatorStart() {
        // Runs on every start, so the profile is redrawn each time the fragment becomes visible
        // again.
        mView.showProfile(author, premium, commentType);
    }

    @Override
    public void onMediatorStop() {
    }

    public void onComplaintClicked() {
        // A dialog built without complaints silently ignores the complaint button.
        if (complaints==null) {
            return;
        }
        // The dialog reports the chosen message through the listener, which then sends the
        // complaint.
        StreamBroadcastUtils.showStreamComplainDialog(mView.getActivity(), complaints, new StreamBroadcastUtils.OnComplaintListener() {
            @Override
            public void onComplaint(String message) {
                sendComplaint(message);
            }
        });
    }

    public final void sendComplaint(String message) {
        // The complaint targets this stream and this comment's id; on success the fragment shows a
        // snackbar, and a failure is only logged.
        complaintController.complaintToStreamComment(this, streamId, comment.getId(), message, new Callbacks.ApiCallback() {
            @Override
            public void onSuccess(String message) {
                LogHelper.i(LOG_TAG6, "Complaint sent!");
                mView.showSendComplaintMessage();
            }

            @Override
            public void onError(@Nullable ProcessErrorInfo errorInfo) {
                LogHelper.e(LOG_TAG6, "Error posting complaint");
            }
        });
    }

    public void onIgnoreClicked() {
        // Ignoring uses the profile's getId(), while viewing the profile and opening a chat use
        // getUserId().
        profileController.addToIgnored(this, author.getProfile().getId(), new Callbacks.ApiCallback() {
            @Override
            public void onSuccess(String message) {
                noticeInteractor.showResourceNotice(mView.getActivity(), ru.lorrevio.client.R.string.reject_content_ignored_title, ru.lorrevio.client.R.string.reject_content_ignored_description);
            }

            @Override
            public void onError(@Nullable ProcessErrorInfo errorInfo) {
                LogHelper.e(LOG_TAG6, "Error posting request");
            }
        });
    }

    public void onViewProfileClicked() {
        int profileId = author.getProfile().getUserId();
        mView.openProfileFragment(profileId);
        // The profile is requested before this dialog closes, so the host can open it while the
        // dialog is dismissed.
        mView.close();
    }

    public void onChatClicked() {
        // A streamer must confirm the stop-stream dialog first; only after that confirmation do
        // notifyNavigation and openChat run, and cancelling opens nothing.
        if (isStreamer) {
            StreamBroadcastUtils.showStopStreamDialog(mView.getActivity(), () -> {
                notifyNavigation(23,24);
                openChat();
            });
        } else {
            openChat();
        }
    }

    public final void openChat() {
        // The chat is opened for the author's user id, with the fragment passed as the view to
        // navigate from.
        navigator.openChat(mView, author.getProfile().getUserId());
    }

}
