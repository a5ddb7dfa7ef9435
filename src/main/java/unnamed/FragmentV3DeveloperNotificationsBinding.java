/*
 * Gives typed access to the test-notification button of the developer notifications layout.
 * inflate builds the view tree and passes its root to bind, which requires the
 * send_notification_button child and otherwise throws a NullPointerException naming that id.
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
 * Binding for fragment_v3_developer_notifications: the button that sends a test notification.
 */
public final class FragmentV3DeveloperNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button sendNotificationButton;

  private FragmentV3DeveloperNotificationsBinding(@NonNull LinearLayout rootView, @NonNull Button sendNotificationButton) {
    this.rootView = rootView;
    this.sendNotificationButton = sendNotificationButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3DeveloperNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3DeveloperNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here, so the returned view is always the layout root that bind
    // expects. addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_v3_developer_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3DeveloperNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.send_notification_button;
      Button sendNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (sendNotificationButton == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws a ClassCastException.
      return new FragmentV3DeveloperNotificationsBinding((LinearLayout) rootView, sendNotificationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
