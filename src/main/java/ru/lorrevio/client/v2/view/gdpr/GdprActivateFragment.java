/*
 * Shows the GDPR consent text and agree button inside GdprActivateActivity. onCreateView inflates
 * the layout and turns the privacy-policy phrase in the description into a link. It routes both
 * the link and the button to the fragment's mediator. getDescriptionAndButtonText returns the text
 * the user saw, description first, then the button label.
 */
package ru.lorrevio.client.v2.view.gdpr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.utils.TextFormatting;
import ru.lorrevio.client.v2.view.fragments.BaseFragment;

public class GdprActivateFragment extends BaseFragment<GdprActivateFragmentMediator> {
    public static GdprActivateFragment newInstance() {
        return new GdprActivateFragment();
    }

    /**
     * Set in onCreateView; getDescriptionAndButtonText needs both, so it works only once the view
     * exists.
     */
    public TextView descriptionView;
    public Button agreeButton;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_gdpr_activate, container, false);
        ImageView catImageView = (ImageView) fragmentView.findViewById(R.id.cat_image);
        descriptionView = (TextView) fragmentView.findViewById(R.id.gdpr_description);
        agreeButton = (Button) fragmentView.findViewById(R.id.gdpr_agree_btn);
        // Only tablets make the image visible; on phones it keeps the visibility that the layout
        // defines.
        if (MambaApplication.isTablet()) {
            catImageView.setVisibility(View.VISIBLE);
        }

        // Builds the description from gdpr_agreement_description and marks the privacy-policy
        // string inside it as a link; tapping it asks the mediator to show the policy.
        TextFormatting.formatTextIntoTextViewWithLink(
                descriptionView,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMediator.showPrivacyPolicy();
                    }
                },
                getString(R.string.gdpr_agreement_description),
                0,
                new String[]{
                        getString(R.string.gdpr_the_privacy_policy_who)
                }
        );

        agreeButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The fragment only forwards the tap; the mediator handles consent.
                        mMediator.requestConsent();
                    }
                }
        );


        return fragmentView;
    }

    @Override
    public GdprActivateFragmentMediator createMediator() {
        return new GdprActivateFragmentMediator();
    }

    /**
     * For example, a description "Text" and a button labelled "Agree" give "Text" and "Agree" on
     * two separate lines.
     */
    public String getDescriptionAndButtonText() {
        return descriptionView.getText().toString()
                + "\n"
                + agreeButton.getText().toString();
    }

}
