/*
 * Shows a dialog with the profile of a viewer who left a stream comment, plus buttons to view the
 * profile, complain, ignore the user and open a chat. newInstance packs the comment, complaints,
 * stream id and streamer flag into the arguments. createMediator reads them back to build the
 * ViewerInfoFragmentMediator. Button clicks go to that mediator, and it calls back into
 * showProfile, close, openProfileFragment and showSendComplaintMessage. The host activity must
 * implement both OpenViewerProfileCallback and CloseFragmentCallback, because onAttach casts the
 * context to each.
 */
package ru.lorrevio.client.v2.view.stream.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.api.IStreamUserComment;
import ru.lorrevio.client.model.api.IStreamUserProfileFull;
import ru.lorrevio.client.model.api.v6.ProfileStatuses;
import ru.lorrevio.client.v2.network.api.data.IStreamComplaints;
import ru.lorrevio.client.v2.view.fragments.BaseFragment;
import ru.lorrevio.client.v2.view.stream.CloseFragmentCallback;
import ru.lorrevio.client.v2.view.stream.OpenViewerProfileCallback;
import ru.lorrevio.client.v2.view.support.utility.ViewUtility;

public class ViewerInfoFragment extends BaseFragment<ViewerInfoFragmentMediator>{

    /**
     * TAG is the prefix of every argument key, and close() passes it to the host to say which
     * fragment to close.
     */
    public static final String TAG = ViewerInfoFragment.class.getSimpleName();
    public static final String ARG_COMMENT = TAG+"_arg_comment";
    public static final String ARG_STREAM_ID = TAG+"_stream_id";
    public static final String ARG_STREAMER = TAG+"_streamer";
    public static final String ARG_COMPLAINTS = TAG+"_arg_complaints";

    /**
     * Set by ButterKnife.bind in onCreateView, so this is null before that call; clickListener
     * compares the clicked view against these four fields.
     */
    @BindView(R.id.action_view_profile)
    public View mButtonViewProfile;

    @BindView(R.id.action_complaint)
    public View mButtonComplaint;

    @BindView(R.id.action_add_to_ignore)
    public View mButtonIgnore;

    @BindView(R.id.action_chat)
    public View mButtonChat;

    @BindView(R.id.stream_profile)
    public ProfileView mProfileView;

    /**
     * Both callbacks are taken from the host context in onAttach; until then they are null, which
     * close() and openProfileFragment() check for.
     */
    public OpenViewerProfileCallback openProfileCallback;
    public CloseFragmentCallback closeCallback;

    /**
     * Passes false for the streamer flag, so the ignore and chat buttons will be hidden.
     */
    public static ViewerInfoFragment newInstance(IStreamUserComment comment, IStreamComplaints complaints, long streamId) {
        return newInstance(comment, complaints, streamId, false);
    }

    public static ViewerInfoFragment newInstance(IStreamUserComment comment, IStreamComplaints complaints, long streamId, boolean isStreamer) {
        final ViewerInfoFragment streamProfileDialog = new ViewerInfoFragment();
        // A cancelable dialog can be dismissed with the back key or by touching outside it,
        // without any mediator call.
        streamProfileDialog.setCancelable(true);
        Bundle args = new Bundle();
        // These keys must match the ones read in createMediator and onCreateView; complaints may
        // be null, in which case the complaint button does nothing.
        args.putSerializable(ARG_COMMENT, comment);
        args.putParcelable(ARG_COMPLAINTS, complaints);
        args.putBoolean(ARG_STREAMER, isStreamer);
        args.putLong(ARG_STREAM_ID, streamId);
        streamProfileDialog.setArguments(args);
        return streamProfileDialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A host that does not implement either interface makes these casts throw
        // ClassCastException at attach time.
        openProfileCallback = (OpenViewerProfileCallback) context;
        closeCallback = (CloseFragmentCallback) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stream_viewer_fragment, container, false);

        // Убираем default title bar
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // binding butterknife
        ButterKnife.bind(this, view);

        // устанавливаем прослушиватели на кнопки
        mButtonViewProfile.setOnClickListener(clickListener);
        // The ignore and chat buttons get a listener only in the streamer case; when hidden they
        // are left without one.
        mButtonComplaint.setOnClickListener(clickListener);
        Bundle arg = getArguments();
        // A missing flag counts as false, so only a fragment built with isStreamer true offers
        // ignore and chat.
        if (!arg.getBoolean(ARG_STREAMER, false)) {
            mButtonIgnore.setVisibility(View.GONE);
            mButtonChat.setVisibility(View.GONE);
        } else {
            mButtonIgnore.setOnClickListener(clickListener);
            mButtonChat.setOnClickListener(clickListener);
        }

        return view;
    }




    /**
     * One listener serves all four buttons and dispatches by view identity; a view that matches
     * none of them is ignored.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.equals(mButtonViewProfile)) {
                mMediator.onViewProfileClicked();
            }
            else if (v.equals(mButtonComplaint)) {
                mMediator.onComplaintClicked();
            }
            else if (v.equals(mButtonIgnore)) {
                mMediator.onIgnoreClicked();
            }
            else if (v.equals(mButtonChat)) {
                mMediator.onChatClicked();
            }
        }
    };

    public void close() {
        if (closeCallback != null) {
            // The host receives TAG rather than a reference to this fragment.
            closeCallback.closeFragment(TAG);
        }
    }

    public void openProfileFragment(int profileId) {
        if (openProfileCallback != null) {
            openProfileCallback.openViewerProfile(profileId);
        }
    }

    public void showSendComplaintMessage() {
        // Called by the mediator only after a complaint request succeeds.
        ViewUtility.showSnackbar(getActivity(), R.string.stream_complaint_send_success);
    }

    @Override
    public ViewerInfoFragmentMediator createMediator() {
        // Rebuilds the mediator from the arguments that newInstance stored, so the mediator sees
        // the same comment, complaints, stream id and flag.
        Bundle arg = getArguments();
        IStreamUserComment comment= (IStreamUserComment) arg.getSerializable(ARG_COMMENT);
        IStreamComplaints complaints = arg.getParcelable(ARG_COMPLAINTS);
        long streamId = arg.getLong(ARG_STREAM_ID);
        boolean streamer = arg.getBoolean(ARG_STREAMER, false);
        return new ViewerInfoFragmentMediator(comment, complaints, streamId, streamer);
    }

    public void showProfile(IStreamUserProfileFull profile, boolean isPremium, String commentType) {
        mProfileView.setPhoto(profile.getProfile().getPhoto());
        mProfileView.setName(profile.getProfile().getName());
        mProfileView.setAge(profile.getProfile().getAge());
        // VIP status is not set for "gift_comment" comments, so the ProfileView keeps whatever VIP
        // state it already had; a null commentType still sets it.
        if (!"gift_comment".equals(commentType)) {
             mProfileView.setVipStatus(isPremium);
        }
        ProfileStatuses statuses = profile.getProfile().getStatuses();
        // The location text is shown only when both the statuses and their space-time location are
        // present; otherwise the field is left untouched.
        if (statuses != null && statuses.getSpaceTimeLocation() != null) {
            mProfileView.setSpaceTimeLocation(statuses.getSpaceTimeLocation().getText());
        }
    }

}
