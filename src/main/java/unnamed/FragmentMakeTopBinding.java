/*
 * Holds typed references to the make-top layout's views, including a nested binding for the
 * included progress animation. Inflation hands the root to bind, which checks eight ids in turn
 * and stops at the first one missing, throwing with that id's resource name. Only when every view
 * is found is the private constructor called with the FrameLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.lorrevio.client.R;
import ru.lorrevio.client.databinding.PageProgressAnimBinding;

/**
 * Binding for fragment_make_top: the "make top" offer (days, status, the buy button and the payment note under it), the overlay and progress of a purchase and the error text.
 */
public final class FragmentMakeTopBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to FrameLayout, so a layout with another root
   * type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final FrameLayout actionOverlay;

  @NonNull
  public final TextView btnDescription;

  @NonNull
  public final TextView buyTopDaysTv;

  @NonNull
  public final TextView buyTopStatusTv;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView errorTv;

  /**
   * Holds the binding made from the included page_progress view, not the view itself.
   */
  @NonNull
  public final PageProgressAnimBinding pageProgress;

  private FragmentMakeTopBinding(@NonNull FrameLayout rootView, @NonNull Button action, @NonNull FrameLayout actionOverlay, @NonNull TextView btnDescription, @NonNull TextView buyTopDaysTv, @NonNull TextView buyTopStatusTv, @NonNull LinearLayout content, @NonNull TextView errorTv, @NonNull PageProgressAnimBinding pageProgress) {
    this.rootView = rootView;
    this.action = action;
    this.actionOverlay = actionOverlay;
    this.btnDescription = btnDescription;
    this.buyTopDaysTv = buyTopDaysTv;
    this.buyTopStatusTv = buyTopStatusTv;
    this.content = content;
    this.errorTv = errorTv;
    this.pageProgress = pageProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so inflate returns the layout root. Attaching, when
    // asked, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_make_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeTopBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup breaks out of this block, id names
    // the view that was missing. Views found earlier are discarded.
    missingId: {
      id = R.id.action;
      Button action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.action_overlay;
      FrameLayout actionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (actionOverlay == null) {
        break missingId;
      }

      id = R.id.btn_description;
      TextView btnDescription = ViewBindings.findChildViewById(rootView, id);
      if (btnDescription == null) {
        break missingId;
      }

      id = R.id.buy_top_days_tv;
      TextView buyTopDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTopDaysTv == null) {
        break missingId;
      }

      id = R.id.buy_top_status_tv;
      TextView buyTopStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTopStatusTv == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding only after all eight lookups have
      // succeeded.
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      return new FragmentMakeTopBinding((FrameLayout) rootView, action, actionOverlay, btnDescription, buyTopDaysTv, buyTopStatusTv, content, errorTv, binding_pageProgress);
    }
    // The resource name of the first missing id goes into the message. For example, it is
    // package:id/error_tv when only error_tv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
