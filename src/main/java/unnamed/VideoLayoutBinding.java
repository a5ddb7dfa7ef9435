/*
 * Binds the inflated video_layout layout, whose root is a DraggableMediaLayout, to the two video
 * containers it holds. inflate builds the tree from the layout resource and hands the root to
 * bind. bind looks up the opponent container first and then the selfie container by id. A missing
 * view ends the lookup at the first gap, and bind throws a NullPointerException that names the
 * missing id, so a built binding always has both containers.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.lorrevio.client.R;
import ru.lorrevio.client.v3.ui.call.widgets.DraggableMediaLayout;

/**
 * Binding for video_layout: the call's video layer with the opponent's and the own camera's video containers.
 */
public final class VideoLayoutBinding implements ViewBinding {
  @NonNull
  private final DraggableMediaLayout rootView;

  @NonNull
  public final ConstraintLayout opponentVideoContainer;

  @NonNull
  public final ConstraintLayout selfieVideoContainer;

  private VideoLayoutBinding(@NonNull DraggableMediaLayout rootView, @NonNull ConstraintLayout opponentVideoContainer, @NonNull ConstraintLayout selfieVideoContainer) {
    this.rootView = rootView;
    this.opponentVideoContainer = opponentVideoContainer;
    this.selfieVideoContainer = selfieVideoContainer;
  }

  @Override
  @NonNull
  public DraggableMediaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only gives layout params; addView attaches the
    // root afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the container that was not
    // found. For example, it names selfie_video_container when only the opponent container exists.
    missingId: {
      id = R.id.opponent_video_container;
      ConstraintLayout opponentVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (opponentVideoContainer == null) {
        break missingId;
      }

      id = R.id.selfie_video_container;
      ConstraintLayout selfieVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (selfieVideoContainer == null) {
        break missingId;
      }

      return new VideoLayoutBinding((DraggableMediaLayout) rootView, opponentVideoContainer, selfieVideoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
