/*
 * Binds the static_state_container layout, whose root LinearLayout holds a reset button: inflate
 * builds the views and bind looks up the button, so callers reach both without their own lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.lorrevio.client.R;

/**
 * Binding for static_state_container: the error state of a field screen with its reset button.
 */
public final class StaticStateContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final LinearLayout staticContainer;

  private StaticStateContainerBinding(@NonNull LinearLayout rootView, @NonNull Button resetButton, @NonNull LinearLayout staticContainer) {
    this.rootView = rootView;
    this.resetButton = resetButton;
    this.staticContainer = staticContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaticStateContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaticStateContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added below, so attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.static_state_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaticStateContainerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left as soon as a required child is missing, and its id is kept for
    // the message.
    missingId: {
      id = R.id.reset_button;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // The root itself is the static container, so it needs no lookup.
      LinearLayout staticContainer = (LinearLayout) rootView;

      return new StaticStateContainerBinding((LinearLayout) rootView, resetButton, staticContainer);
    }
    // The message gives the id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
