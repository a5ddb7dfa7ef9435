/*
 * Binds the teamo_points_item layout, a ConstraintLayout with a background image, three guidelines
 * and three text views. inflate builds the layout, and bind resolves all seven children by id in
 * declaration order. If one is missing, bind throws a NullPointerException that names the first
 * missing one. The guidelines are exposed as fields alongside the visible views.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class TeamoPointsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgroundImg;

    /**
     * Guideline is a ConstraintLayout helper view; the three guideline fields are looked up like
     * visible children and are just as required.
     */
    @NonNull
    public final Guideline lineLeft;

    @NonNull
    public final Guideline lineRight;

    @NonNull
    public final Guideline lineTop;

    @NonNull
    public final TextView pointsText;

    @NonNull
    public final TextView pointsValue;

    /**
     * bind resolves this view through a title id from a separately qualified R class, not from the
     * R imported above, so the layout's title view must carry that id.
     */
    @NonNull
    public final TextView title;

    private TeamoPointsItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backgroundImg, @NonNull Guideline lineLeft,
            @NonNull Guideline lineRight, @NonNull Guideline lineTop,
            @NonNull TextView pointsText, @NonNull TextView pointsValue, @NonNull TextView title) {
        this.rootView = rootView;
        this.backgroundImg = backgroundImg;
        this.lineLeft = lineLeft;
        this.lineRight = lineRight;
        this.lineTop = lineTop;
        this.pointsText = pointsText;
        this.pointsValue = pointsValue;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TeamoPointsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form; the item comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeamoPointsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.teamo_points_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are checked from background_img through the guidelines to title, so the reported id
     * is the earliest missing one in that order.
     */
    @NonNull
    public static TeamoPointsItemBinding bind(@NonNull View rootView) {
        // A missing view leaves the block and is reported by the last looked-up id.
        int id;
        missingId: {
            id = R.id.background_img;
            ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImg == null) {
                break missingId;
            }

            id = R.id.line_left;
            Guideline lineLeft = ViewBindings.findChildViewById(rootView, id);
            if (lineLeft == null) {
                break missingId;
            }

            id = R.id.line_right;
            Guideline lineRight = ViewBindings.findChildViewById(rootView, id);
            if (lineRight == null) {
                break missingId;
            }

            id = R.id.line_top;
            Guideline lineTop = ViewBindings.findChildViewById(rootView, id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.points_text;
            TextView pointsText = ViewBindings.findChildViewById(rootView, id);
            if (pointsText == null) {
                break missingId;
            }

            id = R.id.points_value;
            TextView pointsValue = ViewBindings.findChildViewById(rootView, id);
            if (pointsValue == null) {
                break missingId;
            }

            id = com.facebook.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reaching here means all seven lookups returned non-null, so every public field is
            // set.
            return new TeamoPointsItemBinding((ConstraintLayout) rootView, backgroundImg, lineLeft,
                    lineRight, lineTop, pointsText, pointsValue, title);
        }
        // Example: if both line_right and points_text are absent, the break at line_right leaves
        // id holding line_right, and only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
