/*
 * Maps the three child views of the additional_info_section layout onto typed fields. inflate
 * creates the layout detached and passes its root to bind, which finds the container, space and
 * title by id. No binding is returned if any of them is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lorrevio.client.R;

/**
 * Binding for additional_info_section, the frame of an encounters info section: a spacer, its title
 * and the container the section fills.
 */
public final class AdditionalInfoSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView title;

  private AdditionalInfoSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull Space space, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.space = space;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; with attachToParent it is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.additional_info_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalInfoSectionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the missing view's id for the
    // error below. Views are checked in the order container, space, title.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AdditionalInfoSectionBinding((LinearLayout) rootView, container, space, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries its resource name. For
    // example, if only the title is absent, the title's name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
