/*
 * Hosts the encounters card stack. A swipe view is fed by the mediator's cards adapter, and a
 * progress indicator and an error block are shown or hidden by onLoading, onIdle, onShowCards and
 * showError. User actions are routed to the mediator: like and dislike prompts, the mutual-match
 * dialog, automatic swipes, and card drag feedback. FragmentState holds the embedded flag and a
 * featured photo. It is restored from saved state or from the arguments in onCreate and written
 * back in onSaveInstanceState. Views are bound in onCreateView, and the adapter learns the
 * available card size only after layout.
 */
package ru.lorrevio.client.v2.view.encounters;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.Gender;
import ru.lorrevio.client.model.api.IProfileMini;
import ru.lorrevio.client.model.api.IVotingMatch;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.network.api.data.IVote;
import ru.lorrevio.client.v2.network.api.data.notice.ActionId;
import ru.lorrevio.client.core.featurephoto.FeaturedPhotos;
import ru.lorrevio.client.v2.view.activities.BaseActivity;
import ru.lorrevio.client.v2.view.adapters.encounters.EncountersCardsAdapter;
import ru.lorrevio.client.v2.view.adapters.encounters.holder.CardViewHolder;
import ru.lorrevio.client.v2.view.adapters.encounters.holder.PhotoCardViewHolder;
import ru.lorrevio.client.v2.view.encounters.widget.EncountersSwipeView;
import ru.lorrevio.client.v2.view.fragments.BaseFragment;
import ru.lorrevio.client.v2.view.support.dialog.DialogUtility;

public class EncountersFragment extends BaseFragment<EncountersFragmentMediator> {

    /**
     * The simple class name; it prefixes EMBEDDED_KEY and appears in getLogTag.
     */
    public static final String TAG = EncountersFragment.class.getSimpleName();
    public static final String EVENT_ARG_SHOWCASE_PROMO = "encounters.args.featured.photos";
    public static final String EVENT_ARG_LOCATION_ENABLED = "encounters.args.location.enabled";

    /**
     * An argument key for the embedded flag, read in onCreate only when there is no saved state.
     */
    public static final String EMBEDDED_KEY = TAG + "_is_embedded";
    public static final int ENCOUNTERS_ERROR_UNKNOWN = 1;
    public static final int ENCOUNTERS_ERROR_EMPTY_RESULTS = 2;
    public static final int ENCOUNTERS_ERROR_LIMIT_EXCEED_BY_NON_VIP = 3;
    public static final int ENCOUNTERS_ERROR_LIMIT_EXCEED_BY_VIP = 4;
    public static final int REQUEST_CODE = 10013;

    /**
     * Non-null from onCreate onward; it is replaced on each recreation from either the bundle or a
     * fresh instance.
     */
    public FragmentState state;

    /**
     * Only the showcase flag is put in the arguments, so a fragment made here starts with embedded
     * false.
     */
    static public EncountersFragment newInstance(boolean isFeatureInfluencer) {
        Bundle args = new Bundle();
        args.putBoolean(EVENT_ARG_SHOWCASE_PROMO, isFeatureInfluencer);
        EncountersFragment fragment = new EncountersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and are usable only after it
     * runs.
     */
    @BindView(R.id.swipe_view)
    public EncountersSwipeView mSwipeView;
    @BindView(R.id.page_error_v2)
    public View mErrorView;
    @BindView(R.id.progress)
    public View mProgress;
    //region ErrorBlock
    @BindView(R.id.ivPageErrorImage2)
    public ImageView errorImg;
    @BindView(R.id.tvPageErrorText2)
    public TextView errorText;
    @BindView(R.id.btnVipPageError2)
    public Button vipButton;
    @BindView(R.id.btnPageError2)
    public Button errorButton;

    @NotNull
    @Override
    public ActionId getScreenId() {
        return ActionId.OPEN_ENCOUNTERS;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state takes precedence; the arguments are consulted only on first creation.
        if (savedInstanceState != null) {
            state = FragmentState.fromBundle(savedInstanceState);
        } else {
            state = new FragmentState();
            Bundle arguments = getArguments();
            if (arguments != null) {
                state.embedded = arguments.getBoolean(EMBEDDED_KEY, false);
            }
        }
        // State is assigned before super.onCreate, so it is already set while the base class runs
        // its creation step.
        super.onCreate(savedInstanceState);
        // The fragment is not retained across configuration changes, so FragmentState survives
        // only through the saved bundle.
        setRetainInstance(false);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base result is ignored; this layout is inflated with attachToRoot false and returned
        // for the container to attach.
        super.onCreateView(inflater, container, savedInstanceState);
        View inflatedView = inflater.inflate(R.layout.fragment_v2_encounters, container, false);
        ButterKnife.bind(this, inflatedView);
        // mMediator must already exist here, since both the fling listener and the adapter come
        // from it.
        mSwipeView.setFlingListener(mMediator.cardEventListener);
        EncountersCardsAdapter adapter = mMediator.getCardsAdapter();
        mSwipeView.setAdapter(adapter);
        // Measured sizes are 0 before layout, so reading them is deferred with post until the view
        // has been attached and measured.
        inflatedView.post(() -> {
            adapter.setRecommendedWidth(inflatedView.getMeasuredWidth());
            adapter.setRecommendedHeight(inflatedView.getMeasuredHeight());
        });
        return inflatedView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The swipe view's own subscriptions are released; the bound fields keep pointing at the
        // old views until the next onCreateView.
        mSwipeView.unsubscribeView();
    }

    public void onIdle() {
        mProgress.setVisibility(View.GONE);
        // Re-enables every descendant of the swipe view, undoing onLoading.
        setSwipeViewEnabled(true);
    }

    public void onLoading() {
        mProgress.setVisibility(View.VISIBLE);
        // Disables the card views so they cannot be swiped while loading.
        setSwipeViewEnabled(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        state.saveToBundle(outState);
        super.onSaveInstanceState(outState);
    }

    public void onShowCards() {
        mSwipeView.setVisibility(View.VISIBLE);
        mErrorView.setVisibility(View.GONE);
        setSwipeViewEnabled(true);
        mProgress.setVisibility(View.GONE);
    }

    public void onCardsReset() {
    }

    /**
     * Gender MALE selects the male wording, and any other value, null included, gets the female
     * one. Confirming rates the photo as disliked, while cancelling hands the photo to
     * movePhotoFromVoted.
     */
    public void showDislikePromptDialog(Gender gender, int photoId, boolean isSwipe) {
        LogHelper.v(getLogTag(), "Show dislike prompt dialog. Swiped: " + isSwipe);
        String message = gender == Gender.MALE ?
                getString(R.string.encounters_swipe_left_dialog_message_male)
                : getString(R.string.encounters_swipe_left_dialog_message_female);
        DialogUtility.showSwipePromptDialog(getActivity(),
                R.string.encounters_swipe_left_dialog_title,
                message,
                R.string.encounters_swipe_left_dialog_confirm_button,
                R.string.encounters_swipe_left_dialog_cancel_button,
                (view) -> {
                    LogHelper.v(getLogTag(), "User accepted dislike");
                    mMediator.ratePhoto(photoId, false);
                },
                (view) -> {
                    LogHelper.v(getLogTag(), "User cancelled dislike");
                    mMediator.movePhotoFromVoted(photoId);
                });
    }

    /**
     * Mirrors the dislike prompt, but confirming rates the photo as liked.
     */
    public void showLikePromptDialog(Gender gender, int photoId, boolean isSwipe) {
        String message = gender == Gender.MALE ?
                getString(R.string.encounters_swipe_right_dialog_message_male)
                : getString(R.string.encounters_swipe_right_dialog_message_female);
        DialogUtility.showSwipePromptDialog(getActivity(),
                R.string.encounters_swipe_right_dialog_title,
                message,
                R.string.encounters_swipe_right_dialog_confirm_button,
                R.string.encounters_swipe_right_dialog_cancel_button,
                (view) -> {
                    LogHelper.v(getLogTag(), "User accepted like");
                    mMediator.ratePhoto(photoId, true);
                },
                (view) -> {
                    LogHelper.v(getLogTag(), "User cancelled like");
                    mMediator.movePhotoFromVoted(photoId);
                }
        );
    }

    /**
     * Returns silently if the vote, its match or the activity is missing, or once a BaseActivity
     * has saved its state. onMutualLike is reported only after all these checks pass. The title is
     * mutual_title when elections is empty, otherwise an elections wording. Its starred part
     * becomes a link through makeClickableText. The three callbacks open the profile, do nothing,
     * or open the chat.
     */
    public void showMutualDialog(final IVote mutualElement) {
        if (mutualElement == null) return;
        IVotingMatch votingMatch = mutualElement.getVotingMatch();
        if (votingMatch == null) return;
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        if (activity instanceof BaseActivity && ((BaseActivity) activity).isOnStateSaved()) return;
        mMediator.onMutualLike();
        // IVotingMatch holds no initiator profile: its gender is unknown (the title then takes the non-MALE wording).
        Gender initiatorGender = Gender.UNKNOWN;
        String elections = votingMatch.getElections();
        String text = getResources().getString(R.string.mutual_title);
        DialogUtility.showRoundImgDialog(activity,
                R.string.mutual_text,
                makeClickableText(TextUtils.isEmpty(elections)
                        ? text
                        : (initiatorGender == Gender.MALE
                        ? getResources().getString(R.string.mutural_title_elections_male)
                        : getResources().getString(R.string.mutural_title_elections_female))
                ),
                R.string.mutual_left_button,
                R.string.mutual_right_button,
                votingMatch.getInitiatorPhotoUrls().getPhoto(),
                votingMatch.getMatcherPhotoUrls().getPhoto(),
                (view) -> mMediator.openVoteProfile(mutualElement),
                (view) -> {
                },
                (view) -> mMediator.openVoteChat(mutualElement)
        );
    }

    /**
     * Hides the progress and cards and shows the error block with a fixed image. For
     * ENCOUNTERS_ERROR_UNKNOWN it shows the network text and a retry button that asks the mediator
     * to reload.
     */
    public void showError(int errorType) {
        setSwipeViewEnabled(true);
        mProgress.setVisibility(View.GONE);
        mSwipeView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);
        errorImg.setImageResource(R.drawable.ic_empty_serp);
        String text = "";
        switch (errorType) {
            case ENCOUNTERS_ERROR_UNKNOWN: {
                text = getString(R.string.network_error_text);
                errorButton.setVisibility(View.VISIBLE);
                vipButton.setVisibility(View.GONE);
                errorButton.setText(R.string.try_again);
                errorButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMediator.requestReload();
                    }
                });
                break;
            }
        }
        errorText.setText(text);
    }

    public void swipeLeft() {
        LogHelper.v(getLogTag(), "Swipe left request...");
        mSwipeView.autoSwipeLeft();
    }

    public void swipeRight() {
        LogHelper.v(getLogTag(), "Swipe right request...");
        mSwipeView.autoSwipeRight();
    }

    /**
     * Only photo cards react to the drag alpha; other holder types and an empty stack ignore it.
     */
    public void dragCard(float alpha) {
        CardViewHolder selectedHolder = getSelectedHolder();
        if (selectedHolder == null) return;
        if (selectedHolder instanceof PhotoCardViewHolder) {
            PhotoCardViewHolder selectedPhotoHolder = (PhotoCardViewHolder) selectedHolder;
            selectedPhotoHolder.onDrag(alpha);
        }

    }

    /**
     * A photo card that comes on top shows its pages indicator (when it has extra photos).
     */
    public void onCardEntered() {
        CardViewHolder selectedHolder = getSelectedHolder();
        // instanceof is false for null, so an empty stack needs no separate check.
        if (selectedHolder instanceof PhotoCardViewHolder) {
            ((PhotoCardViewHolder) selectedHolder).showPagesIndicator();
        }
    }

    @Override
    public EncountersFragmentMediator createMediator() {
        return new EncountersFragmentMediator();
    }


    public final String getLogTag() {
        // Evaluates to "Encounters-EncountersFragment".
        return "Encounters-" + TAG;
    }


    /**
     * Return {@link CardViewHolder} by current position {@link EncountersSwipeView#getSelectedView()}
     *
     * @return CardViewHolder if it exist for the current cards. Null - if no cards.
     */
    @Nullable
    public final CardViewHolder getSelectedHolder() {
        View selectedView = mSwipeView.getSelectedView();
        if (selectedView == null) return null;
        // The cast relies on the selected card view's tag holding a CardViewHolder; a view with no
        // tag yields null.
        return (CardViewHolder) selectedView.getTag();
    }

    /**
     * Config fragment state
     */
    public static class FragmentState {

        /**
         * These bundle keys are separate from the argument key EMBEDDED_KEY.
         */
        static final String BUNDLE_KEY_FEATURED_PHOTO = "bundle_key_feature_photo";
        static final String BUNDLE_KEY_IS_EMBEDDED = "bundle_key_is_embedded";

        public boolean embedded = false;
        public FeaturedPhotos.Photo featuredPhoto;

        public FragmentState() {
        }

        /**
         * Keys absent from the bundle give a null featured photo and embedded false.
         */
        public static FragmentState fromBundle(@NonNull Bundle bundle) {
            FragmentState state = new FragmentState();
            state.featuredPhoto = bundle.getParcelable(BUNDLE_KEY_FEATURED_PHOTO);
            state.embedded = bundle.getBoolean(BUNDLE_KEY_IS_EMBEDDED);
            return state;
        }

        public void saveToBundle(@NonNull Bundle bundle) {
            bundle.putParcelable(BUNDLE_KEY_FEATURED_PHOTO, featuredPhoto);
            bundle.putBoolean(BUNDLE_KEY_IS_EMBEDDED, embedded);
        }
    }

    public final void setSwipeViewEnabled(boolean enabled) {
        // Only descendants change; the swipe view's own enabled state is left as it is.
        setChildrenEnabled(mSwipeView, enabled);
    }

    public final void setChildrenEnabled(ViewGroup container, boolean enabled) {
        // Walks the tree depth-first, enabling or disabling each child and then recursing into
        // child groups.
        for (int i = 0, count = container.getChildCount(); i < count; i++) {
            View childView = container.getChildAt(i);
            childView.setEnabled(enabled);
            if (childView instanceof ViewGroup) {
                setChildrenEnabled((ViewGroup) childView, enabled);
            }
        }
    }

    public final Spannable makeClickableText(String text) {
        Integer startHashtag = text.indexOf("*");
        // The -1 allows for the opening star, which is removed before the span applies. For "Tap
        // *here* now", start is 4 and lastIndexOf gives 9, so end is 8. The stripped text "Tap
        // here now" then spans "here" at 4..8.
        Integer endHashtag = text.lastIndexOf("*") - 1;
        text = text.replace("*", "");
        Spannable spanText = new SpannableString(text);

        // With no star, start is -1; with one star, end is start-1. In both cases no span is
        // added, but any star is still removed.
        if (startHashtag >= 0 && startHashtag < endHashtag) {
            spanText.setSpan(
                    new ClickableSpan() {
                        @Override
                        public void onClick(@NotNull View widget) {
                            mMediator.openMutualLikeInfo();
                        }

                        @Override
                        public void updateDrawState(@NotNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                        }
                    },
                    startHashtag, endHashtag,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        return spanText;
    }
}
