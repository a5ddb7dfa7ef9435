/*
 * Wraps the inflated endpoint layout and keeps direct references to its root and its four required
 * children: the endpoint and www rows and their text views. Both inflate overloads end in bind,
 * which finds each child by id once, so later code reads fields instead of searching the tree. If
 * any child is absent, bind fails at once and names the first missing id, so it never returns a
 * partly filled binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.lorrevio.client.R;

/**
 * Binding for endpoint: the rows choosing the API endpoint and the www server, each with its value.
 */
public final class EndpointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout endpointRow;

  @NonNull
  public final TextView endpointText;

  @NonNull
  public final LinearLayout wwwRow;

  @NonNull
  public final TextView wwwText;

  private EndpointBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout endpointRow, @NonNull TextView endpointText, @NonNull LinearLayout wwwRow, @NonNull TextView wwwText) {
    this.rootView = rootView;
    this.endpointRow = endpointRow;
    this.endpointText = endpointText;
    this.wwwRow = wwwRow;
    this.wwwText = wwwText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndpointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned view the
    // layout's own root. With true, inflate would return the parent. The parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.endpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndpointBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order. A failed lookup breaks out of this block with id still
    // holding that lookup's id, and the message below turns it into its resource name.
    missingId: {
      id = R.id.endpoint_row;
      LinearLayout endpointRow = ViewBindings.findChildViewById(rootView, id);
      if (endpointRow == null) {
        break missingId;
      }

      id = R.id.endpoint_text;
      TextView endpointText = ViewBindings.findChildViewById(rootView, id);
      if (endpointText == null) {
        break missingId;
      }

      id = R.id.www_row;
      LinearLayout wwwRow = ViewBindings.findChildViewById(rootView, id);
      if (wwwRow == null) {
        break missingId;
      }

      id = R.id.www_text;
      TextView wwwText = ViewBindings.findChildViewById(rootView, id);
      if (wwwText == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a LinearLayout throws
      // ClassCastException here.
      return new EndpointBinding((LinearLayout) rootView, endpointRow, endpointText, wwwRow, wwwText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
