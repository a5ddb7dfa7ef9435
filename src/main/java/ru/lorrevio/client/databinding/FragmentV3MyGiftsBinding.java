/*
 * Binds the fragment_v3_my_gifts layout: a RecyclerView plus included error and progress layouts,
 * each of the two wrapped in its own binding. Both inflate methods end in bind, which returns an
 * instance only when all three views are found and otherwise throws with the missing ID's name.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentV3MyGiftsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView giftsList;

    /**
     * A nested binding for the included error layout; its inner views are reached through this
     * object, not through this class.
     */
    @NonNull
    public final PageErrorMaterialBinding pageError;

    @NonNull
    public final PageProgressAnimBinding pageProgress;

    private FragmentV3MyGiftsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView giftsList, @NonNull PageErrorMaterialBinding pageError,
            @NonNull PageProgressAnimBinding pageProgress) {
        this.rootView = rootView;
        this.giftsList = giftsList;
        this.pageError = pageError;
        this.pageProgress = pageProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentV3MyGiftsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentV3MyGiftsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the parent only supplies layout params. If
        // attachToParent is true, the parent must be non-null or addView below throws.
        View root = inflater.inflate(R.layout.fragment_v3_my_gifts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentV3MyGiftsBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one is reported by its ID.
        int id;
        // id is assigned before every lookup, so after a break it names the view that was not
        // found.
        missingId: {
            id = R.id.gifts_list;
            RecyclerView giftsList = ViewBindings.findChildViewById(rootView, id);
            if (giftsList == null) {
                break missingId;
            }

            id = R.id.page_error;
            View pageError = ViewBindings.findChildViewById(rootView, id);
            if (pageError == null) {
                break missingId;
            }
            // The error layout's root is resolved as a plain View and turned into its own binding
            // here, before the progress lookup runs.
            PageErrorMaterialBinding binding_pageError = PageErrorMaterialBinding.bind(pageError);

            id = R.id.page_progress;
            View pageProgress = ViewBindings.findChildViewById(rootView, id);
            if (pageProgress == null) {
                break missingId;
            }
            PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new FragmentV3MyGiftsBinding((LinearLayout) rootView, giftsList, binding_pageError,
                    binding_pageProgress);
        }
        // Example: with gifts_list missing, the first check breaks while id equals
        // R.id.gifts_list, and the message reports that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
