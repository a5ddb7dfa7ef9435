/*
 * Shows an offer screen whose body text has one span, marked by asterisks in the string resource,
 * drawn in bold. Its button asks the mediator to open the other app, and the toolbar's navigation
 * button closes the host activity with RESULT_OK. onCreateView inflates the layout, sets up the
 * toolbar and binds the views before it fills the text and wires the button. Closing first tells
 * ApiErrorLocker that error 78 is resolved.
 */
package ru.lorrevio.client.v2.view.wamba2mamba;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.view.fragments.ToolbarBaseFragment;
import ru.lorrevio.client.v3.domain.network.ApiErrorLocker;

public class OfferFragment extends ToolbarBaseFragment<OfferFragmentMediator> {

    public final static String TAG = OfferFragment.class.getSimpleName();

    @BindView(R.id.success_button)
    public View mSuccessButton;

    @BindView(R.id.text)
    public TextView mTextView;

    public static OfferFragment newInstance() {
        return new OfferFragment();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.wamba_2_mamba_offer_title);
    }

    @Override
    public void initToolbar(View root) {
        super.initToolbar(root);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.wamba_2_mamba_offer_fragment, container, false);
        initToolbar(rootView);

        // The text and button steps below use the bound fields, so binding has to happen before
        // them.
        ButterKnife.bind(this, rootView);

        setBodyTextWithBold();

        mSuccessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMediator.openMambaApp();
            }
        });

        return rootView;
    }

    /**
     * Marker symbol around the part of the text shown in bold
     */
    private final static String SPAN_SYMBOL    = "*";

    public final void setBodyTextWithBold() {
        String text = getActivity().getResources().getString(R.string.wamba_2_mamba_offer_body);

        // end is the index of the last marker minus one, because removing the first marker shifts
        // later characters left by one. For "ab*cd*ef", start is 2 and end is 4. In the stripped
        // "abcdef", the span [2, 4) covers "cd".
        int start = text.indexOf(SPAN_SYMBOL);
        int end = text.lastIndexOf(SPAN_SYMBOL) - 1;

        // With one marker, start and end are the same index minus one, so the max below gives an
        // empty span. With no marker, start is -1 and the text is shown as is.
        if (start >= 0 && end >= 0) {

            text = text.replace(SPAN_SYMBOL, "");

            SpannableStringBuilder sb = new SpannableStringBuilder(text);

            StyleSpan bss = new StyleSpan(Typeface.BOLD);
            sb.setSpan(bss, start , Math.max(start, end) , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mTextView.setText(sb);
        } else {
            mTextView.setText(text);
        }
    }

    @Nullable
    @Override
    public OfferFragmentMediator createMediator() {
        return new OfferFragmentMediator();
    }

    public void close() {
        // Once the fragment is detached there is no activity, and closing does nothing, including
        // the ApiErrorLocker notification.
        if (getActivity() != null) {
            ApiErrorLocker.INSTANCE.notifyErrorResolved(78);
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }
}
