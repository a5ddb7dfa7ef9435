/*
 * A cancelable dialog fragment that shows a stream author's avatar, name, age, town, live time,
 * viewer count and diamond balance, together with favourite, profile and complaint actions.
 * newInstance puts all of its inputs into the arguments Bundle, and createMediator reads them back
 * to build an AuthorInfoFragmentMediator. Every click is routed to that mediator, and the mediator
 * calls the show and update methods here to fill in the views. Closing, favourite changes and the
 * diamonds popup are handed off to the host context, which must implement the three callback
 * interfaces.
 */
package ru.lorrevio.client.v2.view.stream.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.api.IPhoto;
import ru.lorrevio.client.model.api.IProfile;
import ru.lorrevio.client.model.api.IStreamInfo;
import ru.lorrevio.client.model.api.v6.ProfileStatuses;
import ru.lorrevio.client.ui.widget.NameWithAgeTextView;
import ru.lorrevio.client.v2.network.api.data.IStreamComplaints;
import ru.lorrevio.client.v2.view.fragments.BaseFragment;
import ru.lorrevio.client.v2.view.stream.CloseFragmentCallback;
import ru.lorrevio.client.v2.view.stream.FavouriteStatusChangedCallback;
import ru.lorrevio.client.v2.view.stream.IconTextView;
import ru.lorrevio.client.v2.view.stream.OpenDiamondsInfoCallback;
import ru.lorrevio.client.v2.view.stream.StreamViewUtils;
import ru.lorrevio.client.v2.view.support.utility.ViewUtility;
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon;
import ru.lorrevio.client.v3.ui.showcase.adapter.model.DiamondsExchange;

public class AuthorInfoFragment extends BaseFragment<AuthorInfoFragmentMediator> {

    public static final String TAG = AuthorInfoFragment.class.getSimpleName();

    /**
     * Argument keys share the TAG prefix; createMediator reads each one back under the same key.
     */
    public static final String ARG_STREAM_INFO = TAG + "_stream_info";

    public static final String ARG_IS_LIVE = TAG + "_is_live";
    public static final String ARG_VIEWERS_COUNT = TAG + "_viewers_count";

    public static final String ARG_DIAMONDS_BALANCE = TAG + "_diamonds_balance";

    public static final String ARG_COMPLAINTS = TAG + "_arg_complaints";

    public static final String ARG_COIN_RATE = TAG + "_arg_coin_rate";
    public static final String ARG_CASH_RATE = TAG + "_arg_cash_rate";

    @BindView(R.id.img_streamer_avatar)
    public PhotoIcon mStreamerAvatar;

    @BindView(R.id.itv_time)
    public IconTextView mTimeTxt;

    @BindView(R.id.txt_streamer_info)
    public NameWithAgeTextView mInfoTxt;

    @BindView(R.id.txt_streamer_town)
    public TextView mTownTxt;

    @BindView(R.id.itv_diamonds_count)
    public IconTextView mDiamondsCount;

    @BindView(R.id.itv_viewers_count)
    public IconTextView mViewersCount;

    @BindView(R.id.action_favourite)
    public TextView mButtonFavourite;

    @BindView(R.id.action_view_profile)
    public View mButtonViewProfile;

    @BindView(R.id.action_complaint)
    public View mButtonComplaint;

    /**
     * Assigned in onAttach by casting the attaching context, so the host must implement all three
     * interfaces or attaching throws ClassCastException.
     */
    public OpenDiamondsInfoCallback diamondsInfoCallback;

    public CloseFragmentCallback closeCallback;

    public FavouriteStatusChangedCallback favouriteCallback;

    /**
     * Create fragment
     * @param streamInfo - stream info
     * @param complaints - complaints
     * @param useTimer - use timer for stream time update
     * @param viewersCount - current viewers count
     * @param diamondsBalance - diamond balance
     * @param coinRate - diamonds exchange coin rate
     * @param cashRate - diamonds exchange cash rate
     * @return - author info fragment
     */
    public static AuthorInfoFragment newInstance(@NonNull IStreamInfo streamInfo, IStreamComplaints complaints, boolean useTimer,
                                                 int viewersCount, int diamondsBalance, int coinRate, int cashRate) {

        // Every value goes into the arguments Bundle rather than into fields, so it is still
        // present when the fragment is recreated and createMediator runs again.
        Bundle args = new Bundle();
        args.putParcelable(ARG_STREAM_INFO, streamInfo);
        // The useTimer flag is stored under ARG_IS_LIVE and reaches the mediator as isLive, which
        // decides whether the live-time timer shows anything.
        args.putBoolean(ARG_IS_LIVE, useTimer);
        args.putInt(ARG_VIEWERS_COUNT, viewersCount);
        args.putInt(ARG_DIAMONDS_BALANCE, diamondsBalance);
        args.putParcelable(ARG_COMPLAINTS, complaints);

        args.putInt(ARG_COIN_RATE, coinRate);
        args.putInt(ARG_CASH_RATE, cashRate);

        AuthorInfoFragment fragment = new AuthorInfoFragment();
        fragment.setCancelable(true);
        fragment.setArguments(args);

        return fragment;
    }

    public void close() {
        // Closing is left to the host, which receives this fragment's TAG to identify it; before
        // onAttach, nothing happens.
        if(closeCallback != null) {
            closeCallback.closeFragment(TAG);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        diamondsInfoCallback = (OpenDiamondsInfoCallback) context;
        closeCallback = (CloseFragmentCallback) context;
        favouriteCallback = (FavouriteStatusChangedCallback) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stream_profile_fragment, container, false);

        // getDialog() is dereferenced directly, so the fragment expects to be shown as a dialog.
        // Window features have to be requested before the dialog's content is set, which is why
        // this runs during view creation.
        Window window = getDialog().getWindow();
        if(window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        // Binding has to come before the listener setup below, because it is what fills the view
        // fields those calls use.
        ButterKnife.bind(this, view);

        // A single shared listener serves all five views and tells them apart by view id.
        mViewersCount.setOnClickListener(clickListener);
        mButtonViewProfile.setOnClickListener(clickListener);
        mButtonComplaint.setOnClickListener(clickListener);
        mDiamondsCount.setOnClickListener(clickListener);
        mButtonFavourite.setOnClickListener(clickListener);

        return view;
    }

    @Override
    public AuthorInfoFragmentMediator createMediator() {
        IStreamInfo streamInfo = getArguments().getParcelable(ARG_STREAM_INFO);
        boolean isLive = getArguments().getBoolean(ARG_IS_LIVE);
        // Any missing integer argument defaults to 0. A coin rate or cash rate of 0 makes the
        // mediator build no DiamondsExchange.
        int viewersCount = getArguments().getInt(ARG_VIEWERS_COUNT, 0);
        IStreamComplaints complaints = getArguments().getParcelable(ARG_COMPLAINTS);
        int diamondsBalance = getArguments().getInt(ARG_DIAMONDS_BALANCE, 0);

        int coinRate = getArguments().getInt(ARG_COIN_RATE, 0);
        int cashRate = getArguments().getInt(ARG_CASH_RATE, 0);
        return new AuthorInfoFragmentMediator(streamInfo, complaints, isLive, viewersCount, diamondsBalance, coinRate,  cashRate);
    }

    public final View.OnClickListener clickListener = view -> {
        // Ids not listed here are ignored. Each branch calls mMediator, which must already exist
        // when a click arrives.
        switch (view.getId()) {
            case R.id.action_view_profile:
                mMediator.openProfile();
                break;
            case R.id.action_favourite:
                mMediator.toggleFavourite();
                break;
            case R.id.action_complaint:
                mMediator.complain();
                break;
            case R.id.itv_viewers_count:
                mMediator.openViewersList();
                break;
            case R.id.itv_diamonds_count:
                mMediator.onDiamondsClick();
                break;
        }
    };

    public void setStreamerAvatar(@Nullable String squarePhotoUrl) {
        // Before binding or after unbind the avatar field is null, so the call does nothing
        // instead of loading a photo.
        if(mStreamerAvatar != null) {
            StreamViewUtils.showStreamUserPhoto(this.getActivity(), mStreamerAvatar, squarePhotoUrl);
        }
    }

    public void showAuthorInfo(IStreamInfo streamInfo) {
        IProfile author = streamInfo.getAuthor();
        setStreamerAvatar(author.getSquarePhotoUrl());

        String spaceTimeLocation = author.getSpaceTimeLocation();

        // When the location is null, the town view keeps whatever text it already had.
        if (spaceTimeLocation != null) {
            mTownTxt.setText(spaceTimeLocation);
        }

        mInfoTxt.setName(author.getName());
        // The age number is converted to text, so an age of 25 is shown from the string "25".
        mInfoTxt.setAge(String.valueOf(author.getAge()));

        // This first shows the viewer count from streamInfo; representInitData then overwrites it
        // straight away with the count passed in the arguments.
        showViewersCount(streamInfo.getViewersCount());
    }

    public void showViewersCount(int viewersCount) {
        mViewersCount.setCount(viewersCount);
    }

    public void showDiamondsBalance(int balance) {
        mDiamondsCount.setCount(balance);
    }

    public void showDiamondsInfoPopup(int userId, int streamId, @Nullable DiamondsExchange exchange) {
        if(diamondsInfoCallback != null) {
            diamondsInfoCallback.openDiamondsInfo(userId, streamId, exchange);
        }
    }

    public void showLiveTime(int timeInSeconds) {
        // A duration of exactly 0 hides the time view entirely; any other value, for example 3725,
        // makes it visible and shows getFormattedTime(3725).
        if(timeInSeconds == 0) {
            mTimeTxt.setVisibility(View.GONE);
        } else {
            mTimeTxt.setVisibility(View.VISIBLE);
            mTimeTxt.setText(StreamViewUtils.getFormattedTime(timeInSeconds));
        }
    }

    public void showSendComplaintMessage() {
        ViewUtility.showSnackbar(getActivity(), R.string.stream_complaint_send_success);
    }

    public void updateIsInFavourite(boolean isInFavourite) {
        // The host is notified first, then the button label switches: true shows the
        // remove-from-favourites text and false shows the add text.
        favouriteCallback.onFavouriteStatusChanged(isInFavourite);
        mButtonFavourite.setText(isInFavourite ? R.string.action_remove_from_favourites : R.string.action_add_to_favourites);
    }

}
