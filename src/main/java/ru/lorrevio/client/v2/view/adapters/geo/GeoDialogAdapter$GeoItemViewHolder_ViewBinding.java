/*
 * Fills the title, selected-icon and next-icon fields of GeoDialogAdapter.GeoItemViewHolder by id
 * from its item view, and clears them again in unbind. The constructor fails if a view is missing
 * or has the wrong type. unbind can run only once, and a second call throws because target is
 * already null. The next-icon field is looked up under the select_indicator id.
 */
package ru.lorrevio.client.v2.view.adapters.geo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class GeoDialogAdapter$GeoItemViewHolder_ViewBinding implements Unbinder {
  public GeoDialogAdapter.GeoItemViewHolder target;

  @UiThread
  public GeoDialogAdapter$GeoItemViewHolder_ViewBinding(GeoDialogAdapter.GeoItemViewHolder target,
      View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mSelectedIcon = Utils.findRequiredViewAsType(source, R.id.selected_icon, "field 'mSelectedIcon'", ImageView.class);
    target.mNextIcon = Utils.findRequiredViewAsType(source, R.id.select_indicator, "field 'mNextIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeoDialogAdapter.GeoItemViewHolder target = this.target;
    // A null target marks bindings that unbind has already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mSelectedIcon = null;
    target.mNextIcon = null;
  }
}
