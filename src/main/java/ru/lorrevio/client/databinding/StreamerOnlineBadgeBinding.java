/*
 * Binds the streamer_online_badge layout, a LinearLayoutCompat root with one required icon child.
 * inflate builds the view, and bind finds the icon by id, throwing if it is absent, before storing
 * the root and the icon in a new instance.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class StreamerOnlineBadgeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView streamerOnlineIcon;

    private StreamerOnlineBadgeBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView streamerOnlineIcon) {
        this.rootView = rootView;
        this.streamerOnlineIcon = streamerOnlineIcon;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static StreamerOnlineBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached badge with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StreamerOnlineBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; it is added to the parent only when attachToParent is true, which
        // then requires a non-null parent.
        View root = inflater.inflate(R.layout.streamer_online_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StreamerOnlineBadgeBinding bind(@NonNull View rootView) {
        // A missing view leaves the block and is reported by the last looked-up id.
        int id;
        missingId: {
            id = R.id.streamer_online_icon;
            AppCompatImageView streamerOnlineIcon = ViewBindings.findChildViewById(rootView, id);
            if (streamerOnlineIcon == null) {
                break missingId;
            }

            // The root cast requires the layout's outer element to be a LinearLayoutCompat; any
            // other type throws ClassCastException.
            return new StreamerOnlineBadgeBinding((LinearLayoutCompat) rootView, streamerOnlineIcon);
        }
        // Only the icon is looked up, so every failure here reports that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
