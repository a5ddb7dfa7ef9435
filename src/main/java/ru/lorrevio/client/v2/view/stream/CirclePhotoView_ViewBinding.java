/*
 * Binds CirclePhotoView's imageView to the view with id icon under a given root and releases it on
 * unbind.
 */
package ru.lorrevio.client.v2.view.stream;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import ru.lorrevio.client.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CirclePhotoView_ViewBinding implements Unbinder {
    private CirclePhotoView target;

    @UiThread
    public CirclePhotoView_ViewBinding(CirclePhotoView target) {
        // Uses the target itself as the root for the lookup.
        this(target, target);
    }

    @UiThread
    public CirclePhotoView_ViewBinding(CirclePhotoView target, View source) {
        this.target = target;

        // Throws if icon is missing or is not an ImageView.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'imageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CirclePhotoView target = this.target;
        // A second unbind throws, since target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
    }
}
