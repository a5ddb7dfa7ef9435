/*
 * Binds the geo selection layout to a list, an action overlay, a progress indicator and four
 * guidelines, all held in typed final fields. Callers either inflate through this class or pass an
 * already inflated view to bind. bind resolves seven ids in a fixed order and fails on the first
 * one that is absent, naming it in a NullPointerException.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.progress.MambaProgressBar;

public final class FragmentV3GeoSelectBinding implements ViewBinding {
  /**
   * bind casts the incoming view to RelativeLayout for this field, so getRoot returns that type
   * without further casts.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout actionOverlay;

  @NonNull
  public final RecyclerView choiceList;

  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final Guideline lineTop;

  @NonNull
  public final MambaProgressBar progressAnim;

  /**
   * Only bind creates instances, and only after all seven lookups have succeeded.
   */
  private FragmentV3GeoSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout actionOverlay, @NonNull RecyclerView choiceList,
      @NonNull Guideline lineBottom, @NonNull Guideline lineLeft, @NonNull Guideline lineRight,
      @NonNull Guideline lineTop, @NonNull MambaProgressBar progressAnim) {
    this.rootView = rootView;
    this.actionOverlay = actionOverlay;
    this.choiceList = choiceList;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.progressAnim = progressAnim;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3GeoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach. Layout params of the root then come from the
    // layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3GeoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach off, so it only affects layout params. A
    // true attachToParent adds the view afterwards.
    View root = inflater.inflate(R.layout.fragment_v3_geo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every field here is a directly found view; none of the lookups wraps an included layout's
   * binding.
   */
  @NonNull
  public static FragmentV3GeoSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed check break straight to the shared throw below, skipping
    // the constructor call.
    missingId: {
      id = R.id.action_overlay;
      FrameLayout actionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (actionOverlay == null) {
        break missingId;
      }

      id = R.id.choice_list;
      RecyclerView choiceList = ViewBindings.findChildViewById(rootView, id);
      if (choiceList == null) {
        break missingId;
      }

      // The four guidelines are checked bottom, left, right, top. If several are missing,
      // line_bottom is reported before the others.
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

      id = R.id.progress_anim;
      MambaProgressBar progressAnim = ViewBindings.findChildViewById(rootView, id);
      if (progressAnim == null) {
        break missingId;
      }

      // Argument order must follow the constructor: the four Guideline parameters share a type, so
      // swapping two would compile but fill the wrong fields.
      return new FragmentV3GeoSelectBinding((RelativeLayout) rootView, actionOverlay, choiceList,
          lineBottom, lineLeft, lineRight, lineTop, progressAnim);
    }
    // Reached only when a lookup returned null. The message carries the full resource name of the
    // id that failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
