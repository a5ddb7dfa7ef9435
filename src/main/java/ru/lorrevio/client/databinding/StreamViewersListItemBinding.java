/*
 * Binds one row of the viewer list: a LinearLayout root holding an inner main_content layout, a
 * photo, name and city text views and an underscore view. inflate creates the row, and bind
 * resolves each child by id in a fixed order and throws on the first one that is absent. The
 * public fields then give direct access to those children for as long as the binding is kept.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.NameWithAgeTextView;
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon;

public final class StreamViewersListItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it by casting the view it receives, not by an id lookup.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout mainContent;

    @NonNull
    public final PhotoIcon photo;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final NameWithAgeTextView tvName;

    /**
     * Declared as plain View, so callers get only View methods on it unless they cast.
     */
    @NonNull
    public final View underscore;

    private StreamViewersListItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout mainContent, @NonNull PhotoIcon photo, @NonNull TextView tvCity,
            @NonNull NameWithAgeTextView tvName, @NonNull View underscore) {
        this.rootView = rootView;
        this.mainContent = mainContent;
        this.photo = photo;
        this.tvCity = tvCity;
        this.tvName = tvName;
        this.underscore = underscore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StreamViewersListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the row comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StreamViewersListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the parent must be non-null, as addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.stream_viewers_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with NullPointerException naming the first missing child, and with ClassCastException
     * if the root is not a LinearLayout or a found child is not of its declared type.
     */
    @NonNull
    public static StreamViewersListItemBinding bind(@NonNull View rootView) {
        // A missing view leaves the block and is reported by the last looked-up id.
        int id;
        missingId: {
            id = R.id.main_content;
            LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.photo;
            PhotoIcon photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_name;
            NameWithAgeTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.underscore;
            View underscore = ViewBindings.findChildViewById(rootView, id);
            if (underscore == null) {
                break missingId;
            }

            return new StreamViewersListItemBinding((LinearLayout) rootView, mainContent, photo,
                    tvCity, tvName, underscore);
        }
        // Example: for a row that has every child but tv_name, bind stops at that check and the
        // message gives tv_name's resource name; underscore is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
