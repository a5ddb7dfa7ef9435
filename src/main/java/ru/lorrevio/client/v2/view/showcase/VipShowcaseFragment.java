/*
 * Shows the VIP subscription showcase on top of the generic ShowcaseFragment. It adds a
 * VIP-enabled flag that picks the buy button's text, its enabled state and the toolbar title, and
 * a rules text whose two links are routed to the mediator. The mediator sets the flag through
 * setVipEnabled, which changes nothing on screen by itself; the button and title catch up on the
 * next setState.
 */
package ru.lorrevio.client.v2.view.showcase;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.lorrevio.client.R;
import unnamed.LinkSpec;
import ru.lorrevio.client.v2.view.ViewExtensionsKt;

public class VipShowcaseFragment extends ShowcaseFragment<VipShowcaseFragmentMediator> {

    public static final String TAG = VipShowcaseFragment.class.getSimpleName();
    public boolean vipEnabled;

    public static VipShowcaseFragment newInstance(Bundle arguments) {
        final VipShowcaseFragment vipShowcaseFragment = new VipShowcaseFragment();
        vipShowcaseFragment.setArguments(arguments);
        return vipShowcaseFragment;
    }

    @Override
    public VipShowcaseFragmentMediator createMediator() {
        return new VipShowcaseFragmentMediator();
    }

    /**
     * Enabled only when the current state is 2 and VIP is off; with vipEnabled true the button
     * shows the bought text and stays disabled in every state.
     */
    public final void updateBuyButton() {
        mBuyButton.setText(vipEnabled ? R.string.showcase_vip_bought_button_title
                : R.string.showcase_buy_vip_button_title);
        mBuyButton.setEnabled(getCurrentState() == 2 && !vipEnabled);
    }

    @Override
    public String getToolbarTitle() {
        return vipEnabled ? getString(R.string.vip_activity_title_vip_enabled) :
                getString(R.string.vip_activity_title_vip_disabled);
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        super.initView(inflater, container);

        // LinkMovementMethod lets the clickable spans in the rules text receive taps.
        mRulesTextView.setMovementMethod(LinkMovementMethod.getInstance());
        final Activity activity = getActivity();
        // The linked text is set only while attached to an activity; otherwise the text is left
        // unchanged.
        if (null != activity) {
            // The link index follows the LinkSpec argument order. Index 0 opens the user agreement
            // and any other index opens the privacy policy.
            mRulesTextView.setText(ViewExtensionsKt.withLinks(getString(R.string.vip_showcase_description_text),
                    id -> {
                        if (id == 0) {
                            mMediator.openUserAgreement();
                        } else {
                            mMediator.openPrivacyPolicy();
                        }
                    },
                    new LinkSpec(getString(R.string.vip_showcase_description_user_agreement), false),
                    new LinkSpec(getString(R.string.vip_showcase_description_privacy_policy), false)));
        }
    }

    @Override
    public void setState(int state) {
        super.setState(state);
        // Runs on every state change, so the button and title reflect whatever vipEnabled was set
        // before.
        updateBuyButton();
        updateTitle();

    }

    public void setVipEnabled(boolean vipEnabled) {
        this.vipEnabled = vipEnabled;
    }

    public void setRulesVisible(boolean visible) {
        // The field is null before binding and after unbind, so calls at those times are ignored.
        if (null != mRulesTextView) {
            mRulesTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
