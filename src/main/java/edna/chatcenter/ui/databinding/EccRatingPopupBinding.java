/*
 * Binds the rating popup's views. inflate builds the NestedScrollView tree, and bind looks up the
 * send button, the comment field and its layout, the item list and the close text by id. The
 * lookups run in a fixed order and stop at the first missing view. That view's id is turned into
 * its resource name for the NullPointerException message, so a broken layout names exactly one
 * absent view.
 */
package edna.chatcenter.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import edna.chatcenter.ui.R;

/**
 * Holds the views of ecc_rating_popup: the rated items, the comment field and the send and close buttons.
 */
public final class EccRatingPopupBinding implements ViewBinding {

    @NonNull
    public final Button btnSend;

    @NonNull
    public final TextInputEditText etComment;

    @NonNull
    public final RecyclerView rvItems;

    @NonNull
    public final TextInputLayout tilComment;

    @NonNull
    public final TextView tvClose;

    @NonNull
    private final NestedScrollView rootView;

    private EccRatingPopupBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSend, @NonNull TextInputEditText etComment,
                                  @NonNull RecyclerView rvItems, @NonNull TextInputLayout tilComment, @NonNull TextView tvClose) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.etComment = etComment;
        this.rvItems = rvItems;
        this.tilComment = tilComment;
        this.tvClose = tvClose;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static EccRatingPopupBinding bind(@NonNull View view) {
        // id always holds the id being looked up, so on failure it names the first missing view.
        // For example, with btnSend present and etComment absent, id stays R.id.etComment and the
        // exception names etComment.
        int id = R.id.btnSend;
        // The view is looked up among the root's descendants, and the result is null when no view
        // has that id.
        Button btnSend = ViewBindings.findChildViewById(view, id);
        if (btnSend != null) {
            id = R.id.etComment;
            TextInputEditText etComment = ViewBindings.findChildViewById(view, id);
            if (etComment != null) {
                id = R.id.rvItems;
                RecyclerView rvItems = ViewBindings.findChildViewById(view, id);
                if (rvItems != null) {
                    id = R.id.tilComment;
                    TextInputLayout tilComment = ViewBindings.findChildViewById(view, id);
                    if (tilComment != null) {
                        id = R.id.tvClose;
                        TextView tvClose = ViewBindings.findChildViewById(view, id);
                        if (tvClose != null) {
                            // The root is cast only once all five views are found; a root of
                            // another type throws ClassCastException.
                            return new EccRatingPopupBinding((NestedScrollView) view, btnSend, etComment, rvItems, tilComment, tvClose);
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its readable package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static EccRatingPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EccRatingPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with the parent's layout params but not attached; attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.ecc_rating_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
