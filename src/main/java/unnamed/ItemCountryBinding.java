/*
 * Wraps an inflated item_country row: inflate creates the view and passes it to bind. bind finds
 * flag, name and date by id in that order and fails on the first one that is absent, so a binding
 * always holds all three views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.lorrevio.client.R;

/**
 * Binding for item_country: flag, name, date.
 */
public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView date;

  private ItemCountryBinding(@NonNull LinearLayout rootView, @NonNull ImageView flag, @NonNull TextView name, @NonNull TextView date) {
    this.rootView = rootView;
    this.flag = flag;
    this.name = name;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent's layout params still apply; addView then requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // id keeps the id being looked up, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another class throws ClassCastException here.
      return new ItemCountryBinding((LinearLayout) rootView, flag, name, date);
    }
    // getResourceName gives the package-qualified name, so a row lacking date reports that id's
    // full name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
