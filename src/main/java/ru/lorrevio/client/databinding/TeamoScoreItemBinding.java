/*
 * Binds the teamo_score_item layout: a ConstraintLayout with a background frame, three guidelines
 * and four text views. inflate creates the layout and passes it to bind. bind finds the eight
 * children in order, throws on the first one absent, and builds the instance only when all are
 * found. Each field then refers to a view inside that single inflated tree.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class TeamoScoreItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The layout's frame_bg view must be a FrameLayout or a subclass, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final FrameLayout frameBg;

    /**
     * Guidelines are required like every other child; bind fails if any of the three is absent.
     */
    @NonNull
    public final Guideline lineLeft;

    @NonNull
    public final Guideline lineRight;

    @NonNull
    public final Guideline lineTop;

    @NonNull
    public final TextView scoreDescription;

    @NonNull
    public final TextView scoreName;

    @NonNull
    public final TextView scorePoints;

    @NonNull
    public final TextView scoreText;

    /**
     * Private, so instances come only from bind, after every child has been checked.
     */
    private TeamoScoreItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameBg, @NonNull Guideline lineLeft, @NonNull Guideline lineRight,
            @NonNull Guideline lineTop, @NonNull TextView scoreDescription,
            @NonNull TextView scoreName, @NonNull TextView scorePoints,
            @NonNull TextView scoreText) {
        this.rootView = rootView;
        this.frameBg = frameBg;
        this.lineLeft = lineLeft;
        this.lineRight = lineRight;
        this.lineTop = lineTop;
        this.scoreDescription = scoreDescription;
        this.scoreName = scoreName;
        this.scorePoints = scorePoints;
        this.scoreText = scoreText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TeamoScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the view gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeamoScoreItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches the view; it is added to the parent afterwards only if
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.teamo_score_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root cast runs only after every lookup succeeds, so a layout that lacks a child and also
     * has a non-ConstraintLayout root reports the missing child.
     */
    @NonNull
    public static TeamoScoreItemBinding bind(@NonNull View rootView) {
        // A missing view leaves the block and is reported by the last looked-up id.
        int id;
        missingId: {
            id = R.id.frame_bg;
            FrameLayout frameBg = ViewBindings.findChildViewById(rootView, id);
            if (frameBg == null) {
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

            id = R.id.score_description;
            TextView scoreDescription = ViewBindings.findChildViewById(rootView, id);
            if (scoreDescription == null) {
                break missingId;
            }

            id = R.id.score_name;
            TextView scoreName = ViewBindings.findChildViewById(rootView, id);
            if (scoreName == null) {
                break missingId;
            }

            id = R.id.score_points;
            TextView scorePoints = ViewBindings.findChildViewById(rootView, id);
            if (scorePoints == null) {
                break missingId;
            }

            id = R.id.score_text;
            TextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            return new TeamoScoreItemBinding((ConstraintLayout) rootView, frameBg, lineLeft,
                    lineRight, lineTop, scoreDescription, scoreName, scorePoints, scoreText);
        }
        // Example: a layout lacking score_points but having all earlier children breaks with id
        // set to score_points, so the message names that resource and score_text is never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
