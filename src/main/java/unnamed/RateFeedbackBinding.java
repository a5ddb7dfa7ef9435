/*
 * Binds the rate-feedback layout, fragment_rate_feedback_1. Its LinearLayout root holds a category
 * RecyclerView, a content container and two included sub-layouts, error and progress, each wrapped
 * in its own nested binding. inflate builds the tree and calls bind, which finds the four children
 * in order and fails on the first absent one.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ru.lorrevio.client.R;

public final class RateFeedbackBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RecyclerView categoryList;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ErrorViewBinding errorView;
    @NonNull
    public final ProgressViewBinding progressView;

    public RateFeedbackBinding(
            @NonNull LinearLayout root, @NonNull RecyclerView categoryList, @NonNull LinearLayout content,
            @NonNull ErrorViewBinding errorView, @NonNull ProgressViewBinding progressView) {
        this.root = root;
        this.categoryList = categoryList;
        this.content = content;
        this.errorView = errorView;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static RateFeedbackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Attach is always false to the inflater; a true attachToRoot is honored through addView
        // and then needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.fragment_rate_feedback_1, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RateFeedbackBinding bind(@NonNull View view) {
        // id always holds the ID just tried, so the report names the first missing view.
        int id = R.id.category_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.content;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.error;
                View errorRoot = ViewBindings.findChildViewById(view, id);
                if (errorRoot != null) {
                    // The error sub-binding is created before the progress view is looked up, so a
                    // failure inside ErrorViewBinding.bind surfaces ahead of a missing progress
                    // view.
                    ErrorViewBinding errorBinding = ErrorViewBinding.bind(errorRoot);
                    id = R.id.progress;
                    View progressRoot = ViewBindings.findChildViewById(view, id);
                    if (progressRoot != null) {
                        // ProgressViewBinding.bind runs only here, after all four views exist. The
                        // root cast throws ClassCastException if the layout's root is not a
                        // LinearLayout.
                        return new RateFeedbackBinding((LinearLayout) view, recyclerView, linearLayout, errorBinding, ProgressViewBinding.bind(progressRoot));
                    }
                }
            }
        }
        // Passes the message to ErrorReporter.report before throwing the same text as a
        // NullPointerException.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
