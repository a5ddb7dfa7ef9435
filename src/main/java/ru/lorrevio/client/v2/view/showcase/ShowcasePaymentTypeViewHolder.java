/*
 * Inflates one payment-method row into a parent container, fills it from a PaymentType and keeps a
 * selected flag that drives the row's selected state, underline visibility and icon tint. The
 * constructor attaches the row and binds the annotated views at once, so bind and the selection
 * methods can be called right after construction. applyIconTint works on whatever drawable the
 * icon view holds at that moment, so the tint follows the last icon set by bind.
 */
package ru.lorrevio.client.v2.view.showcase;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentType;

public class ShowcasePaymentTypeViewHolder {
    @BindView(R.id.payment_type_icon)
    public ImageView mIcon;
    @BindView(R.id.payment_type_title)
    public TextView mTitle;
    @BindView(R.id.payment_type_underline)
    public View mUnderline;

    public View itemView;
    public PaymentType paymentType;
    public boolean selected;
    public Context context;

    public ShowcasePaymentTypeViewHolder(Context context, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        this.context = context;
        // With attachToRoot false, inflate returns the row itself rather than the parent, and the
        // row is added explicitly on the next line.
        itemView = inflater.inflate(R.layout.universal_showcase_payment_type_item, parent, false);
        parent.addView(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(PaymentType paymentType) {
        this.paymentType = paymentType;
        // Unknown types get no icon; mobile-like types use the mobile icon
        @DrawableRes int icon = R.drawable.ic_pay_mobile;
        // Matching is exact and case-sensitive: "GooglePlay" gets the Google Play icon, while
        // "googleplay" falls to the default.
        switch (paymentType.getType()) {
            case "Mobile":
            case "\u0421oinsForFriend":
            case "HuaweiStore":
                break;
            case "GooglePlay":
                icon = R.drawable.ic_pay_google_play;
                break;
            case "BankCards":
                icon = R.drawable.ic_pay_bank_card;
                break;
            case "PaymentWall":
                icon = R.drawable.ic_pay_payment_wall;
                break;
            case "QiwiWallet":
                icon = R.drawable.ic_pay_qiwi_wallet;
                break;
            case "PromoCode":
                icon = R.drawable.ic_pay_promo_code;
                break;
            case "Boleto":
                icon = R.drawable.ic_pay_boleto;
                break;
            default:
                // -1 skips setImageResource below, so the icon view keeps its previous drawable.
                icon = -1;
                break;
        }
        if (icon != -1) {
            mIcon.setImageResource(icon);
            // setImageResource installs an untinted drawable, so the tint for the current
            // selection is reapplied right away.
            applyIconTint();
        }
        mTitle.setText(paymentType.getDescription());
    }
    public PaymentType getPaymentType() {
        return paymentType;
    }

    /**
     * Affects only this row; deselecting the other rows is up to the caller.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        updateSelectionState();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
    }

    public final void updateSelectionState() {
        itemView.setSelected(selected);
        // INVISIBLE rather than GONE keeps the underline's space, so the row does not change
        // height when selection toggles.
        mUnderline.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        applyIconTint();
    }

    public final void applyIconTint() {
        @ColorRes int tint = selected ? R.color.showcase_control_base : R.color.brown_grey;
        Drawable wrappedDrawable = DrawableCompat.wrap(mIcon.getDrawable());
        DrawableCompat.setTint(wrappedDrawable, context.getResources().getColor(tint));
        mIcon.setImageDrawable(wrappedDrawable);
    }
}
