/*
 * ButterKnife view binding for ProfileRemovalFragment. The constructor looks up each required view
 * under the fragment's root view, stores it in the fragment's fields and routes clicks on two rows
 * to the fragment's onSettingsClick. unbind reverses all of this. A missing view, or one of the
 * wrong class, makes the lookup throw, and the quoted description names the field or method in the
 * message. The binding keeps its own references to the two clickable views so unbind can remove
 * their listeners.
 */
package ru.lorrevio.client.v2.view.settings.remove;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class ProfileRemovalFragment_ViewBinding implements Unbinder {
    public ProfileRemovalFragment target;

    /**
     * Kept only so unbind can still reach this row's click listener after the fragment's field has
     * been cleared.
     */
    public View searchVisibilityChangeView;

    public View removeView;

    @UiThread
    public ProfileRemovalFragment_ViewBinding(final ProfileRemovalFragment target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.ll_search_visibility_change, "field 'mSearchEnabledLL' and method 'onSettingsClick'");
        target.mSearchEnabledLL = Utils.castView(view, R.id.ll_search_visibility_change, "field 'mSearchEnabledLL'", LinearLayout.class);
        searchVisibilityChangeView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on the
        // row reaches onSettingsClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Both rows call the same handler and pass the clicked view, which is the only way
                // the handler can tell the two rows apart.
                target.onSettingsClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_remove, "field 'mRemoveLL' and method 'onSettingsClick'");
        target.mRemoveLL = Utils.castView(view, R.id.ll_remove, "field 'mRemoveLL'", LinearLayout.class);
        removeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSettingsClick(clickedView);
            }
        });
        target.mSearchVisibilityDescriptionTxt = Utils.findRequiredViewAsType(source, R.id.txt_search_enabled_description, "field 'mSearchVisibilityDescriptionTxt'", TextView.class);
        target.mSearchVisibilityTxt = Utils.findRequiredViewAsType(source, R.id.txt_search_visibility_disabled, "field 'mSearchVisibilityTxt'", TextView.class);
        // These lookups use no cast, so any view class with these ids is accepted for the three
        // container fields.
        target.mProgressView = Utils.findRequiredView(source, R.id.ll_progress_container, "field 'mProgressView'");
        target.mErrorView = Utils.findRequiredView(source, R.id.ll_error_container, "field 'mErrorView'");
        target.mContent = Utils.findRequiredView(source, R.id.ll_content, "field 'mContent'");
        target.mDeleteDescriptionView = Utils.findRequiredViewAsType(source, R.id.txt_remove_profile_description, "field 'mDeleteDescriptionView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileRemovalFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchEnabledLL = null;
        target.mRemoveLL = null;
        target.mSearchVisibilityDescriptionTxt = null;
        target.mSearchVisibilityTxt = null;
        target.mProgressView = null;
        target.mErrorView = null;
        target.mContent = null;
        target.mDeleteDescriptionView = null;

        // The fragment's fields are nulled first. The listeners are then detached through the
        // binding's own references, which is why those references are kept.
        searchVisibilityChangeView.setOnClickListener(null);
        searchVisibilityChangeView = null;
        removeView.setOnClickListener(null);
        removeView = null;
    }
}
