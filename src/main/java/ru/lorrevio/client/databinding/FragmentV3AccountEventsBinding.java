/*
 * Binds the fragment_v3_account_events layout: a LinearLayout root with a RecyclerView of events
 * and three included layouts for a material error page, a progress animation and a toolbar.
 * inflate creates the tree and passes it to bind, which resolves the four IDs in order, wraps the
 * included ones in their own bindings and throws naming the first ID it cannot find.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentV3AccountEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the view with ID page_error, but through the material error-page binding.
   */
  @NonNull
  public final PageErrorMaterialBinding pageError;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentV3AccountEventsBinding(@NonNull LinearLayout rootView,
      @NonNull PageErrorMaterialBinding pageError,
      @NonNull PageProgressAnimBinding pageProgress, @NonNull RecyclerView rvEvents,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.pageError = pageError;
    this.pageProgress = pageProgress;
    this.rvEvents = rvEvents;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3AccountEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3AccountEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects, and
    // attaches afterwards only on request.
    View root = inflater.inflate(R.layout.fragment_v3_account_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3AccountEventsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several views are absent only the first one, starting
    // with page_error, is named.
    missingId: {
      id = R.id.page_error;
      View pageError = ViewBindings.findChildViewById(rootView, id);
      if (pageError == null) {
        break missingId;
      }
      PageErrorMaterialBinding binding_pageError = PageErrorMaterialBinding.bind(pageError);

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.rv_events;
      // Stored as the RecyclerView itself; only the included layouts get wrapped.
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new FragmentV3AccountEventsBinding((LinearLayout) rootView, binding_pageError,
          binding_pageProgress, rvEvents, binding_toolbar);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
