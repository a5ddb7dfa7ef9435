/*
 * Holds typed references to every view of the compatibility popup layout, so callers can reach
 * them without repeated lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind looks up each required child by id and either builds an instance or throws, naming
 * the first absent id. The private constructor only stores references, so an instance exists only
 * after every lookup has succeeded, which is what lets each field carry @NonNull. The included
 * error and progress pages are kept as nested binding objects rather than bare views.
 */
package ru.lorrevio.client.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

/**
 * Instances never change after construction: every field is final and set once, and the root is
 * reachable only through getRoot.
 */
public final class FragmentAstrostarCompatibilityPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final Guideline lineTop;

  /**
   * Nested binding for the included error page; its children are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final PageErrorMaterialBinding pageError;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  /**
   * sign1, sign1Border and sign1Title form one set, and sign2 with its border and title form the
   * other; bind fills both sets the same way, and only the ids differ.
   */
  @NonNull
  public final ImageView sign1;

  @NonNull
  public final ImageView sign1Border;

  @NonNull
  public final TextView sign1Title;

  @NonNull
  public final ImageView sign2;

  @NonNull
  public final ImageView sign2Border;

  @NonNull
  public final TextView sign2Title;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView user1;

  @NonNull
  public final ImageView user2;

  /**
   * Stores the references unchanged and checks nothing itself; bind is its only caller and passes
   * only values it has already found non-null.
   */
  private FragmentAstrostarCompatibilityPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull TextView description,
      @NonNull Guideline lineBottom, @NonNull Guideline lineLeft, @NonNull Guideline lineRight,
      @NonNull Guideline lineTop, @NonNull PageErrorMaterialBinding pageError,
      @NonNull PageProgressAnimBinding pageProgress, @NonNull ImageView sign1,
      @NonNull ImageView sign1Border, @NonNull TextView sign1Title, @NonNull ImageView sign2,
      @NonNull ImageView sign2Border, @NonNull TextView sign2Title, @NonNull Button submit,
      @NonNull TextView title, @NonNull ImageView user1, @NonNull ImageView user2) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.description = description;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.pageError = pageError;
    this.pageProgress = pageProgress;
    this.sign1 = sign1;
    this.sign1Border = sign1Border;
    this.sign1Title = sign1Title;
    this.sign2 = sign2;
    this.sign2Border = sign2Border;
    this.sign2Title = sign2Title;
    this.submit = submit;
    this.title = title;
    this.user1 = user1;
    this.user2 = user2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAstrostarCompatibilityPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAstrostarCompatibilityPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent instead of the layout's own root, and bind needs the layout root; the parent still
    // supplies layout params. When attachToParent is true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.fragment_astrostar_compatibility_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAstrostarCompatibilityPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, and a null result breaks out of this labeled
    // block, skipping the constructor, so id still holds the id that failed. Example: if
    // description is absent, content_container was found, id equals R.id.description at the break,
    // and the exception names description.
    missingId: {
      id = R.id.content_container;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches.
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      Guideline lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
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

      id = R.id.page_error;
      // Included layouts are located as plain View and then handed to their own binding's bind on
      // the next line.
      View pageError = ViewBindings.findChildViewById(rootView, id);
      if (pageError == null) {
        break missingId;
      }
      PageErrorMaterialBinding binding_pageError = PageErrorMaterialBinding.bind(pageError);

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.sign_1;
      ImageView sign1 = ViewBindings.findChildViewById(rootView, id);
      if (sign1 == null) {
        break missingId;
      }

      id = R.id.sign_1_border;
      ImageView sign1Border = ViewBindings.findChildViewById(rootView, id);
      if (sign1Border == null) {
        break missingId;
      }

      id = R.id.sign_1_title;
      TextView sign1Title = ViewBindings.findChildViewById(rootView, id);
      if (sign1Title == null) {
        break missingId;
      }

      id = R.id.sign_2;
      ImageView sign2 = ViewBindings.findChildViewById(rootView, id);
      if (sign2 == null) {
        break missingId;
      }

      id = R.id.sign_2_border;
      ImageView sign2Border = ViewBindings.findChildViewById(rootView, id);
      if (sign2Border == null) {
        break missingId;
      }

      id = R.id.sign_2_title;
      TextView sign2Title = ViewBindings.findChildViewById(rootView, id);
      if (sign2Title == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_1;
      ImageView user1 = ViewBindings.findChildViewById(rootView, id);
      if (user1 == null) {
        break missingId;
      }

      id = R.id.user_2;
      ImageView user2 = ViewBindings.findChildViewById(rootView, id);
      if (user2 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new FragmentAstrostarCompatibilityPopupBinding((RelativeLayout) rootView,
          contentContainer, description, lineBottom, lineLeft, lineRight, lineTop, binding_pageError,
          binding_pageProgress, sign1, sign1Border, sign1Title, sign2, sign2Border, sign2Title,
          submit, title, user1, user2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/entry name for the message. The exception is unchecked, so callers are not
    // forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
