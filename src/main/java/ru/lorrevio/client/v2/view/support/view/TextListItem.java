/*
 * A list row with a title, subtitle, tips text, secondary text and an extra container, inflated
 * from a layout into this item. The constructor loads three colors, then looks up the views.
 * setEnabled uses the enabled and disabled colors for the title and attaches or detaches the
 * stored click listener on the clickable container. The stored listener is set through
 * setOnClickListener, so a disable followed by an enable restores it.
 */
package ru.lorrevio.client.v2.view.support.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import ru.lorrevio.client.R;

public class TextListItem extends TextItem {

    public TextListItem(Context context) {
        this(context, null);
    }

    public TextListItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewGroup extraContainer;
    public TextView tips;
    public TextView secondaryText;
    public FrameLayout container;
    public int enabledColor;
    public int disabledColor;
    public int extraColor;
    /**
     * Last listener given to setOnClickListener; kept while disabled so setEnabled(true) can
     * reattach it.
     */
    public OnClickListener clickListener;

    public TextListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Colors are loaded before initViews and do not depend on the views.
        loadColors(context);

        initViews(context);
    }

    public void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.text_list_item, this, true);
        container = (FrameLayout) view.findViewById(2131363644);
        // titleText and subtitleText are fields declared in TextItem and are assigned here from
        // this layout.
        titleText = (TextView) view.findViewById(R.id.title);
        subtitleText = (TextView) view.findViewById(2131362372);
        tips = (TextView) view.findViewById(2131363972);
        extraContainer = (ViewGroup) view.findViewById(2131362933);
        secondaryText = (TextView) view.findViewById(2131363095);
    }

    public final void loadColors(Context context) {
        Resources resources = context.getResources();
        enabledColor = resources.getColor(2131100257);
        disabledColor = resources.getColor(2131100256);
        extraColor = resources.getColor(2131099934);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling removes the container's listener but keeps clickListener, e.g. disable then
        // enable reattaches the same listener.
        OnClickListener listener = enabled ? clickListener : null;
        container.setOnClickListener(listener);
        titleText.setTextColor(enabled ? enabledColor : disabledColor);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Sets the listener on this view and on the inner container, so both respond; a later
        // setEnabled(false) detaches only the container's copy.
        super.setOnClickListener(l);
        container.setOnClickListener(l);
        this.clickListener = l;
    }

    public void setTips(String tips) {
        // Null or empty text hides the tips view; the text is still passed to setText either way.
        this.tips.setVisibility(TextUtils.isEmpty(tips) ? GONE : VISIBLE);
        this.tips.setText(tips);
    }

    public OnClickListener getOnClickListener() {
        return clickListener;
    }

}
