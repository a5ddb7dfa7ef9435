/*
 * Text view that, once setupTermsLink is called, passes the terms_of_conditions_v2 text, the
 * user_agreement text as the single link, and the caller's click listener to
 * ClickableLinksHelper.makeLinks. Its constructors set up nothing beyond TextViewHolo's typeface,
 * so the text stays as inflated until that call.
 */
package ru.lorrevio.client.ui.widget.holo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;


import ru.lorrevio.client.R;
import unnamed.ClickableLinksHelper;

public class TermsTextView extends TextViewHolo {
    public TermsTextView(Context context) {
        this(context, null);
    }

    public TermsTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TermsTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Настраивает ссылку на пользовательское соглашение
     */
    public void setupTermsLink(final View.OnClickListener onClickListener) {
        final String urlText = getContext().getString(R.string.user_agreement);

        final String terms = getContext().getString(R.string.terms_of_conditions_v2);

        ClickableLinksHelper.makeLinks(TermsTextView.this, onClickListener, terms, 0, false, new String[]{urlText});
    }
}
