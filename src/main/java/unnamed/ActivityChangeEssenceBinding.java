/*
 * Ties the views of the activity_change_essence layout to typed fields. inflate creates the layout
 * and passes its root to bind, which looks up each required child by id and wraps the two included
 * containers in their own bindings. A binding is made only when every child is found; otherwise
 * bind throws and names the first missing id. The root must be a LinearLayout, as the cast in bind
 * assumes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.lorrevio.client.R;
import ru.lorrevio.client.ui.widget.progress.ProgressButton;

/**
 * Binding for activity_change_essence: a choice list of a profile field with its save button, loading and error states.
 */
public final class ActivityChangeEssenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView choiceView;

  /**
   * Holds a nested binding for the included loader layout, so its views are reached through it
   * rather than from the root.
   */
  @NonNull
  public final LoaderContainerBinding loaderContainer;

  @NonNull
  public final ProgressButton saveButton;

  @NonNull
  public final StaticStateContainerBinding staticStateContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChangeEssenceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView choiceView, @NonNull LoaderContainerBinding loaderContainer, @NonNull ProgressButton saveButton, @NonNull StaticStateContainerBinding staticStateContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.choiceView = choiceView;
    this.loaderContainer = loaderContainer;
    this.saveButton = saveButton;
    this.staticStateContainer = staticStateContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeEssenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeEssenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and is added by hand below when asked. In that case
    // parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.activity_change_essence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeEssenceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labelled block leaves it on the first
    // view that was missing. The lookups run in the order choice view, loader, save button, static
    // state container, toolbar.
    missingId: {
      id = R.id.choice_view;
      RecyclerView choiceView = ViewBindings.findChildViewById(rootView, id);
      if (choiceView == null) {
        break missingId;
      }

      id = R.id.loader_container;
      View loaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (loaderContainer == null) {
        break missingId;
      }
      // The included container is wrapped only after its root view has been found.
      LoaderContainerBinding binding_loaderContainer = LoaderContainerBinding.bind(loaderContainer);

      id = R.id.save_button;
      ProgressButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.static_state_container;
      View staticStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (staticStateContainer == null) {
        break missingId;
      }
      StaticStateContainerBinding binding_staticStateContainer = StaticStateContainerBinding.bind(staticStateContainer);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five children were found; the cast fails if the layout's root is not
      // a LinearLayout.
      return new ActivityChangeEssenceBinding((LinearLayout) rootView, choiceView, binding_loaderContainer, saveButton, binding_staticStateContainer, toolbar);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
