/*
 * ButterKnife view binding for VideoShowcaseFragment. The constructor finds four views in the
 * source view by id and assigns them to the fragment's fields, and unbind sets them back to null
 * and drops the target. findRequiredView throws if an id is missing, so the layout must contain
 * all four views.
 */
package ru.lorrevio.client.v2.view.advertising.video;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.R;

public class VideoShowcaseFragment_ViewBinding implements Unbinder {
    public VideoShowcaseFragment target;

    @UiThread
    public VideoShowcaseFragment_ViewBinding(VideoShowcaseFragment target, View source) {
        this.target = target;

        // The progress bar and message ids come from the imported R class, as in the @BindView
        // annotations, while the two buttons use the app's own R.
        target.mProgressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
        target.mBuyButton = Utils.findRequiredView(source, ru.lorrevio.client.R.id.buy_button, "field 'mBuyButton'");
        target.mSuccessButton = Utils.findRequiredView(source, ru.lorrevio.client.R.id.success_button, "field 'mSuccessButton'");
        // This lookup also casts the view to TextView, matching the field's declared type.
        target.mMessageText = Utils.findRequiredViewAsType(
                source, R.id.message, "field 'mMessageText'", TextView.class
        );
    }

    @CallSuper
    @Override
    public void unbind() {
        VideoShowcaseFragment target = this.target;
        // A second unbind finds the target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the guard above catches any later call.
        this.target = null;

        target.mProgressBar = null;
        target.mBuyButton = null;
        target.mSuccessButton = null;
        target.mMessageText = null;
    }
}
