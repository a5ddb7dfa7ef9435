/*
 * Looks up the icon, title and underline views of a payment-type row by id and writes them into
 * the holder's fields, then nulls them on unbind. The target is cleared before the fields, so
 * unbind works once per instance and a second call throws.
 */
package ru.lorrevio.client.v2.view.showcase;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class ShowcasePaymentTypeViewHolder_ViewBinding implements Unbinder {
    public ShowcasePaymentTypeViewHolder target;

    @UiThread
    public ShowcasePaymentTypeViewHolder_ViewBinding(ShowcasePaymentTypeViewHolder target, View source) {
        this.target = target;

        target.mIcon = Utils.findRequiredViewAsType(source, R.id.payment_type_icon, "field 'mIcon'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.payment_type_title, "field 'mTitle'", TextView.class);
        // The underline is bound as a plain View, so no type cast is checked.
        target.mUnderline = Utils.findRequiredView(source, R.id.payment_type_underline, "field 'mUnderline'");
    }

    @CallSuper
    @Override
    public void unbind() {
        ShowcasePaymentTypeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIcon = null;
        target.mTitle = null;
        target.mUnderline = null;
    }
}
