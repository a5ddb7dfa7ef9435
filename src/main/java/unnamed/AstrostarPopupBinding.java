/*
 * View binding for the fragment_astrostar_popup layout. inflate inflates that layout without
 * letting the inflater attach it, adds it to the parent itself when asked, and passes the new view
 * to bind. bind looks up each required child by id in a fixed order. It wraps the page_error and
 * page_progress views in their own binding classes, and builds the object only when every lookup
 * succeeds. The first missing view ends the search with a NullPointerException naming its
 * resource. The result holds final references to the views, and getRoot exposes the root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import ru.lorrevio.client.R$id;
import ru.lorrevio.client.R$layout;

public final class AstrostarPopupBinding implements ViewBinding {

    /**
     * Same object as the view passed to bind, and the one getRoot returns.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final TextView description;

    /**
     * The four guidelines come from the ids line_bottom, line_left, line_right and line_top and
     * are looked up like any other child.
     */
    @NonNull
    public final Guideline lineBottom;

    @NonNull
    public final Guideline lineLeft;

    @NonNull
    public final Guideline lineRight;

    @NonNull
    public final Guideline lineTop;

    /**
     * Holds a binding over the included page_error view rather than the raw view, so its children
     * are reached through pageError.
     */
    @NonNull
    public final PageErrorBinding pageError;

    @NonNull
    public final PageProgressBinding pageProgress;

    @NonNull
    public final ImageView sign;

    @NonNull
    public final Button submit;

    @NonNull
    public final TextView title;

    /**
     * Stores the given views with no lookup or check; bind is the path that verifies each one
     * exists.
     */
    public AstrostarPopupBinding(@NonNull RelativeLayout root, @NonNull ConstraintLayout contentContainer, @NonNull TextView description, @NonNull Guideline lineBottom, @NonNull Guideline lineLeft, @NonNull Guideline lineRight, @NonNull Guideline lineTop, @NonNull PageErrorBinding pageError, @NonNull PageProgressBinding pageProgress, @NonNull ImageView sign, @NonNull Button submit, @NonNull TextView title) {
        this.root = root;
        this.contentContainer = contentContainer;
        this.description = description;
        this.lineBottom = lineBottom;
        this.lineLeft = lineLeft;
        this.lineRight = lineRight;
        this.lineTop = lineTop;
        this.pageError = pageError;
        this.pageProgress = pageProgress;
        this.sign = sign;
        this.submit = submit;
        this.title = title;
    }

    /**
     * Each lookup searches the descendants of view. Because of the nesting, a view is looked up
     * only after every earlier one was found, in the order content_container, description, the
     * four guidelines, page_error, page_progress, sign, submit, title.
     */
    @NonNull
    public static AstrostarPopupBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so on failure it still holds the id that was just
        // tried.
        int id = R$id.content_container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R$id.description;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R$id.line_bottom;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                if (guideline != null) {
                    id = R$id.line_left;
                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, id);
                    if (guideline2 != null) {
                        id = R$id.line_right;
                        Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, id);
                        if (guideline3 != null) {
                            id = R$id.line_top;
                            Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, id);
                            if (guideline4 != null) {
                                id = R$id.page_error;
                                View pageErrorView = ViewBindings.findChildViewById(view, id);
                                if (pageErrorView != null) {
                                    // The included view is wrapped in its own binding before the
                                    // next lookup runs.
                                    PageErrorBinding pageErrorBinding = PageErrorBinding.bind(pageErrorView);
                                    id = R$id.page_progress;
                                    View pageProgressView = ViewBindings.findChildViewById(view, id);
                                    if (pageProgressView != null) {
                                        PageProgressBinding pageProgressBinding = PageProgressBinding.bind(pageProgressView);
                                        id = R$id.sign;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageView != null) {
                                            id = R$id.submit;
                                            Button button = (Button) ViewBindings.findChildViewById(view, id);
                                            if (button != null) {
                                                id = R$id.title;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView2 != null) {
                                                    // Reached only when all eleven lookups succeed; view
                                                    // itself is cast to RelativeLayout, so a root of
                                                    // another type throws ClassCastException here.
                                                    return new AstrostarPopupBinding((RelativeLayout) view, constraintLayout, textView, guideline, guideline2, guideline3, guideline4, pageErrorBinding, pageProgressBinding, imageView, button, textView2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name in the message identifies
        // that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The inflater is always told not to attach. When attachToParent is true the view is added
     * with addView, so viewGroup must then be non-null. The inflated view goes through bind, so a
     * layout missing a required id throws here.
     */
    @NonNull
    public static AstrostarPopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflated = layoutInflater.inflate(R$layout.fragment_astrostar_popup, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflated);
        }
        return bind(inflated);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
