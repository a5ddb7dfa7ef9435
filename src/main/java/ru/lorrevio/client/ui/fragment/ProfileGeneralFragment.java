/*
 * Shows one profile's general page: avatar, VIP badge, photo count, name and age, looking-for
 * text, zodiac and location line, distance, online status and interests. onCreate reads the
 * profile and an isSelf flag from the arguments, and isSelf picks a RenderingStrategy that draws
 * the parts that differ between one's own profile and someone else's: bottom spring, empty-photo
 * placeholder, status and menu. Both onViewCreated and setUserVisibleHint call showProfile.
 * showProfile draws only when the fragment is user-visible and visible, and only once per created
 * view. Fade-in animations play only until the fragment is first paused.
 */
package ru.lorrevio.client.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;

import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.DefaultSwitchMode;
import ru.lorrevio.client.model.Interest;
import ru.lorrevio.client.model.MambaProfile;
import ru.lorrevio.client.ui.ProfileEditSupplier;
import ru.lorrevio.client.ui.SwitchMode;
import ru.lorrevio.client.ui.activity.MambaActivity;
import ru.lorrevio.client.v3.mvp.interests.widget.InterestsFlowLayout;
import ru.lorrevio.client.ui.widget.NameWithAgeTextView;

/**
 * Arguments must hold a MambaProfile under "extra.profile.response" and a boolean "isSelf".
 * onViewCreated and showProfile dereference the profile without a null check.
 */
@DefaultSwitchMode(value = SwitchMode.DATA)
public class ProfileGeneralFragment extends MambaFragment {

    @BindView(R.id.iv_avatar)
    ImageView mAvatarImageView;

    @BindView(R.id.progress_avatar)
    ProgressBar mProgressBar;

    @BindView(R.id.img_is_vip)
    View mVipIcon;
    @BindView(R.id.txt_username)
    NameWithAgeTextView mNameView;
    @BindView(R.id.tv_looking)
    TextView mLookingView;
    @BindView(R.id.tv_photos_counter)
    TextView mCounterView;
    @BindView(R.id.txt_distance)
    TextView mDistanceView;
    @BindView(R.id.txt_location)
    TextView mLocationAndZodiacView;
    @BindView(R.id.txt_status_online)
    TextView mOnlineView;
    @BindView(R.id.txt_status_offline)
    TextView mOfflineView;
    @BindView(R.id.view_info)
    View mInfoView;

    @BindView(R.id.view_interests)
    InterestsFlowLayout mInterestsContainer;

    /**
     * Set once in onCreate from the arguments and only read afterwards. It must be non-null by
     * onViewCreated.
     */
    private MambaProfile mProfile;
    /**
     * Set in onPause and never cleared, so any rendering after the first pause shows its views
     * without the fade-in.
     */
    private boolean mIsAlreadyAnimated = false;
    private ProfileEditSupplier mEditorSupplier;

    private Animation mFadeInAnimation;
    /**
     * Chosen once in onCreate. It stays fixed for the fragment's life, even when the view is
     * recreated.
     */
    private RenderingStrategy mRenderingStrategy;
    /**
     * Keeps showProfile from drawing the same view twice. onCreateView clears it, so a newly
     * inflated hierarchy is filled again.
     */
    private boolean mProfileRendered = false;

    public static ProfileGeneralFragment newInstance(Bundle arguments) {
        final ProfileGeneralFragment instance = new ProfileGeneralFragment();
        instance.setArguments(arguments);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();
        mProfile = arguments.getParcelable("extra.profile.response");
        final boolean isSelf = arguments.getBoolean("isSelf");
        mRenderingStrategy = isSelf ? new MyProfileRenderer() : new AlienProfileRenderer();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement ProfileEditSupplier leaves this null. The edit menu item
        // is then consumed without doing anything.
        if(activity instanceof ProfileEditSupplier) {
            mEditorSupplier = (ProfileEditSupplier) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mProfileRendered = false;
        return wrapInLayoutSwitcher(inflater.inflate(R.layout.fragment_profile_general, container, false));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fadein);
        // A deleted profile gets none of the profile rendering, only the blocked stub. Once
        // inflated, a ViewStub leaves the hierarchy, so the lookup returns null and the stub is
        // not inflated again.
        if(!mProfile.isDeleted) {
            showProfile();
        } else {
            final ViewStub blockedProfileStub = (ViewStub) getView().findViewById(R.id.stub_profile_blocked);
            if(blockedProfileStub != null) {
                blockedProfileStub.inflate();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsAlreadyAnimated = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Rendering can start from here or from onViewCreated. showProfile repeats the visibility
        // checks and its rendered flag, so calling it from both places draws the view only once.
        if(isVisibleToUser && isVisible()) {
            showProfile();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        mRenderingStrategy.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        // This item reports handled even without an editor supplier, so it never reaches the
        // superclass.
        if(item.getItemId() == R.id.action_edit_profile) {
            if(mEditorSupplier != null) {
                mEditorSupplier.openProfileEditor();
            }
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    protected IntentFilter getIntentFilter() {
        return null;
    }

    @Override
    public void onResponseReceive(Intent intent) {

    }

    private void showProfile() {
        // All three conditions must hold. A hidden page, or a page whose view is already drawn,
        // skips the whole block.
        if(getUserVisibleHint() && isVisible() && !mProfileRendered) {
            showPhoto();
            showVipStatus();
            showPhotosCount();
            showUserInfo();
            mRenderingStrategy.renderSprings();
            // The flag is set before displayInterests runs. If the interests section is null, the
            // loop throws, and the page stays marked as rendered.
            mProfileRendered = true;
            displayInterests();
        }
    }

    private void showVipStatus() {
        if(mProfile.isVip) {
            mVipIcon.setVisibility(View.VISIBLE);
            if(!mIsAlreadyAnimated) {
                mVipIcon.startAnimation(mFadeInAnimation);
            }
        } else {
            mVipIcon.setVisibility(View.GONE);
        }
    }

    private void showUserInfo() {
        showUserName();
        showLookingFor();
        showAdditionalUserInfo();
        mRenderingStrategy.renderStatus();

        mInfoView.setVisibility(View.VISIBLE);
        if(!mIsAlreadyAnimated) {
            mInfoView.startAnimation(mFadeInAnimation);
        }
    }

    private void showUserName() {
        mNameView.setName(mProfile.name);
        // An age of zero or less passes null to the name view instead of "0".
        mNameView.setAge(mProfile.age > 0 ? String.valueOf(mProfile.age) : null);
    }

    private void showLookingFor() {
        final String lookingWithAge = mProfile.lookForWithAge;
        if(TextUtils.isEmpty(lookingWithAge)) {
            mLookingView.setVisibility(View.GONE);
        } else {
            mLookingView.setVisibility(View.VISIBLE);
            mLookingView.setText(lookingWithAge);
        }
    }

    private void showPhotosCount() {
        // With zero photos, the counter keeps whatever visibility the layout gave it.
        if(mProfile.photosCount > 0) {
            mCounterView.setVisibility(View.VISIBLE);
            mCounterView.setText(String.valueOf(mProfile.photosCount));
            if(!mIsAlreadyAnimated) {
                mCounterView.startAnimation(mFadeInAnimation);
            }
        }
    }

    private void showPhoto() {
        final String photoUrl = mProfile.hugePhotoUrl;
        // With no photo URL, the avatar is centred unscaled and the strategy chooses the
        // placeholder. With a URL, it is cropped to fill and the spinner shows until Picasso
        // reports back.
        if(TextUtils.isEmpty(photoUrl)) {
            mAvatarImageView.setScaleType(ImageView.ScaleType.CENTER);
            mRenderingStrategy.renderEmptyPhoto();
        } else {
            mAvatarImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mProgressBar.setVisibility(View.VISIBLE);
            Picasso.get()
                    .load(TextUtils.isEmpty(photoUrl) ? "http://" : photoUrl)
                    .config(Bitmap.Config.ARGB_8888)
                    .into(mAvatarImageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            // Both callbacks hide the spinner. The null check skips this if the
                            // field no longer holds a view when the load finishes.
                            if(mProgressBar != null) {
                                mProgressBar.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            if(mProgressBar != null) {
                                mProgressBar.setVisibility(View.GONE);
                            }
                        }
                    });
        }
    }

    private void showAdditionalUserInfo() {
        // Builds the location line. With zodiac "Leo" and address "Madrid" it gives "Leo. Madrid".
        // Without a zodiac, the separating space still comes first, giving " Madrid".
        StringBuilder sb = new StringBuilder();
        String zodiac = mProfile.zodiacName;

        if (!TextUtils.isEmpty(zodiac)) {
            sb.append(zodiac).append(".");
        }
        sb.append(" ");

        String address = mProfile.getCountryWithCity();

        if (!TextUtils.isEmpty(address)) {
            sb.append(address);
        }

        int distance = 0;

        // distance is text. Non-numeric or null values throw NumberFormatException and leave
        // distance at 0, which counts as "no distance".
        try {
            distance = Integer.valueOf(mProfile.distance);
        } catch (NumberFormatException e) {
            //ok
        }

        // If the layout has no separate distance view, a positive distance is appended to the
        // location line, for example "Leo. Madrid, " plus the formatted distance. Otherwise the
        // dedicated view shows only when the distance is positive, but its text is set either way.
        if(null == mDistanceView) {
            if (distance > 0) {
                sb.append(", ").append(formatDistance(distance));
            }
        } else {
            mDistanceView.setVisibility(distance > 0 ? View.VISIBLE : View.GONE);
            mDistanceView.setText(formatDistance(distance));
        }

        mLocationAndZodiacView.setText(sb.toString());
    }

    /**
     * Distances under 1000 use the meters string with the raw number. Larger values are divided by
     * 1000 with at most one decimal, in the default locale's separator: 1540 gives "1.5" and 2000
     * gives "2".
     */
    private String formatDistance(int distance) {
        String string;
        if (distance < 1000) {
            string = getString(R.string.meters, distance);
        } else {
            double res = distance / 1000.0;
            DecimalFormat format = new DecimalFormat("#.#");
            string = getString(R.string.km, format.format(res));
        }


        return string;
    }

    private void displayInterests() {
        // Clearing first keeps a second call from adding duplicate chips.
        mInterestsContainer.removeAllViews();

        final LayoutInflater inflater = LayoutInflater.from(getActivity());
        for(Interest interest: mProfile.interestsSection.interests) {
            // Each chip is inflated without a parent. Its root layout attributes are therefore
            // dropped, and addView supplies the container's default layout params.
            final TextView view = (TextView) inflater.inflate(R.layout.view_my_interest, null, false);
            view.setText(interest.title);
            mInterestsContainer.addView(view);
        }
    }

    private interface RenderingStrategy {

        void renderSprings();

        void renderEmptyPhoto();

        void renderStatus();

        void onCreateOptionsMenu(Menu menu);
    }

    /**
     * Own-profile rendering: the bottom spring is hidden, an add-photo icon opens the upload
     * dialog, no online or offline status is shown, and the edit menu is added.
     */
    private class MyProfileRenderer implements RenderingStrategy {

        @Override
        public void renderSprings() {
            final View bottomSpring = getContentView().findViewById(R.id.view_bottom_spring);
            if(bottomSpring != null) {
                bottomSpring.setVisibility(View.GONE);
            }
        }

        @Override
        public void renderEmptyPhoto() {
            mAvatarImageView.setImageResource(R.drawable.ic_profile_add_photo);
            mAvatarImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The host must be a MambaActivity, or this cast throws when the placeholder
                    // is tapped.
                    final MambaActivity activity = (MambaActivity) getActivity();
                    activity.showChoosePhotoUploadMethodDialog();
                }
            });
        }

        @Override
        public void renderStatus() {
            mOnlineView.setVisibility(View.GONE);
            mOfflineView.setVisibility(View.GONE);
        }

        @Override
        public void onCreateOptionsMenu(Menu menu) {
            getMambaActivity().getMenuInflater().inflate(R.menu.my_profile_general, menu);
        }
    }

    /**
     * Other-user rendering: the bottom spring is shown, the placeholder follows gender, a status
     * line is shown, and no menu items are added.
     */
    private class AlienProfileRenderer implements RenderingStrategy {

        @Override
        public void renderSprings() {
            final View bottomSpring = getContentView().findViewById(R.id.view_bottom_spring);
            if(bottomSpring != null) {
                bottomSpring.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void renderEmptyPhoto() {
            // A profile that is neither boy nor girl gets no image, so the layout's own drawable
            // stays.
            if(mProfile.isBoy()) {
                mAvatarImageView.setImageResource(R.drawable.no_photo_boy);
            } else if(mProfile.isGirl()) {
                mAvatarImageView.setImageResource(R.drawable.no_photo_girl);
            }
        }

        @Override
        public void renderStatus() {
            final String status;
            // The online text takes priority over the last visit. The view is chosen by isOnline,
            // not by which text was picked, so with isOnline false even the online text goes to
            // the offline view.
            if(!TextUtils.isEmpty(mProfile.isOnlineString)) {
                status = mProfile.isOnlineString;
            } else if(mProfile.hasLastVisit()) {
                status = mProfile.lastVisit;
            } else {
                status = null;
            }

            final boolean isStatusExists = !TextUtils.isEmpty(status);
            // With no status text, both status views keep their layout visibility.
            if(isStatusExists) {
                if(mProfile.isOnline) {
                    mOnlineView.setVisibility(View.VISIBLE);
                    mOnlineView.setText(status);
                } else {
                    mOfflineView.setVisibility(View.VISIBLE);
                    mOfflineView.setText(status);
                }
            }

        }

        @Override
        public void onCreateOptionsMenu(Menu menu) {
            // nop
        }
    }
}
