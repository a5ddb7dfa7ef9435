/*
 * Builds a vertical list of purchase rows for one payment type and reports taps on them to a
 * listener. init(PayType, PaymentOptions) must be called with non-null values; it stores both and
 * rebuilds the children through fillView. The result is a single SMS row, one row per account
 * PayInfo with dividers between them, or a centered unsupported-method message for NONE. Every row
 * shares this view's onClick, which dispatches on the stored pay type; account rows carry their
 * day count as the view tag, so the click can pass it on as a string.
 */
package ru.lorrevio.client.ui.widget.pay;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.payment.PayByAccount;
import ru.lorrevio.client.model.payment.PayBySMS;
import ru.lorrevio.client.model.payment.PayInfo;
import ru.lorrevio.client.model.payment.PayType;
import ru.lorrevio.client.model.payment.PaymentOptions;
import ru.lorrevio.client.ui.widget.holo.TextViewHolo;

public class PayByLayout extends LinearLayout implements View.OnClickListener {
    private int mDividerHeight;
    private int mDividerColor;

    public interface PayByClickListener {
        void onPayBySMSClicked(PayBySMS payBySMS);
        void onPayByAccountClicked(String days, PayByAccount payByAccount);
    }

    private PayType mPayType;
    private PaymentOptions mPaymentOptions;
    private PayByClickListener mPayByClickListener;

    public PayByLayout(Context context) {
        super(context);
        init();
    }

    public PayByLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(11)
    public PayByLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Reads the divider thickness and color once per instance for addDivider; the vertical
     * orientation stacks rows and dividers from top to bottom.
     */
    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        Resources resources = getResources();
        mDividerHeight = resources.getDimensionPixelSize(R.dimen.get_vip_divider_height);
        mDividerColor = resources.getColor(R.color.GetVipDividerColor);
    }

    /**
     * Both arguments are checked before any field is touched, so a rejected call leaves the
     * previous type, options and children as they were.
     */
    public void init(PayType payType, PaymentOptions options) {
        if (options == null) {
            throw new IllegalArgumentException("Parameter options can't be null");
        }
        if (payType == null) {
            throw new IllegalArgumentException("Parameter payType can't be null");
        }
        mPayType = payType;
        mPaymentOptions = options;
        fillView();
    }

    public void setPayByClickListener(PayByClickListener listener) {
        mPayByClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        if (mPayByClickListener != null) {
            // SMS rows are created with a null tag, so only the account branch reads it; there the
            // tag holds the PayInfo days that createBuyVipRow stored.
            switch (mPayType) {
                case PAY_BY_SMS:
                    mPayByClickListener.onPayBySMSClicked(mPaymentOptions.payBySMS);
                    break;
                case PAY_BY_ACCOUNT:
                    mPayByClickListener.onPayByAccountClicked(view.getTag().toString(), mPaymentOptions.payByAccount);
                    break;
            }
        }
    }

    private void fillView() {
        // Clears the old children so that calling init again replaces the rows instead of
        // appending to them.
        removeAllViews();
        switch (mPayType) {
            case PAY_BY_SMS:
                generateSMSButtons();
                break;
            case PAY_BY_ACCOUNT:
                generateAccountButtons();
                break;
            case NONE:
                generateNoneView();
                break;
        }
    }

    private void generateNoneView() {
        TextViewHolo tvNone = new TextViewHolo(getContext());
        tvNone.setText(R.string.unsupported_payment_method);
        tvNone.setTextColor(getResources().getColor(R.color.HoloBlack));
        tvNone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvNone.setGravity(Gravity.CENTER);
        final LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        tvNone.setLayoutParams(params);
        addView(tvNone);
    }

    /**
     * Throws when the options carry no SMS data; otherwise builds exactly one row with no coins,
     * tag or description, so both of those text views end up hidden.
     */
    private void generateSMSButtons() throws NullPointerException {
        PayBySMS payBySMS = mPaymentOptions.payBySMS;
        if (payBySMS == null) {
            throw new NullPointerException("Given payBySMS can not be null");
        }
        String btnText = getResources().getString(R.string.buy_vip_button_sms, payBySMS.days);
        View row = createBuyVipRow(btnText, null, null, null);
        addView(row);
    }

    private void generateAccountButtons() {
        PayByAccount payByAccount = mPaymentOptions.payByAccount;
        if (payByAccount == null) {
            throw new NullPointerException("Given payByAccount can not be null");
        }
        // An empty price list leaves the layout with no children at all.
        if (payByAccount.payInfoList.isEmpty()) {
            return;
        }
        int listSize = payByAccount.payInfoList.size();
        int listSizeMinusOne = listSize - 1;
        for (int i = 0; i < listSize; i++) {
            PayInfo payInfo = payByAccount.payInfoList.get(i);
            String btnText = getContext().getString(R.string.buy_vip_button, payInfo.days, payInfo.coins);
            View row = createBuyVipRow(btnText, String.valueOf(payInfo.coins), payInfo.days, payInfo.description);
            addView(row);
            // Adds a divider after every row except the last; for three entries this gives row,
            // divider, row, divider, row.
            if (i < listSizeMinusOne) {
                addDivider();
            }
        }
    }

    private View createBuyVipRow(CharSequence buyText, String coins, Object tagObject, String descText) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with this as parent gives the row layout params matching this LinearLayout,
        // while attachToRoot false leaves adding it to the caller.
        View rowView = inflater.inflate(R.layout.list_item_buy_vip, this, false);
        rowView.setOnClickListener(this);
        // This tag is what onClick converts to the days string for account rows.
        rowView.setTag(tagObject);

        TextView tvDesc = (TextView) rowView.findViewById(R.id.tv_desc);

        // Empty or null descriptions hide the view with GONE, so it takes no space in the row.
        if(TextUtils.isEmpty(descText)) {
            tvDesc.setVisibility(View.GONE);
        } else {
            tvDesc.setText(descText);
            tvDesc.setVisibility(View.VISIBLE);
        }

        TextView buyView = (TextView) rowView.findViewById(R.id.tv_price_text);
        buyView.setText(buyText);

        TextView coinsView = (TextView) rowView.findViewById(R.id.tv_coins);
        coinsView.setText(coins);

        // Coins are hidden when null or empty, which is always the case for the SMS row.
        coinsView.setVisibility(TextUtils.isEmpty(coins) ? View.GONE : View.VISIBLE);
        return rowView;
    }

    private void addDivider() {
        View dividerView = new View(getContext());
        // Dividers span the full width, with their height taken from the divider dimension read in
        // init.
        LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, mDividerHeight);
        dividerView.setLayoutParams(params);
        dividerView.setBackgroundColor(mDividerColor);
        addView(dividerView);
    }
}
