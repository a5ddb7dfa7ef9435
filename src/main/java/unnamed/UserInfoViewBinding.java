/*
 * A view binding for the user_info_view layout. inflate creates the layout and calls bind. bind
 * looks up each required child by id and then builds the binding. The root view is itself the
 * ScrollView and is exposed both as the root and as scrollView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lorrevio.client.R;
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView;

/**
 * Binding for user_info_view, the layout of the encounters UserInfoView: the name and distance
 * lines and the container of the info sections, inside one scroll view.
 */
public final class UserInfoViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView distance;

  @NonNull
  public final NameAgeIndicatorsTextView nameWithAge;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout statusContainer;

  private UserInfoViewBinding(@NonNull ScrollView rootView, @NonNull LinearLayout container,
      @NonNull TextView distance, @NonNull NameAgeIndicatorsTextView nameWithAge,
      @NonNull ScrollView scrollView, @NonNull LinearLayout statusContainer) {
    this.rootView = rootView;
    this.container = container;
    this.distance = distance;
    this.nameWithAge = nameWithAge;
    this.scrollView = scrollView;
    this.statusContainer = statusContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent here. Attaching is done separately with addView when
    // attachToParent is true, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.user_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view that was
    // not found. That id then names the missing view in the exception below.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.name_with_age;
      NameAgeIndicatorsTextView nameWithAge = ViewBindings.findChildViewById(rootView, id);
      if (nameWithAge == null) {
        break missingId;
      }

      // This cast throws when the layout's root is not a ScrollView; the root is not looked up by
      // id.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.status_container;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      // rootView and scrollView end up as the same object.
      return new UserInfoViewBinding((ScrollView) rootView, container, distance, nameWithAge,
          scrollView, statusContainer);
    }
    // getResourceName turns the id into its resource name, so the error message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
