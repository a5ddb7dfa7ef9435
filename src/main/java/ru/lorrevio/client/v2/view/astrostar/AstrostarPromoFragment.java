/*
 * Shows a horoscope promo screen in one of two modes, personal or compatibility, chosen by the
 * user id stored in the arguments and read back when the mediator is created. The mediator drives
 * the screen: it calls showLoader while data loads, then showPersonalHoroscope or
 * showCompatibleHoroscope together with showPreviewText, or showUnknownError on failure. Each show
 * method sets the visibility of the progress bar, both horoscope blocks and the button, so the
 * last call decides what is visible. The button hands the order step back to the mediator.
 */
package ru.lorrevio.client.v2.view.astrostar;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.api.ICompatibleHoroscopeTarget;
import ru.lorrevio.client.model.api.IHoroscopeRecipient;
import ru.lorrevio.client.v2.view.fragments.ToolbarBaseFragment;

public class AstrostarPromoFragment extends ToolbarBaseFragment<AstrostarPromoFragmentMediator> {

    public static final String TAG = AstrostarPromoFragment.class.getSimpleName();
    /**
     * Bundle key built from the class's simple name, giving AstrostarPromoFragment_user_id;
     * newInstance writes it and createMediator reads it.
     */
    public static final String ARG_USER_ID = TAG + "_user_id";

    @BindView(R.id.success_button)
    public View mSuccessButton;
    @BindView(R.id.message)
    public TextView mMessageText;
    @BindView(R.id.horoscope_personal)
    public HoroscopeUserInfoView mHoroscopePersonal;
    @BindView(R.id.horoscope_a)
    public HoroscopeUserInfoView mHoroscopeUserA;
    @BindView(R.id.horoscope_b)
    public HoroscopeUserInfoView mHoroscopeUserB;
    @BindView(R.id.group_compatible)
    public ViewGroup mGroupCompatible;
    @BindView(R.id.progress_bar)
    public View mProgressBar;

    /**
     * Static construct
     * @param userId compatibility user identifier.
     *               If 0 or less, a personal horoscope promo is shown
     * @return Compatibility or Personal promo fragment instance
     */
    public static AstrostarPromoFragment newInstance(long userId) {
        AstrostarPromoFragment instance = new AstrostarPromoFragment();
        Bundle bundle = new Bundle();
        // The id goes into the arguments bundle rather than a field so that createMediator can
        // read it back through getArguments.
        bundle.putLong(ARG_USER_ID, userId);
        instance.setArguments(bundle);
        return instance;
    }

    public void close() {
        closeFragment();
    }

    @Override
    public String getToolbarTitle() {
        // The personal title is the default; the mediator's onMediatorStart replaces it with the
        // compatibility title when the user id is positive.
        return getString(R.string.astrostar_personal_promo_title);
    }

    @Override
    public void initToolbar(View containerView) {
        super.initToolbar(containerView);
        mToolbar.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public AstrostarPromoFragmentMediator createMediator() {
        // getArguments is non-null only when the fragment was built through newInstance; getLong
        // yields 0 for a missing key, which the mediator treats as personal mode.
        long userId = getArguments().getLong(ARG_USER_ID);
        return new AstrostarPromoFragmentMediator(userId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.astrostar_promo_fragment, container, false);
        // Binding must run before initToolbar and before the click listener is set, since both use
        // fields filled here.
        ButterKnife.bind(this, contentView);
        initToolbar(contentView);
        mSuccessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitOrder();
            }
        });
        return contentView;
    }

    public void setCompatibilityTitle() {
        setToolbarTitle(getString(R.string.astrostar_compatibility_promo_title));
    }

    public void setPersonalTitle() {
        setToolbarTitle(getString(R.string.astrostar_personal_promo_title));
    }

    public void showCompatibleHoroscope(IHoroscopeRecipient horoscopeUser, ICompatibleHoroscopeTarget horoscopeTarget) {

        mSuccessButton.setVisibility(View.VISIBLE);
        mHoroscopePersonal.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
        mGroupCompatible.setVisibility(View.VISIBLE);

        // Block A shows the recipient: the sign name as title, and the name as description with ",
        // age" appended only for a positive age. For example, age 25 gives the name followed by ",
        // 25", while age 0 gives the name alone.
        mHoroscopeUserA.setTitle(horoscopeUser.getSign().getName());
        String titleA = horoscopeUser.getName();
        if (horoscopeUser.getAge() > 0) {
            titleA += ", " + horoscopeUser.getAge();
        }
        mHoroscopeUserA.setDescription(titleA);
        mHoroscopeUserA.setSmallImage(HoroscopeViewUtils.getSmallSignImage(horoscopeUser.getSign()));

        // TextUtils.isEmpty covers both null and empty URLs; in either case a male or female
        // placeholder drawable is loaded instead of a remote photo.
        if (TextUtils.isEmpty(horoscopeUser.getPhotoUrl())) {
            mHoroscopeUserA.setLargeImage(getNoPhotoRes(horoscopeUser.isMale()));
        } else {
            mHoroscopeUserA.setLargeImage(horoscopeUser.getPhotoUrl());
        }

        // Block B repeats the same title and description rules for the compatibility target.
        String titleB = horoscopeTarget.getName();
        if (horoscopeTarget.getAge() > 0) {
            titleB += ", " + horoscopeTarget.getAge();
        }
        mHoroscopeUserB.setTitle(horoscopeTarget.getSign().getName());
        mHoroscopeUserB.setDescription(titleB);

        mHoroscopeUserB.setSmallImage(HoroscopeViewUtils.getSmallSignImage(horoscopeTarget.getSign()));
        mHoroscopeUserB.setLargeImage(horoscopeTarget.getPhotoUrl());

        // Same placeholder fallback as block A, keyed on the target's gender.
        if (TextUtils.isEmpty(horoscopeTarget.getPhotoUrl())) {
            mHoroscopeUserB.setLargeImage(getNoPhotoRes(horoscopeTarget.isMale()));
        } else {
            mHoroscopeUserB.setLargeImage(horoscopeTarget.getPhotoUrl());
        }
    }

    public void showLoader() {
        // Hides the content blocks and the button, so no order can be started before data arrives.
        mProgressBar.setVisibility(View.VISIBLE);

        mGroupCompatible.setVisibility(View.GONE);
        mHoroscopePersonal.setVisibility(View.GONE);
        mSuccessButton.setVisibility(View.GONE);
    }

    public void showPersonalHoroscope(IHoroscopeRecipient user) {

        mSuccessButton.setVisibility(View.VISIBLE);
        mHoroscopePersonal.setVisibility(View.VISIBLE);
        mGroupCompatible.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);

        // The personal block uses the large sign image instead of a photo. It also gets an empty
        // description, which hides that text, and no small image.
        mHoroscopePersonal.setLargeImage(HoroscopeViewUtils.getLargeSignImage(user.getSign()));
        mHoroscopePersonal.setTitle(user.getSign().getName());
        mHoroscopePersonal.setDescription("");
        mHoroscopePersonal.hideSmallImage();
    }

    public void showPreviewText(String text) {
        mMessageText.setText(text);
    }

    public void showUnknownError() {
        // Serves both load and order failures: it logs, shows a long toast, and then closes the
        // fragment.
        Log.d(TAG, "Unknown Error");
        Toast.makeText(getActivity(), R.string.error_occured_try_again, Toast.LENGTH_LONG).show();
        close();
    }

    public final void submitOrder() {
        // Delegates to the mediator, which either places the order or opens the order data screen,
        // depending on whether the recipient is known.
        mMediator.proceedToOrder();
    }

    @DrawableRes
    public final int getNoPhotoRes(boolean male) {
        // Picks the placeholder by gender for users without a photo.
        return male ? R.drawable.no_photo_male : R.drawable.no_photo_female;
    }
}
