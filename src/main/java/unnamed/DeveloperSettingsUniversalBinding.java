/*
 * Binds the developer_settings_universal layout. inflate builds the view tree and passes its root
 * to bind, which looks up the settings_list RecyclerView and wraps it, together with the root cast
 * to LinearLayout, in a new binding. Callers then read settingsList and getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.lorrevio.client.R;

/**
 * Binding for developer_settings_universal: the list of a developer settings page.
 */
public final class DeveloperSettingsUniversalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView settingsList;

  private DeveloperSettingsUniversalBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView settingsList) {
    this.rootView = rootView;
    this.settingsList = settingsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeveloperSettingsUniversalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeveloperSettingsUniversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so its layout params still come from parent, and
    // attaching is left to the step below; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.developer_settings_universal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeveloperSettingsUniversalBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block means the list was not found; id still holds the id that
    // was searched for, so the message can name it.
    missingId: {
      id = R.id.settings_list;
      RecyclerView settingsList = ViewBindings.findChildViewById(rootView, id);
      if (settingsList == null) {
        break missingId;
      }

      return new DeveloperSettingsUniversalBinding((LinearLayout) rootView, settingsList);
    }
    // getResourceName gives the full package:type/entry name of the id, which goes into the
    // NullPointerException thrown when the layout has no settings list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
