/*
 * Binds the activity_v3_view_stream layout, exposing its pager and a nested binding for the
 * progress_l sub-layout. The inflate overloads inflate the layout and hand it to bind, which
 * resolves pager first and then progress_l, throwing on the first one absent. The progress view
 * itself is not stored; it is passed to PageProgressAnimWhiteBinding.bind and only that nested
 * binding is kept.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.mail.love.R;

public final class ActivityV3ViewStreamBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final PageProgressAnimWhiteBinding progressL;

    private ActivityV3ViewStreamBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 pager,
            @NonNull PageProgressAnimWhiteBinding progressL) {
        this.rootView = rootView;
        this.pager = pager;
        this.progressL = progressL;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityV3ViewStreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityV3ViewStreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is this layout's root; a true
        // attachToParent then attaches it explicitly and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_v3_view_stream, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityV3ViewStreamBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.progress_l;
            // Looked up as a plain View because only the nested binding below needs its concrete
            // type.
            View progressL = ViewBindings.findChildViewById(rootView, id);
            if (progressL == null) {
                break missingId;
            }
            PageProgressAnimWhiteBinding binding_progressL = PageProgressAnimWhiteBinding.bind(progressL);

            // Casting the root assumes the layout's top view is a FrameLayout.
            return new ActivityV3ViewStreamBinding((FrameLayout) rootView, pager, binding_progressL);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
