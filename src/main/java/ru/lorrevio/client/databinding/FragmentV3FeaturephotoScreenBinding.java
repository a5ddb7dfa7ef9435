/*
 * Exposes the feature photo purchase screen layout as seventeen typed fields plus its root.
 * inflate builds the tree and hands it to bind. bind checks each required id in turn and converts
 * the included progress layout into its own binding. bind does not look up the scroll container;
 * it reuses the root view for it. Any missing id aborts binding with an exception naming that id,
 * so a returned object never holds a null field.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v3.ui.widget.TimerWidget;

public final class FragmentV3FeaturephotoScreenBinding implements ViewBinding {
  /**
   * Holds the same object as scrollContainer, because bind passes the cast root for both
   * parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actionOverlay;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final View delimiter;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final Button getBtn;

  @NonNull
  public final TextView getBtnDescription;

  @NonNull
  public final RecyclerView packsContainer;

  @NonNull
  public final TextView paymentNoticeTv;

  /**
   * A sub-binding, not a view. Its own fields are reached through this object, and its root is the
   * view found under page_progress.
   */
  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final RecyclerView photosContainer;

  @NonNull
  public final ConstraintLayout photosGroup;

  /**
   * Refers to the root view itself, so layout or visibility changes made through this field and
   * through getRoot act on one view.
   */
  @NonNull
  public final ConstraintLayout scrollContainer;

  @NonNull
  public final TimerWidget timerWidget;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final View x3Sticker;

  /**
   * Private; bind is the only caller. It passes the root twice, once as rootView and once as
   * scrollContainer.
   */
  private FragmentV3FeaturephotoScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionOverlay, @NonNull Barrier bottomBarrier, @NonNull View delimiter,
      @NonNull TextView description, @NonNull TextView errorTv, @NonNull Button getBtn,
      @NonNull TextView getBtnDescription, @NonNull RecyclerView packsContainer,
      @NonNull TextView paymentNoticeTv,
      @NonNull PageProgressAnimBinding pageProgress, @NonNull RecyclerView photosContainer,
      @NonNull ConstraintLayout photosGroup, @NonNull ConstraintLayout scrollContainer,
      @NonNull TimerWidget timerWidget, @NonNull Toolbar toolbar, @NonNull Barrier topBarrier,
      @NonNull View x3Sticker) {
    this.rootView = rootView;
    this.actionOverlay = actionOverlay;
    this.bottomBarrier = bottomBarrier;
    this.delimiter = delimiter;
    this.description = description;
    this.errorTv = errorTv;
    this.getBtn = getBtn;
    this.getBtnDescription = getBtnDescription;
    this.packsContainer = packsContainer;
    this.paymentNoticeTv = paymentNoticeTv;
    this.pageProgress = pageProgress;
    this.photosContainer = photosContainer;
    this.photosGroup = photosGroup;
    this.scrollContainer = scrollContainer;
    this.timerWidget = timerWidget;
    this.toolbar = toolbar;
    this.topBarrier = topBarrier;
    this.x3Sticker = x3Sticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3FeaturephotoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller is expected to place getRoot,
    // for example as a fragment's returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3FeaturephotoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the parent only supplies layout params. Adding to
    // the parent is done explicitly just below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_v3_featurephoto_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sixteen ids are checked here; the seventeenth field comes from the root, which is cast to
   * ConstraintLayout and throws ClassCastException if the layout's root is another type.
   */
  @NonNull
  public static FragmentV3FeaturephotoScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break below jumps to the throw after this block, leaving id set to the id that failed.
    missingId: {
      id = R.id.action_overlay;
      FrameLayout actionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (actionOverlay == null) {
        break missingId;
      }

      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.get_btn;
      Button getBtn = ViewBindings.findChildViewById(rootView, id);
      if (getBtn == null) {
        break missingId;
      }

      id = R.id.get_btn_description;
      TextView getBtnDescription = ViewBindings.findChildViewById(rootView, id);
      if (getBtnDescription == null) {
        break missingId;
      }

      id = R.id.packs_container;
      RecyclerView packsContainer = ViewBindings.findChildViewById(rootView, id);
      if (packsContainer == null) {
        break missingId;
      }

      id = R.id.payment_notice_tv;
      TextView paymentNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentNoticeTv == null) {
        break missingId;
      }

      // Found as a plain View because it is the root of an included layout. It is wrapped by
      // PageProgressAnimBinding.bind only after it is known to be non-null.
      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.photos_container;
      RecyclerView photosContainer = ViewBindings.findChildViewById(rootView, id);
      if (photosContainer == null) {
        break missingId;
      }

      id = R.id.photos_group;
      ConstraintLayout photosGroup = ViewBindings.findChildViewById(rootView, id);
      if (photosGroup == null) {
        break missingId;
      }

      // No lookup or null check here. ViewBindings.findChildViewById searches only beneath the
      // root, so an id carried by the root itself would not be found; the root is reused instead.
      ConstraintLayout scrollContainer = (ConstraintLayout) rootView;

      // Lookup order continues here. If both timerWidget and toolbar are missing, the message
      // names timerWidget because it is checked first.
      id = R.id.timerWidget;
      TimerWidget timerWidget = ViewBindings.findChildViewById(rootView, id);
      if (timerWidget == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.x3_sticker;
      View x3Sticker = ViewBindings.findChildViewById(rootView, id);
      if (x3Sticker == null) {
        break missingId;
      }

      // The root appears twice in this call, as the root and as scrollContainer. Argument order
      // must match the constructor, since several parameters share types such as TextView, Barrier
      // and View.
      return new FragmentV3FeaturephotoScreenBinding((ConstraintLayout) rootView, actionOverlay,
          bottomBarrier, delimiter, description, errorTv, getBtn, getBtnDescription, packsContainer,
          paymentNoticeTv, binding_pageProgress, photosContainer, photosGroup, scrollContainer, timerWidget, toolbar,
          topBarrier, x3Sticker);
    }
    // Converts the failing numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
