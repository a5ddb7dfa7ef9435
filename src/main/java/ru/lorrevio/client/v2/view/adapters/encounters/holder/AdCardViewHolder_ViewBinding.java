/*
 * Fills and clears the three view fields of an AdCardViewHolder. The constructor looks each field
 * up by id in the source view and fails if a view is missing or has the wrong type. unbind nulls
 * the fields again, so the holder no longer refers to its views. unbind can run only once.
 */
package ru.lorrevio.client.v2.view.adapters.encounters.holder;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class AdCardViewHolder_ViewBinding implements Unbinder {
    public AdCardViewHolder target;

    @UiThread
    public AdCardViewHolder_ViewBinding(AdCardViewHolder target, View source) {
        this.target = target;

        target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
        target.mCardContainer = Utils.findRequiredView(source, R.id.card_container, "field 'mCardContainer'");
        target.mAdContainer = Utils.findRequiredView(source, R.id.ad_container, "field 'mAdContainer'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AdCardViewHolder target = this.target;
        // target doubles as the bound flag: null means unbind has already run, so a second call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgress = null;
        target.mCardContainer = null;
        target.mAdContainer = null;
    }
}
