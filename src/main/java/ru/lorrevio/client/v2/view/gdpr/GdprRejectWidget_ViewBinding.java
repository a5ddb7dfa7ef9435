/*
 * A ButterKnife binding for the reject widget. It finds the description text view and the reject
 * button under a source view. It stores the text view on the widget and sends button clicks to
 * onRejectClick through a debouncing listener. unbind clears the field and the listener, and it
 * may succeed only once.
 */
package ru.lorrevio.client.v2.view.gdpr;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class GdprRejectWidget_ViewBinding implements Unbinder {
  public GdprRejectWidget target;

  public View rejectButton;

  @UiThread
  public GdprRejectWidget_ViewBinding(GdprRejectWidget target) {
    // Uses the widget itself as the root to search for child views.
    this(target, target);
  }

  @UiThread
  public GdprRejectWidget_ViewBinding(final GdprRejectWidget target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has the wrong type. The quoted field name goes into the error
    // message.
    target.mGdprDescription = Utils.findRequiredViewAsType(source, R.id.gdpr_description, "field 'mGdprDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gdpr_reject_btn, "method 'onRejectClick'");
    rejectButton = view;
    // DebouncingOnClickListener ignores clicks that arrive in rapid succession, so onRejectClick
    // does not fire twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRejectClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GdprRejectWidget target = this.target;
    // A second unbind call fails at this point, because target was already set to null by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGdprDescription = null;

    rejectButton.setOnClickListener(null);
    rejectButton = null;
  }
}
