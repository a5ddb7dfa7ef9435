/*
 * Binds the answer-call screen layout to typed view fields. It covers the answer and hang-up
 * buttons, the call status and name widgets, the profile image and its container, an overlay and
 * four guidelines. bind looks the views up under the root in a fixed order and stops at the first
 * missing one. inflate builds the layout unattached and then binds it.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView;
import ru.lorrevio.client.v3.ui.call.widgets.TextAndAnimationView;

public final class ActivityAnswerCallBinding implements ViewBinding {

    /**
     * Button image for accepting the call.
     */
    @NonNull
    public final ImageView answerButton;

    /**
     * Custom widget showing the call status.
     */
    @NonNull
    public final TextAndAnimationView callStatus;

    /**
     * The four guidelines are bound as required fields, so the layout must keep all of them even
     * though they only position other views.
     */
    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final Guideline guidelineTop;

    /**
     * Button image for ending the call.
     */
    @NonNull
    public final ImageView hangUpButton;

    /**
     * Custom text view for the caller's name.
     */
    @NonNull
    public final NameAgeIndicatorsTextView name;

    /**
     * Typed as a plain View, so no widget-specific methods are available on it.
     */
    @NonNull
    public final View overlay;

    @NonNull
    public final ImageView profileImage;

    /**
     * FrameLayout that wraps the profile image.
     */
    @NonNull
    public final FrameLayout profileImageContainer;

    /**
     * Exposed only through getRoot, typed as the ConstraintLayout at the top of the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityAnswerCallBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextAndAnimationView textAndAnimationView, @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull ImageView imageView2, @NonNull NameAgeIndicatorsTextView nameAgeIndicatorsTextView, @NonNull View view, @NonNull ImageView imageView3, @NonNull FrameLayout frameLayout) {
        this.rootView = constraintLayout;
        this.answerButton = imageView;
        this.callStatus = textAndAnimationView;
        this.guidelineBottom = guideline;
        this.guidelineLeft = guideline2;
        this.guidelineRight = guideline3;
        this.guidelineTop = guideline4;
        this.hangUpButton = imageView2;
        this.name = nameAgeIndicatorsTextView;
        this.overlay = view;
        this.profileImage = imageView3;
        this.profileImageContainer = frameLayout;
    }

    @NonNull
    public static ActivityAnswerCallBinding bind(@NonNull View view) {
        // i2 is updated before each lookup, so if, for example, the name view is absent, the
        // exception reports R.id.name even though the seven views before it were found.
        int i2 = R.id.answer_button;
        // Each found view is cast to its declared type, and a view of another type under that id
        // throws ClassCastException instead of the missing-view error.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.answer_button);
        if (imageView != null) {
            i2 = R.id.call_status;
            TextAndAnimationView textAndAnimationView = (TextAndAnimationView) ViewBindings.findChildViewById(view, R.id.call_status);
            if (textAndAnimationView != null) {
                i2 = R.id.guideline_bottom;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_bottom);
                if (guideline != null) {
                    i2 = R.id.guideline_left;
                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_left);
                    if (guideline2 != null) {
                        i2 = R.id.guideline_right;
                        Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_right);
                        if (guideline3 != null) {
                            i2 = R.id.guideline_top;
                            Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_top);
                            if (guideline4 != null) {
                                i2 = R.id.hang_up_button;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.hang_up_button);
                                if (imageView2 != null) {
                                    i2 = R.id.name;
                                    NameAgeIndicatorsTextView nameAgeIndicatorsTextView = (NameAgeIndicatorsTextView) ViewBindings.findChildViewById(view, R.id.name);
                                    if (nameAgeIndicatorsTextView != null) {
                                        i2 = R.id.overlay;
                                        View findChildViewById = ViewBindings.findChildViewById(view, R.id.overlay);
                                        if (findChildViewById != null) {
                                            i2 = R.id.profile_image;
                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.profile_image);
                                            if (imageView3 != null) {
                                                i2 = R.id.profile_image_container;
                                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.profile_image_container);
                                                if (frameLayout != null) {
                                                    // Reached only when all eleven lookups succeed; the
                                                    // root itself is cast to ConstraintLayout.
                                                    return new ActivityAnswerCallBinding((ConstraintLayout) view, imageView, textAndAnimationView, guideline, guideline2, guideline3, guideline4, imageView2, nameAgeIndicatorsTextView, findChildViewById, imageView3, frameLayout);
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
        // Every failed lookup in the nest falls through to here, and the message carries the
        // resource name of the last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static ActivityAnswerCallBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAnswerCallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false; the manual addView when z is true puts the view under
        // the parent, so z true with a null parent fails.
        View inflate = layoutInflater.inflate(R.layout.activity_answer_call, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Children missing from the inflated layout fail here with the NullPointerException from
        // bind.
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
