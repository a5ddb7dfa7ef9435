/*
 * Links SingleSelectAdapter.ViewHolder's annotated fields to views in a row through ButterKnife.
 * The constructor finds each required view by id and casts it to its field type. unbind sets the
 * fields and the stored target back to null, so unbind may be called only once.
 */
package ru.lorrevio.client.v2.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class SingleSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SingleSelectAdapter.ViewHolder target;

  @UiThread
  public SingleSelectAdapter$ViewHolder_ViewBinding(SingleSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view with that id is missing. The quoted field name
    // appears in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
    target.mSelectedIcon = Utils.findRequiredViewAsType(source, R.id.select_icon, "field 'mSelectedIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleSelectAdapter.ViewHolder target = this.target;
    // A second call to unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mSelectedIcon = null;
  }
}
