/*
 * Attaches the encounters screen's swipe view, progress view and error panel views to an
 * EncountersFragment at construction, and clears those fields again on unbind.
 */
package ru.lorrevio.client.v2.view.encounters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.view.encounters.widget.EncountersSwipeView;

public class EncountersFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    public EncountersFragment target;

    /**
     * Every lookup is required. A layout that lacks one of these ids, or has a different view
     * class under it, fails here with an exception naming the field instead of leaving a null.
     */
    @UiThread
    public EncountersFragment_ViewBinding(EncountersFragment encountersFragment, View view) {
        this.target = encountersFragment;
        encountersFragment.mSwipeView = Utils.findRequiredViewAsType(view, R.id.swipe_view, "field 'mSwipeView'", EncountersSwipeView.class);
        // mProgress and mErrorView are fetched as plain View with no cast, so any view type works
        // for those ids.
        encountersFragment.mProgress = Utils.findRequiredView(view, R.id.progress, "field 'mProgress'");
        encountersFragment.mErrorView = Utils.findRequiredView(view, R.id.page_error_v2, "field 'mErrorView'");
        encountersFragment.errorImg = Utils.findRequiredViewAsType(view, R.id.ivPageErrorImage2, "field 'errorImg'", ImageView.class);
        encountersFragment.errorText = Utils.findRequiredViewAsType(view, R.id.tvPageErrorText2, "field 'errorText'", TextView.class);
        encountersFragment.errorButton = Utils.findRequiredViewAsType(view, R.id.btnPageError2, "field 'errorButton'", Button.class);
        encountersFragment.vipButton = Utils.findRequiredViewAsType(view, R.id.btnVipPageError2, "field 'vipButton'", Button.class);
    }

    /**
     * Subclasses that override this must call super so these fields are cleared as well.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        EncountersFragment encountersFragment = this.target;
        if (encountersFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is nulled before the fields are cleared, so a second call throws instead of
        // repeating the work.
        this.target = null;
        encountersFragment.mSwipeView = null;
        encountersFragment.mProgress = null;
        encountersFragment.mErrorView = null;
        encountersFragment.errorImg = null;
        encountersFragment.errorText = null;
        encountersFragment.errorButton = null;
        encountersFragment.vipButton = null;
    }
}
