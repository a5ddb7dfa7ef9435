/*
 * Binds the four image and text fields of a HoroscopeUserInfoView to child views looked up by id,
 * and clears them again on unbind. Each lookup is required, so the constructor throws if an id is
 * missing or has the wrong widget type. unbind may run only once, because a second call finds
 * target already null.
 */
package ru.lorrevio.client.v2.view.astrostar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class HoroscopeUserInfoView_ViewBinding implements Unbinder {
    public HoroscopeUserInfoView target;

    @UiThread
    public HoroscopeUserInfoView_ViewBinding(HoroscopeUserInfoView target) {
        // Uses the view itself as the search root, so all four children must sit inside its own
        // hierarchy.
        this(target, target);
    }

    @UiThread
    public HoroscopeUserInfoView_ViewBinding(HoroscopeUserInfoView target, View source) {
        this.target = target;

        target.mLargeImage = Utils.findRequiredViewAsType(source, R.id.large_image, "field 'mLargeImage'", ImageView.class);
        target.mSmallImage = Utils.findRequiredViewAsType(source, R.id.small_image, "field 'mSmallImage'", ImageView.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleText'", TextView.class);
        target.mDescriptionText = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescriptionText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HoroscopeUserInfoView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the null check above.
        this.target = null;

        target.mLargeImage = null;
        target.mSmallImage = null;
        target.mTitleText = null;
        target.mDescriptionText = null;
    }
}
