/*
 * Binds carousel_photo.xml, CarouselPhotoView's layout. bind finds the two side controls, the
 * frame, the AnimatedPageIndicator and the CrossFader pager under the root and keeps them in final
 * fields. Both inflate overloads inflate detached, attach by hand if asked, and end in bind. So an
 * instance exists only with all five child views found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.view.widget.indicator.AnimatedPageIndicator;
import ru.lorrevio.client.v3.ui.widget.CrossFader;

/**
 * Binding for carousel_photo, the layout of CarouselPhotoView: the photo pager, the frame, the
 * side controls and the page indicator.
 */
public final class CarouselPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View controlsEnd;

  @NonNull
  public final View controlsStart;

  @NonNull
  public final View frame;

  @NonNull
  public final AnimatedPageIndicator pageIndicator;

  @NonNull
  public final CrossFader pager;

  private CarouselPhotoBinding(@NonNull FrameLayout rootView, @NonNull View controlsEnd,
      @NonNull View controlsStart, @NonNull View frame,
      @NonNull AnimatedPageIndicator pageIndicator, @NonNull CrossFader pager) {
    this.rootView = rootView;
    this.controlsEnd = controlsEnd;
    this.controlsStart = controlsStart;
    this.frame = frame;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params apply to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root instead of the parent, as bind expects.
    View root = inflater.inflate(R.layout.carousel_photo, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselPhotoBinding bind(@NonNull View rootView) {
    // id always holds the id of the current lookup, so the error path after the block can name the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. Falling through to
    // the return means every lookup succeeded.
    missingId: {
      id = R.id.controls_end;
      View controlsEnd = ViewBindings.findChildViewById(rootView, id);
      if (controlsEnd == null) {
        break missingId;
      }

      id = R.id.controls_start;
      View controlsStart = ViewBindings.findChildViewById(rootView, id);
      if (controlsStart == null) {
        break missingId;
      }

      id = R.id.frame;
      View frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      // The generic lookup is typed by this assignment, so a view of another class under this id
      // fails with ClassCastException.
      AnimatedPageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      CrossFader pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new CarouselPhotoBinding((FrameLayout) rootView, controlsEnd, controlsStart, frame,
          pageIndicator, pager);
    }
    // Turns the numeric id into its resource name (package:id/entry form), so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
