/*
 * Renders the reject-content screen: title, description, a list of predefined reasons that cannot
 * be clicked, an optional entry field, footer texts and buttons, and a GDPR widget. The reject
 * type and anketa id travel in the arguments and reach the mediator through createMediator.
 * setState switches on a type value to fill texts and reasons, and skips work when the state has
 * not changed unless forced. Button, link and GDPR clicks go to the mediator, while loading and
 * closing are reported to the host through LoadingListener. A text watcher enables the reject
 * button only while the entry field holds text.
 */
package ru.lorrevio.client.v2.view.reject;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.util.MambaUiUtils;
import ru.lorrevio.client.v2.view.fragments.BaseFragment;
import ru.lorrevio.client.v2.view.gdpr.GdprRejectWidget;
import ru.lorrevio.client.v2.view.support.view.material.MaterialEditText;

public class RejectContentFragment extends BaseFragment<RejectContentFragmentMediator> {

    public static final String TAG = RejectContentFragment.class.getSimpleName();

    /**
     * Loaded in onCreate from the theme accent attribute and used as the reject button text colour
     * while it is enabled.
     */
    @ColorInt
    public int accentColor;
    @ColorInt
    public int disabledColor;
    /**
     * Set by the hosting activity's showFragment; it is null until then.
     */
    public LoadingListener listener;
    /**
     * Built in onViewCreated and installed only by applyLettersFilter, which only the state 2
     * branch calls.
     */
    public InputFilter lettersOnlyFilter;

    /**
     * Turns string resource ids into reason texts for the list view. The context is held weakly so
     * the adapter does not keep it alive.
     */
    public static final class ReasonsAdapter extends BaseAdapter {

        public static class ReasonViewHolder {

            public TextView reasonText;
        }

        public final WeakReference<Context> contextRef;
        public final List<String> reasons;

        public ReasonsAdapter(Context context) {
            contextRef = new WeakReference<>(context);
            // The initial capacity of 6 matches the longest reason list in setState, the six
            // reasons of state 4; the list grows if more are added.
            reasons = new ArrayList<>(6);
        }

        /**
         * Each id is resolved only while the context is still reachable, otherwise that reason is
         * skipped. The list is notified once, after all ids are handled.
         */
        public final void addReasons(int[] reasonResIds) {
            for (int i = 0; i < reasonResIds.length; i++) {
                Context context = contextRef.get();
                if (context != null) {
                    reasons.add(context.getResources().getString(reasonResIds[i]));
                }
            }

            notifyDataSetChanged();
        }

        /**
         * Does not notify by itself; setReasons calls addReasons right after, and that
         * notification refreshes the list.
         */
        public final void clearReasons() {
            reasons.clear();
        }

        @Override
        public int getCount() {
            return reasons.size();
        }

        @Override
        public boolean isEnabled(int position) {
            // All items are not clickable
            return false;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public Object getItem(int position) {
            return reasons.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ReasonViewHolder holder;

            if (convertView == null) {
                Context context = contextRef.get();
                if (context != null) {
                    convertView = ((LayoutInflater) context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.list_item_reject_content_text, parent, false);
                }

                if (convertView != null) {
                    holder = new ReasonViewHolder();
                    holder.reasonText = (TextView) convertView.findViewById(R.id.list_item_reject_content_reason);

                    convertView.setTag(holder);
                }
            }

            holder = (ReasonViewHolder) convertView.getTag();
            holder.reasonText.setText(reasons.get(position));

            return convertView;
        }

    }

    @BindView(R.id.reject_content_description)
    public TextView mDescriptionTextView;

    @BindView(R.id.mutual_ignore_description)
    public TextView mMutualIgnoreDescription;

    @BindView(R.id.reject_content_entry)
    public MaterialEditText mEntryEditText;

    @BindView(R.id.reject_content_reasons_list)
    public ListView mReasonsListView;

    @BindView(R.id.reject_content_footer_layout)
    public ViewGroup mFooterLayout;

    @BindView(R.id.reject_content_footer)
    public TextView mFooterTextView;

    @BindView(R.id.reject_content_footer_link)
    public TextView mFooterLinkTextView;

    @BindView(R.id.reject_content_button)
    public Button mRejectContentButton;

    @BindView(R.id.ignore_button)
    public Button mIgnoreButton;

    @BindView(R.id.gdpr_reject_widjet)
    public GdprRejectWidget mGdprRejectWidget;

    public ReasonsAdapter reasonsAdapter;
    /**
     * Set to -1 in onCreateView, which matches no case, so the first setState after a view is
     * created always applies.
     */
    public int state;

    public interface LoadingListener {

        void onViewClosed();

        void onStartLoading();

        void onStopLoading();
    }

    /**
     * Creating new instance of this Fragment with specified arguments.
     *
     * @param rejectContentType type of rejecting
     * @return The new instance of this fragment.
     */
    public static RejectContentFragment newInstance(int rejectContentType, int anketaId) {
        // The argument keys are literals equal to RejectContentActivity's IN_BUNDLE_KEY constants.
        RejectContentFragment fragment = new RejectContentFragment();

        Bundle arguments = new Bundle();
        arguments.putInt("in_bundleKey_rejectContentType", rejectContentType);
        arguments.putInt("in_bundleKey_anketaId", anketaId);

        fragment.setArguments(arguments);

        return fragment;
    }

    public LoadingListener getListener() {
        return this.listener;
    }

    /**
     * Needs an attached activity to read the accent attribute, which is why it is called from
     * onCreate.
     */
    public final void loadColors() {
        accentColor = MambaUiUtils.getAttributeColor(getActivity(), R.attr.colorAccent);
        disabledColor = getResources().getColor(R.color.text_disabled_dark);
    }

    /**
     * A hidden link view keeps its old text, because the text is set only while the view is
     * visible.
     */
    public final void setFooterLinkText(@StringRes int linkTextResId) {
        if (mFooterLinkTextView.getVisibility() == View.VISIBLE) {
            mFooterLinkTextView.setText(linkTextResId);
        }
    }

    /**
     * Text is set only while the footer view is visible; state 5 hides it first, so footer text is
     * never applied there.
     */
    public final void setFooterText(@StringRes int footerTextResId) {
        if (mFooterTextView.getVisibility() == View.VISIBLE) {
            mFooterTextView.setText(footerTextResId);
        }
    }

    public final void setEntryHint(@StringRes int entryHintResId) {
        mEntryEditText.setHint(entryHintResId);
    }

    /**
     * Goes through the activity's setTitle(int) override, which resolves the string resource.
     */
    public final void setScreenTitle(@StringRes int titleResId) {
        getActivity().setTitle(titleResId);
    }

    /**
     * @return text of the entry field, or null if the entry field is hidden
     */
    @Nullable
    public String getEntryText() {
        return mEntryEditText.getVisibility() == View.VISIBLE ? mEntryEditText.getText().toString() : null;
    }

    /**
     * Hides the footer too, but showEntryWidgets restores only the entry field, so the footer
     * needs showFooterWidget as a separate call.
     */
    public void hideEntryWidgets() {
        mFooterLayout.setVisibility(View.GONE);
        mEntryEditText.setVisibility(View.GONE);
    }

    public void hideFooterWidget() {
        mFooterLayout.setVisibility(View.GONE);
    }

    public void hideRejectContentButtonWidget() {
        mRejectContentButton.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is not retained; after recreation a new instance is built from its saved
        // arguments.
        setRetainInstance(false);

        loadColors();

        // The adapter gets the activity's base context rather than the activity itself.
        reasonsAdapter = new ReasonsAdapter(getActivity().getBaseContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Reset on every view creation, so a recreated view is repainted by the next setState even
        // when the state value is the same.
        state = -1;
        View parentView = inflater.inflate(R.layout.fragment_v2_reject_content, container, false);
        ButterKnife.bind(this, parentView);

        // The mediator handles clicks for the ignore button, the footer link and the reject
        // button.
        mIgnoreButton.setOnClickListener(mMediator);

        mEntryEditText.setIcon(R.drawable.ic_person_white_24dp);

        mFooterLinkTextView.setOnClickListener(mMediator);

        mReasonsListView.setAdapter(reasonsAdapter);

        mRejectContentButton.setOnClickListener(mMediator);
        // The reject button starts disabled with the disabled colour; state 0 and the text watcher
        // can enable it later.
        this.updateRejectButton(false);

        return parentView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextWatcher tw = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Example: typing "a" enables the reject button in accent colour, and deleting
                // back to empty disables it again.
                if (!TextUtils.isEmpty(mEntryEditText.getText().toString())) {
                    updateRejectButton(true);
                } else {
                    updateRejectButton(false);
                }
            }

            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s,
                                      int start, int before, int count) {

            }
        };

        // Rejects input containing anything other than letters and whitespace
        lettersOnlyFilter = new InputFilter() {
            // Returning "" drops the whole inserted chunk once any character fails, while null
            // keeps the input as typed. Example: pasting "Anna Maria" is accepted, and "Anna2"
            // inserts nothing.
            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {

                for (int i = start; i < end; i++) {
                    if (!Character.isLetter(source.charAt(i)) && !Character.isWhitespace(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }

        };

        // The watcher is attached to the inner edit text of MaterialEditText.
        mEntryEditText.editText.addTextChangedListener(tw);
        mGdprRejectWidget.setRejectClickListener(mMediator);
    }

    public void openWebScreen(@StringRes int uriResId) {
        // The URI comes from a string resource and is opened with ACTION_VIEW in whatever app
        // handles it.
        Intent i = new Intent(Intent.ACTION_VIEW);
        String dataUri = getString(uriResId);

        i.setData(Uri.parse(dataUri));
        startActivity(i);
    }

    public void setListener(LoadingListener listener) {
        this.listener = listener;
    }

    public void setState(int nextState) {
        // Calling without force means a repeated state is skipped.
        this.setState(nextState, false);
    }

    public void showEntryWidgets() {
        mEntryEditText.setVisibility(View.VISIBLE);
    }

    public void showFooterWidget() {
        mFooterLayout.setVisibility(View.VISIBLE);
    }

    public void showIgnoreButtonWidget() {
        mIgnoreButton.setVisibility(View.VISIBLE);
    }

    public void showMutualIgnoreDescription() {
        mMutualIgnoreDescription.setVisibility(View.VISIBLE);
    }

    public final void setDescription(@StringRes int description) {
        // A null name makes setDescriptionText show the resource text as is, without formatting.
        this.setDescriptionText(description, null);
    }

    @Override
    public RejectContentFragmentMediator createMediator() {
        // The type falls back to 0 when the argument is missing, while the anketa id falls back to
        // -1.
        int rejectContentType = getArguments().getInt("in_bundleKey_rejectContentType");
        int anketaId = getArguments().getInt("in_bundleKey_anketaId", -1);
        return new RejectContentFragmentMediator(rejectContentType, anketaId);
    }

    /**
     * Sets needed state of content and changes view according to the state.
     *
     * @param state State of the content.
     * @param force Ignores the state checking <code>this.state == state</code>
     */
    public void setState(int state, boolean force) {
        // Example: calling setState(2) twice paints only once, while setState(2, true) repaints.
        if (force == false && this.state == state) {
            LogHelper.v(TAG, "State has not changed");
            return;
        }

        switch (state) {
            case 0:
                this.setScreenTitle(R.string.reject_content_photo_title);
                this.setDescription(R.string.reject_content_photo_description);
                this.setEntryHint(R.string.reject_content_photo_suggestion);
                this.setRejectButtonText(R.string.reject_content_photo_button_label);

                this.setReasons(R.string.reject_content_reason_photo_first,
                        R.string.reject_content_reason_photo_second,
                        R.string.reject_content_reason_photo_third,
                        R.string.reject_content_reason_photo_fourth,
                        R.string.reject_content_reason_photo_fifth);
                // Only state 0 enables the reject button regardless of the entry text; in other
                // states the text watcher alone decides.
                this.updateRejectButton(true);
                break;
            // State 4 sets no entry hint or button text, and shows six reasons instead of five.
            case 4:
                this.setScreenTitle(R.string.reject_content_profile_title);
                this.setDescription(R.string.reject_content_profile_description);

                this.setReasons(R.string.reject_content_reason_first,
                        R.string.reject_content_reason_second,
                        R.string.reject_content_reason_photo_first,
                        R.string.reject_content_reason_photo_third,
                        R.string.reject_content_reason_seventh,
                        R.string.reject_content_reason_eighth);

                this.setFooterText(R.string.status_support_message_extended);
                break;
            case 1:
                this.setScreenTitle(R.string.reject_content_greeting_title);
                this.setDescription(R.string.reject_content_greeting_description);
                this.setEntryHint(R.string.reject_content_greeting_suggestion);
                this.setRejectButtonText(R.string.button_change);

                this.setReasons(R.string.reject_content_reason_sixth,
                        R.string.reject_content_reason_first,
                        R.string.reject_content_reason_second,
                        R.string.reject_content_reason_fourth,
                        R.string.reject_content_reason_fifth);
                break;
            case 2:
                this.setScreenTitle(R.string.reject_content_personal_title);
                this.setDescription(R.string.reject_content_personal_description_noname);
                this.setEntryHint(R.string.reject_content_personal_suggestion);
                this.setRejectButtonText(R.string.button_change);

                this.setReasons(R.string.reject_content_reason_first,
                        R.string.reject_content_reason_second,
                        R.string.reject_content_reason_third,
                        R.string.reject_content_reason_fourth,
                        R.string.reject_content_reason_fifth);
                this.setFooterText(R.string.status_support_message);
                // Only the personal-data state restricts the entry to letters and whitespace.
                this.applyLettersFilter();
                break;
            case 3:
                this.setScreenTitle(R.string.reject_content_ignored_title);
                this.setDescription(R.string.reject_content_ignored_description);
                break;
            case 6:
                this.setScreenTitle(R.string.reject_content_alien_profile_title);
                this.setDescription(R.string.reject_content_alien_profile_description);
                break;
            case 7:
                this.setScreenTitle(R.string.reject_content_alien_profile_title);
                this.setDescription(R.string.reject_content_profile_deleted_description);
                break;
            case 5:
                this.setScreenTitle(R.string.reject_content_ipblock_title);
                this.setDescription(R.string.reject_content_ipblock_description);
                // The footer text is hidden first, so only the link text is set in this state.
                this.mFooterTextView.setVisibility(View.GONE);
                this.setFooterLinkText(R.string.reject_content_ipblock_link);
                break;
            default:
                // An unknown state is only logged, yet it is still stored as the current state
                // below.
                LogHelper.w(TAG, "View is in an unknown state! This should not occur!");
                break;
        }

        // Stored only after the view has been updated, so the skip check compares against the
        // state last painted.
        this.state = state;
        LogHelper.v(TAG, "Current state has been set to " + this.state);
    }

    public String getRejectLexeme() {
        return mGdprRejectWidget.getRejectLexeme();
    }

    /**
     * Replaces every filter the field had with the letters-only filter.
     */
    public final void applyLettersFilter() {
        mEntryEditText.setFilters(new InputFilter[]{lettersOnlyFilter});
    }

    /**
     * With a name, the resource string is used as a String.format pattern with the name as its one
     * argument; without a name the resource is shown directly. Nothing changes while the
     * description view is hidden.
     */
    public final void setDescriptionText(@StringRes int descriptionResId, @Nullable String name) {
        if (mDescriptionTextView.getVisibility() == View.VISIBLE) {
            if (name != null) {
                String finalDescription;
                finalDescription = String.format(getResources().getString(descriptionResId), name);
                mDescriptionTextView.setText(finalDescription);
            } else {
                mDescriptionTextView.setText(descriptionResId);
            }
        }
    }

    public final void updateRejectButton(boolean hasReason) {
        if (mRejectContentButton.getVisibility() == View.VISIBLE) {
            // The enabled flag and the text colour always change together: true gives accent and
            // enabled, false gives disabled colour and disabled. A hidden button is left
            // untouched.
            int color = hasReason ? accentColor : disabledColor;
            mRejectContentButton.setEnabled(hasReason);
            mRejectContentButton.setTextColor(color);
        }
    }

    public final void setRejectButtonText(@StringRes int rejectButtonResId) {
        if (mRejectContentButton.getVisibility() == View.VISIBLE) {
            mRejectContentButton.setText(rejectButtonResId);
        }
    }

    /**
     * Replaces the reason-list with the given predefined reasons.
     */
    public final void setReasons(@StringRes int... reasonsResId) {
        // The list is made visible, then cleared and refilled, so reasons never pile up across
        // state changes.
        mReasonsListView.setVisibility(View.VISIBLE);
        reasonsAdapter.clearReasons();
        reasonsAdapter.addReasons(reasonsResId);
    }

    public void showGdprWidget(Date rejectDate) {
        // A tap on the widget's privacy link is passed to the mediator's openPrivacyPolicy.
        mGdprRejectWidget.initGdprDescription(rejectDate, view -> mMediator.openPrivacyPolicy());
        mGdprRejectWidget.setVisibility(View.VISIBLE);
    }
}
