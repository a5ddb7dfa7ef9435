/*
 * Attaches StreamListSettingsActivity's container, error view and progress view to its fields by
 * resource id, and clears them again on unbind. The one-argument constructor searches the activity
 * window's decor view, so the content view must already be set or the required lookups throw.
 */
package ru.lorrevio.client.v2.view.stream.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.fragment.app.FragmentContainerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class StreamListSettingsActivity_ViewBinding implements Unbinder {
    public StreamListSettingsActivity target;

    @UiThread
    public StreamListSettingsActivity_ViewBinding(StreamListSettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StreamListSettingsActivity_ViewBinding(StreamListSettingsActivity target, View source) {
        this.target = target;

        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FragmentContainerView.class);
        target.mErrorView = Utils.findRequiredView(source, R.id.error_view, "field 'mErrorView'");
        target.mProgressView = Utils.findRequiredView(source, R.id.progressbar, "field 'mProgressView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        StreamListSettingsActivity target = this.target;
        // A second unbind finds target already cleared and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainer = null;
        target.mErrorView = null;
        target.mProgressView = null;
    }
}
