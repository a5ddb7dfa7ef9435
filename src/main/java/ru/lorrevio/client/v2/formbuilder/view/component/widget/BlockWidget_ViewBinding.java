/*
 * Binds four view fields of BlockWidget to the views with matching ids under a source view, and
 * sets them back to null on unbind. The one-argument constructor uses the widget itself as the
 * source.
 */
package ru.lorrevio.client.v2.formbuilder.view.component.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class BlockWidget_ViewBinding implements Unbinder {
  public BlockWidget target;

  @UiThread
  public BlockWidget_ViewBinding(BlockWidget target) {
    this(target, target);
  }

  @UiThread
  public BlockWidget_ViewBinding(BlockWidget target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or if the view cannot be cast to the
    // requested type, so the layout must contain all four views.
    target.mIconView = Utils.findRequiredViewAsType(source, R.id.fb_widget_icon, "field 'mIconView'", ImageView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.fb_widget_main_textview, "field 'mNameTextView'", TextView.class);
    target.mFieldsContainer = Utils.findRequiredViewAsType(source, R.id.fb_widget_main_container, "field 'mFieldsContainer'", ViewGroup.class);
    target.mNameGroup = Utils.findRequiredViewAsType(source, R.id.fb_widget_name_group, "field 'mNameGroup'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockWidget target = this.target;
    // A second unbind throws, because target is set to null by the first call before the fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconView = null;
    target.mNameTextView = null;
    target.mFieldsContainer = null;
    target.mNameGroup = null;
  }
}
