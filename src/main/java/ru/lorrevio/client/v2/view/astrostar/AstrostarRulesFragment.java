/*
 * Shows a numbered list of rules from a string array, adding one inflated row per entry and making
 * the terms link inside each rule clickable. A placeholder in a rule is replaced by the terms URL
 * wrapped in separator characters. buildRuleText then strips the separators and turns the text
 * between them into a link whose click goes to the mediator. Toolbar navigation clicks also go to
 * the mediator.
 */
package ru.lorrevio.client.v2.view.astrostar;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.view.fragments.ToolbarBaseFragment;

import unnamed.AstrostarRulesFragmentMediator;

public class AstrostarRulesFragment extends ToolbarBaseFragment<AstrostarRulesFragmentMediator> {

    public static final String TAG = AstrostarRulesFragment.class.getSimpleName();
    /**
     * Marks both ends of the link text; the character is removed from what is displayed.
     */
    public static final String LINK_SEPARATOR = "*";

    @BindView(R.id.rules)
    public LinearLayout mContainer;

    public static AstrostarRulesFragment newInstance() {
        return new AstrostarRulesFragment();
    }

    @Override
    public void initToolbar(View containerView) {
        super.initToolbar(containerView);
        if (mToolbar != null) {
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMediator.onNavigationClick();
                }
            });
        }
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.astrostar_rules_title);
    }

    @Override
    public AstrostarRulesFragmentMediator createMediator() {
        return new AstrostarRulesFragmentMediator();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View contentView = inflater.inflate(R.layout.astrostar_rules_fragment, container, false);
        ButterKnife.bind(this, contentView);
        initToolbar(contentView);

        // Rows are added only after binding, since addRules writes into mContainer.
        addRules();

        return contentView;
    }

    public final void addRules() {
        String[] rules = getResources().getStringArray(R.array.astrostar_rules);
        for (int index = 0; index < rules.length; index++) {
            // Numbering starts at 1, so the first rule shows as "1.".
            addRuleItem(mContainer, String.valueOf(index + 1), rules[index]);
        }
    }

    public final void addRuleItem(ViewGroup container, String id, String text) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View itemView = inflater.inflate(R.layout.astrostar_rules_item, container, false);
        TextView idText = itemView.findViewById(R.id.rule_id);
        TextView msgText = itemView.findViewById(R.id.text);

        idText.setText(String.format("%s.", id));
        String url = getActivity().getString(R.string.term_url_mobile);
        // Replaces the placeholder with the URL between two separators, which buildRuleText turns
        // into a link.
        msgText.setText(buildRuleText(text.replace("*condition_url*", LINK_SEPARATOR + url + LINK_SEPARATOR)));
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        msgText.setMovementMethod(LinkMovementMethod.getInstance());

        container.addView(itemView);
    }

    public final Spannable buildRuleText(String message) {
        // The bounds are measured before the separators are removed, and subtracting one from the
        // last index accounts for the first separator vanishing. For example, "Go *ab*" has
        // separators at 3 and 6, giving start 3 and end 5. The stripped text "Go ab" then gives
        // substring(3, 5) = "ab". Exactly two separators are expected.
        final int startIndex = message.indexOf(LINK_SEPARATOR);
        final int endIndex = message.lastIndexOf(LINK_SEPARATOR) - 1;
        message = message.replace(LINK_SEPARATOR, "");
        SpannableString spannableString = new SpannableString(message);

        // No separator gives start -1, and a single one gives end = start - 1, so both cases skip
        // the span and return plain text.
        if (startIndex >= 0 && startIndex < endIndex) {
            final String url = message.substring(startIndex, endIndex);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    mMediator.openLink(url);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Keeps the default link styling but drops the underline.
                    ds.setUnderlineText(false);
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
