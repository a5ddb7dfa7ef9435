/*
 * Shows one user profile, taken from the fragment arguments, as a set of sections: name and age,
 * online status, zodiac with location and distance, greeting text, interests, and grouped question
 * answers. onCreate reads the profile and the own-profile flag, and each onResume rebuilds every
 * section from them through showProfile in a fixed order. For the viewer's own profile, the online
 * status and top spring are hidden, interests all use the plain layout, and an edit menu is added
 * whose item is passed to the host activity when it implements ProfileEditSupplier. No intent
 * filter is supplied and received responses are ignored.
 */
package ru.lorrevio.client.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.text.DecimalFormat;
import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.DefaultSwitchMode;
import ru.lorrevio.client.model.Interest;
import ru.lorrevio.client.model.MambaProfile;
import ru.lorrevio.client.model.question.ProfileQuestionGroup;
import ru.lorrevio.client.model.question.IProfileQuestion;
import ru.lorrevio.client.ui.ProfileEditSupplier;
import ru.lorrevio.client.ui.SwitchMode;
import ru.lorrevio.client.ui.widget.NameWithAgeTextView;

@DefaultSwitchMode(SwitchMode.DATA)
public class ProfileDetailsFragment extends MambaFragment {

    @BindView(R.id.txt_username) NameWithAgeTextView mNameView;
    @BindView(R.id.txt_distance) TextView mDistanceTextView;
    @BindView(R.id.txt_location) TextView mLocationAndZodiacView;
    @BindView(R.id.txt_status_online) TextView mOnlineView;
    @BindView(R.id.txt_status_offline) TextView mOfflineView;
    @BindView(R.id.txt_greeting) TextView mGreetingView;
    @BindView(R.id.txt_interests_title) TextView mInterestsTitleView;
    @BindView(R.id.view_interests) ViewGroup mInterestsContainer;

    /**
     * Read once in onCreate; every show method dereferences it, so it must be present in the
     * arguments.
     */
    private MambaProfile mProfile;
    private boolean mIsOwnProfile = false;

    /**
     * Stays null when the host activity does not implement ProfileEditSupplier; the edit action
     * then opens nothing.
     */
    private ProfileEditSupplier mEditorSupplier;

    /**
     * The args are expected to carry the profile under "extra.profile.response" and the
     * own-profile flag under "isSelf"; a missing flag reads as false.
     */
    public static ProfileDetailsFragment newInstance(Bundle args) {
        ProfileDetailsFragment f = new ProfileDetailsFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof ProfileEditSupplier) {
            mEditorSupplier = (ProfileEditSupplier) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        mProfile = args.getParcelable("extra.profile.response");
        mIsOwnProfile = args.getBoolean("isSelf");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return wrapInLayoutSwitcher(inflater.inflate(R.layout.fragment_profile_details, container, false));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the interest and question containers are cleared before
        // refilling to avoid duplicated rows.
        showProfile();
    }

    @Override
    protected IntentFilter getIntentFilter() {
        return null;
    }

    @Override
    public void onResponseReceive(Intent intent) {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (mIsOwnProfile) {
            inflater.inflate(R.menu.my_profile_general, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == R.id.action_edit_profile) {
            if (mEditorSupplier != null && mIsOwnProfile) {
                mEditorSupplier.openProfileEditor();
            }
            // The edit item counts as consumed even when no editor is opened, so it never reaches
            // the superclass.
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    private void showProfile() {
        // the top spring is hidden in the own profile
        View topSpringView = getContentView().findViewById(R.id.view_top_spring);
        if (topSpringView != null) {
            topSpringView.setVisibility(mIsOwnProfile ? View.GONE : View.VISIBLE);
        }
        showUserName();
        showOnlineStatus();
        showAdditionalUserInfo();
        showGreetingSection();
        showInterests();
        showAboutSection();
    }

    private void showUserName() {
        mNameView.setName(mProfile.name);
        // A zero or negative age is passed as null, not as "0".
        mNameView.setAge(mProfile.age > 0 ? String.valueOf(mProfile.age) : null);
    }

    private void showAdditionalUserInfo() {
        StringBuilder sb = new StringBuilder();
        String zodiac = mProfile.zodiacName;
        if (!TextUtils.isEmpty(zodiac)) {
            sb.append(zodiac).append(".");
        }
        // The space is appended even without a zodiac, so for zodiac "Leo", address "Russia,
        // Moscow" and distance 2500 with no distance view the text is "Leo. Russia, Moscow, " plus
        // the km string for 2.5.
        sb.append(" ");

        String address = mProfile.getCountryWithCity();
        if (!TextUtils.isEmpty(address)) {
            sb.append(address);
        }

        int distance = 0;
        try {
            // A null distance also throws NumberFormatException here, so it ends up as 0 like any
            // non-numeric text.
            distance = Integer.valueOf(mProfile.distance);
        } catch (NumberFormatException e) {
            // distance stays 0 when it is not a number
        }
        if (mDistanceTextView == null) { // no separate distance view: append the distance after the address
            if (distance > 0) {
                sb.append(", ").append(formatDistance(distance));
            }
        } else {
            mDistanceTextView.setVisibility(distance > 0 ? View.VISIBLE : View.GONE);
            // The text is set even when the view is hidden, so a distance of 0 still formats
            // through the meters string.
            mDistanceTextView.setText(formatDistance(distance));
        }

        mLocationAndZodiacView.setText(sb.toString());
    }

    private String formatDistance(int distance) {
        String distanceText;
        // Below 1000 the raw metres are used; from 1000 on the value is shown in kilometres with
        // at most one decimal digit.
        if (distance < 1000) {
            distanceText = getString(R.string.meters, distance);
        } else {
            double res = ((double)distance)/1000;
            // "#.#" drops a trailing zero and rounds half-even: 2000 gives "2", 1500 gives "1.5",
            // 1250 gives "1.2".
            DecimalFormat decimalFormat = new DecimalFormat("#.#");
            distanceText = getString(R.string.km, decimalFormat.format(res));
        }
        return distanceText;
    }

    private void showOnlineStatus() {
        if (mIsOwnProfile) {
            mOnlineView.setVisibility(View.GONE);
            mOfflineView.setVisibility(View.GONE);
        } else {
            // An explicit online string wins over the last-visit text; with neither, status is
            // null and both views are left as they are.
            String status = !TextUtils.isEmpty(mProfile.isOnlineString) ? mProfile.isOnlineString : (mProfile.hasLastVisit() ? mProfile.lastVisit : null);

            boolean isStatusExists = !TextUtils.isEmpty(status);
            // Only one of the two status views is shown, chosen by isOnline; this branch never
            // hides either of them.
            if (isStatusExists) {
                if (mProfile.isOnline) {
                    mOnlineView.setVisibility(View.VISIBLE);
                    mOnlineView.setText(status);
                } else {
                    mOfflineView.setVisibility(View.VISIBLE);
                    mOfflineView.setText(status);
                }
            }
        }
    }

    private void showInterests() {
        if (mProfile.interestsSection.interests.isEmpty()) {
            getContentView().findViewById(R.id.block_interests).setVisibility(View.GONE);
        } else {
            getContentView().findViewById(R.id.block_interests).setVisibility(View.VISIBLE);
            mInterestsContainer.removeAllViews();
            mInterestsTitleView.setText(mProfile.interestsSection.title);

            LayoutInflater inflater = LayoutInflater.from(getActivity());
            for (Interest interest: mProfile.interestsSection.interests) {
                // Own profile always uses the plain layout; for others, interests marked iLike get
                // the shared-interest layout. With a null parent, the root layout params from the
                // item XML are not applied.
                TextView tv = (TextView) inflater.inflate(
                        mIsOwnProfile ? R.layout.view_interest : interest.iLike ? R.layout.view_same_interest : R.layout.view_interest,
                        null, false);
                tv.setText(interest.title);
                mInterestsContainer.addView(tv);
            }
        }
    }

    private void showGreetingSection() {
        String greetingMessage = mProfile.aboutMe;
        boolean greetingVisible = !TextUtils.isEmpty(greetingMessage);
        if (greetingVisible) {
            mGreetingView.setVisibility(View.VISIBLE);
            // Trims, then replaces each non-overlapping pair of newlines with one, so "\n\n\n"
            // becomes "\n\n", not "\n".
            greetingMessage = greetingMessage.trim().replaceAll("\n\n", "\n");
            mGreetingView.setText(greetingMessage);
        } else {
            mGreetingView.setVisibility(View.GONE);
        }
    }

    private void showAboutSection() {
        View root = getContentView();
        List<ProfileQuestionGroup> questionGroups = mProfile.questionGroups;
        LinearLayout aboutSectionContainer = (LinearLayout) root.findViewById(R.id.anketa_about_container);

        // Clears rows left from an earlier resume before rebuilding.
        if (aboutSectionContainer.getChildCount() > 0) {
            aboutSectionContainer.removeAllViews();
        }

        for (ProfileQuestionGroup questionGroup : questionGroups) {
            View questionGroupView = getQuestionGroupView(questionGroup, aboutSectionContainer);
            // Groups whose questions all had nothing to show come back as null and are not added.
            if (questionGroupView != null ) {
                aboutSectionContainer.addView(questionGroupView);
            }
        }
    }

    private View getQuestionGroupView(ProfileQuestionGroup questionGroup, ViewGroup parent) {
        // Each group gets its own block with a title; question rows are added to it only when they
        // produce text.
        LinearLayout llQuestionGroupView = (LinearLayout)inflate(R.layout.anketa_about_sectioned_block, parent);
        TextView tvBlockTitle = (TextView) llQuestionGroupView.findViewById(R.id.tv_section_title);
        tvBlockTitle.setText(questionGroup.getName());

        boolean isNotEmptyBlock = false;
        StringBuilder sb = new StringBuilder();
        List<IProfileQuestion> questions = questionGroup.getQuestions();
        for (IProfileQuestion question: questions) {

            // Questions with neither a single value nor any list values get no row at all.
            if (TextUtils.isEmpty(question.getValue()) && question.getValues().isEmpty()) {
                continue;
            }

            LinearLayout anketaAboutSection = (LinearLayout) inflate(R.layout.anketa_about_section_single, llQuestionGroupView);
            TextView tvSectionTitle = (TextView) anketaAboutSection.findViewById(R.id.tv_section_title);
            tvSectionTitle.setText(question.getName());

            TextView tvSectionText = (TextView) anketaAboutSection.findViewById(R.id.tv_section_text);
            // A single value wins; otherwise the list values are joined with ", ", so ["a", "b",
            // "c"] becomes "a, b, c".
            if (TextUtils.isEmpty(question.getValue())) {
                int length = question.getValues().size();
                int lastIndex = length - 1;
                for (int i = 0; i < length; ++i) {
                    if (i == lastIndex) { // last item
                        sb.append(question.getValues().get(i));
                    } else {
                        sb.append(question.getValues().get(i)).append(", ");
                    }
                }
            } else {
                sb.append(question.getValue());
            }
            // The builder can still be empty, for example when the only list value is an empty
            // string; such a row is inflated but not added.
            if (sb.length() > 0) {
                tvSectionText.setText(sb.toString());
                llQuestionGroupView.addView(anketaAboutSection);
                isNotEmptyBlock = true;
            }

            // The builder is shared across questions and must be reset, or each row would repeat
            // the previous rows' text.
            sb.setLength(0);
        }

        // A group with no added rows is dropped rather than shown as a bare title.
        if (!isNotEmptyBlock) {
            llQuestionGroupView = null;
        }

        return llQuestionGroupView;
    }

}
