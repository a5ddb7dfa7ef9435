/*
 * Binds the stream_viewers_fragment layout's views to typed fields. Either inflate overload
 * creates the layout and passes its root to bind. bind looks up each required child by id, wraps
 * the page_error_v2 subtree in its own PageErrorMaterialBinding and builds the instance through
 * the private constructor. A missing child stops binding with an exception, so a returned instance
 * has every field set.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class StreamViewersFragmentBinding implements ViewBinding {
    /**
     * Backing field for getRoot; bind passes the same root object here and to the public rootView
     * field.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final LinearLayout emptyStub;

    @NonNull
    public final FrameLayout mainContent;

    @NonNull
    public final PageErrorMaterialBinding pageErrorV2;

    /**
     * Not found by id: bind casts the root itself, so this is the same LinearLayout that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button streamShare;

    @NonNull
    public final RecyclerView viewersList;

    private StreamViewersFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout emptyStub, @NonNull FrameLayout mainContent,
            @NonNull PageErrorMaterialBinding pageErrorV2, @NonNull LinearLayout rootView0,
            @NonNull Button streamShare, @NonNull RecyclerView viewersList) {
        this.rootView_ = rootView;
        this.emptyStub = emptyStub;
        this.mainContent = mainContent;
        this.pageErrorV2 = pageErrorV2;
        this.rootView = rootView0;
        this.streamShare = streamShare;
        this.viewersList = viewersList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static StreamViewersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StreamViewersFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so that attachToParent alone decides attachment while the
        // parent still supplies layout params; with attachToParent true the parent must be
        // non-null, since addView is called on it directly.
        View root = inflater.inflate(R.layout.stream_viewers_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects this layout's root: the casts to LinearLayout throw ClassCastException for any other
     * root type.
     */
    @NonNull
    public static StreamViewersFragmentBinding bind(@NonNull View rootView) {
        // A missing view leaves the block and is reported by the last looked-up id.
        int id;
        missingId: {
            id = R.id.empty_stub;
            LinearLayout emptyStub = ViewBindings.findChildViewById(rootView, id);
            if (emptyStub == null) {
                break missingId;
            }

            id = R.id.main_content;
            FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.page_error_v2;
            View pageErrorV2 = ViewBindings.findChildViewById(rootView, id);
            if (pageErrorV2 == null) {
                break missingId;
            }
            // The included error page gets its own binding, built from the subtree found above.
            PageErrorMaterialBinding binding_pageErrorV2 = PageErrorMaterialBinding.bind(pageErrorV2);

            // This cast runs before the stream_share lookup, so a root of the wrong type throws
            // ClassCastException even if later children are missing.
            LinearLayout rootView0 = (LinearLayout) rootView;

            id = R.id.stream_share;
            Button streamShare = ViewBindings.findChildViewById(rootView, id);
            if (streamShare == null) {
                break missingId;
            }

            id = R.id.viewers_list;
            RecyclerView viewersList = ViewBindings.findChildViewById(rootView, id);
            if (viewersList == null) {
                break missingId;
            }

            return new StreamViewersFragmentBinding((LinearLayout) rootView, emptyStub, mainContent,
                    binding_pageErrorV2, rootView0, streamShare, viewersList);
        }
        // Example: if main_content is absent, empty_stub was already found and id still holds
        // main_content, so the message names that resource and later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
