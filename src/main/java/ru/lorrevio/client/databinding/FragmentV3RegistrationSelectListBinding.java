/*
 * Binds the select-list registration screen: inflate builds fragment_v3_registration_select_list,
 * and bind finds eight required children under a LinearLayout root. These are a RecyclerView, an
 * inner ConstraintLayout with four guidelines, a promo container and a title. An instance is
 * created only after every lookup succeeds; otherwise bind throws a NullPointerException that
 * names the first id it could not find. After construction nothing changes, since every field is
 * final.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentV3RegistrationSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView choiceList;

  /**
   * Bound so callers can reach the inner constraint container directly, as distinct from the root
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final Guideline lineTop;

  @NonNull
  public final FrameLayout promoContainer;

  @NonNull
  public final TextView title;

  private FragmentV3RegistrationSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView choiceList, @NonNull ConstraintLayout contentRoot,
      @NonNull Guideline lineBottom, @NonNull Guideline lineLeft, @NonNull Guideline lineRight,
      @NonNull Guideline lineTop, @NonNull FrameLayout promoContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.choiceList = choiceList;
    this.contentRoot = contentRoot;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.promoContainer = promoContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3RegistrationSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller adds getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3RegistrationSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns this layout's own root, which bind
    // needs, and not the parent.
    View root = inflater.inflate(R.layout.fragment_v3_registration_select_list, parent, false);
    // Needs a non-null parent whenever attachToParent is true; addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3RegistrationSelectListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    // Every failed lookup breaks out of this block with id naming the missing view; falling off
    // the end of the block is the error path.
    missingId: {
      id = R.id.choice_list;
      RecyclerView choiceList = ViewBindings.findChildViewById(rootView, id);
      if (choiceList == null) {
        break missingId;
      }

      id = R.id.content_root;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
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

      id = R.id.promo_container;
      FrameLayout promoContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoContainer == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all eight views were found; the cast to LinearLayout fails with
      // ClassCastException if the inflated root is some other type.
      return new FragmentV3RegistrationSelectListBinding((LinearLayout) rootView, choiceList,
          contentRoot, lineBottom, lineLeft, lineRight, lineTop, promoContainer, title);
    }
    // Converts the failing numeric id into its resource name so the exception message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
