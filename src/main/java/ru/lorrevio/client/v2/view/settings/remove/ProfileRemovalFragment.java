/*
 * Shows the profile-removal settings screen. It has a content area with a search-visibility row
 * and a remove row, plus progress and error panels. Each of onLoading, onIdle and showErrorState
 * leaves one of the three visible. Taps on the two rows go to the mediator. The mediator calls
 * back to set text, show a snackbar or dialog, or ask the host activity (through
 * MainSettingsFragmentsCallback) to open another settings screen. The @BindView fields are filled
 * in onCreateView, so every view-updating method assumes the view has been created.
 */
package ru.lorrevio.client.v2.view.settings.remove;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.domain.settings.SearchVisibility;
import ru.lorrevio.client.v2.view.fragments.ToolbarBaseFragment;
import ru.lorrevio.client.v2.view.settings.MainSettingsFragmentsCallback;
import ru.lorrevio.client.v2.view.support.dialog.AlertDialog;

public class ProfileRemovalFragment extends ToolbarBaseFragment<ProfileRemovalFragmentMediator> {

    public final static String TAG = ProfileRemovalFragment.class.getSimpleName();

    @BindView(R.id.ll_content)
    public View mContent;

    @BindView(R.id.ll_progress)
    public View mProgressView;

    @BindView(R.id.rl_error)
    public View mErrorView;

    @BindView(R.id.ll_search_visibility_change)
    public LinearLayout mSearchEnabledLL;

    @BindView(R.id.ll_remove)
    public LinearLayout mRemoveLL;

    @BindView(R.id.txt_search_visibility_disabled)
    public TextView mSearchVisibilityTxt;

    @BindView(R.id.txt_search_enabled_description)
    public TextView mSearchVisibilityDescriptionTxt;

    @BindView(R.id.txt_remove_profile_description)
    public TextView mDeleteDescriptionView;

    public MainSettingsFragmentsCallback mSettingsCallback;


    public static ProfileRemovalFragment newInstance() {
        return new ProfileRemovalFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement
        // MainSettingsFragmentsCallback.
        mSettingsCallback = (MainSettingsFragmentsCallback) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        View inflatedView = inflater.inflate(R.layout.fragment_v2_settings_remove, container, false);

        // The @BindView fields stay null until this call, so no mediator call that touches them
        // may come before onCreateView.
        ButterKnife.bind(this, inflatedView);
        initToolbar(inflatedView);

        return inflatedView;
    }

    @Override
    public ProfileRemovalFragmentMediator createMediator() {
        return new ProfileRemovalFragmentMediator();
    }

    @Override
    public String getToolbarTitle() {
        return "";
    }

    //*********************************************************************//
    // Actions
    //*********************************************************************//

    @OnClick({R.id.ll_remove, R.id.ll_search_visibility_change})
    public void onSettingsClick(View view) {
        // One handler serves both rows and picks the mediator action by view id. Any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.ll_remove:
                mMediator.onRemoveSettingsClick();
                break;
            case R.id.ll_search_visibility_change:
                mMediator.onSearchVisibilityChangedClick();
                break;
        }
    }

    //*********************************************************************//
    // Calls (from mediator)
    //*********************************************************************//
    public void showInvalidEmailErrorMessage() {
        // The snackbar is anchored to the activity's root content view, not to this fragment's
        // layout, so it needs an attached activity.
        Snackbar.make(
                getActivity().findViewById(android.R.id.content),
                getString(R.string.invalid_email_on_profile_removal),
                Snackbar.LENGTH_LONG).show();
    }

    public void showMailInfoDialog() {
        // The right button's listener does nothing itself.
        AlertDialog dialog = new AlertDialog.DialogBuilder(getActivity(), 0)
                .setTitle(R.string.dialog_email_send_on_removal)
                .setDescriptionRes(R.string.dialog_email_send_on_removal_description)
                .setRightButton(R.string.button_agree, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .build();
        // The tag lets the support fragment manager identify this dialog.
        dialog.show(getActivity().getSupportFragmentManager(), "dialog_email_send_on_removal");
    }


    public void updateSearchPrivacyInfo(boolean searchEnabled) {
        // The text describes the action the row offers. With true, it shows the disable title and
        // settings_search_disabled_description. With false, it shows the enable title and
        // settings_search_enabled_description.
        mSearchVisibilityTxt.setText(getResources().getString(searchEnabled
                ? R.string.settings_disable_profile_from_search
                : R.string.settings_enable_profile_on_search));

        mSearchVisibilityDescriptionTxt.setText(getResources().getString(searchEnabled
                                ? R.string.settings_search_disabled_description
                                : R.string.settings_search_enabled_description));
    }

    public void showDisableProfileVisibilityFragment() {
        // Switching screens is left to the host activity; this fragment only asks for it.
        mSettingsCallback.showDisableSearchVisibilityFragment();
    }

    public void openSearchVisibilityChooser(SearchVisibility searchVisibility) {
        mSettingsCallback.showChooseWhoCanFind();
    }

    public void setRemoveProfileDescriptionText(String email) {
        // The email is placed into the settings_delete_description format string. If the server
        // returned no email object, the mediator passes its initial empty string.
        mDeleteDescriptionView.setText(getActivity().getString(R.string.settings_delete_description, email));
    }

    public void showErrorState() {
        // Error state: only the error panel is visible.
        mContent.setVisibility(View.GONE);
        mProgressView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);
    }

    public void onLoading() {
        // Loading state: only the progress panel is visible.
        mContent.setVisibility(View.GONE);
        mProgressView.setVisibility(View.VISIBLE);
        mErrorView.setVisibility(View.GONE);
    }

    public void onIdle() {
        // Idle state: only the content is visible.
        mContent.setVisibility(View.VISIBLE);
        mProgressView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 10026 runs the removal request again through the
        // mediator. Any other result is ignored apart from the super call.
        if (resultCode == Activity.RESULT_OK && requestCode == 10026) {
            mMediator.onRemoveSettingsClick();
        }
    }
}
