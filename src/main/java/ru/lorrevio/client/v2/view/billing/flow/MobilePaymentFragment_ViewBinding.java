/*
 * Binds the payment fragment's image, description, buy button and loading view to children of the
 * given root, and nulls them on unbind. ButterKnife.bind in the fragment's initView runs this
 * constructor. Each lookup is required, so a layout without one of these ids throws here. The
 * image id comes from the R class imported above, while the other three come from the app's own R.
 */
package ru.lorrevio.client.v2.view.billing.flow;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.R;

public class MobilePaymentFragment_ViewBinding implements Unbinder {
    public MobilePaymentFragment target;

    @UiThread
    public MobilePaymentFragment_ViewBinding(MobilePaymentFragment target, View source) {
        this.target = target;

        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
        target.mDescription = Utils.findRequiredViewAsType(source, ru.lorrevio.client.R.id.description, "field 'mDescription'", TextView.class);
        target.mBuyButton = Utils.findRequiredViewAsType(source, ru.lorrevio.client.R.id.buy_button, "field 'mBuyButton'", Button.class);
        // Looked up as a plain View, so no widget type is checked for this field.
        target.mLoadingView = Utils.findRequiredView(source, ru.lorrevio.client.R.id.loading_view, "field 'mLoadingView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MobilePaymentFragment target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImage = null;
        target.mDescription = null;
        target.mBuyButton = null;
        target.mLoadingView = null;
    }
}
