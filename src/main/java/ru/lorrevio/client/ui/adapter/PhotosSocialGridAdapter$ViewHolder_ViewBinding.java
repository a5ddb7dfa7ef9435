/*
 * Wires a PhotosSocialGridAdapter.ViewHolder to its row layout. The constructor looks up four
 * views in source by id and stores them in the holder's fields, and unbind sets them back to null.
 * ButterKnife.bind uses this class for the holder.
 */
package ru.lorrevio.client.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class PhotosSocialGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PhotosSocialGridAdapter.ViewHolder holder;

  @UiThread
  public PhotosSocialGridAdapter$ViewHolder_ViewBinding(PhotosSocialGridAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType throws if source has no view with the id or the view has another
    // type, and the quoted text names the field in that error.
    holder.itemView = Utils.findRequiredViewAsType(source, R.id.tfl_root_container, "field 'itemView'", ViewGroup.class);
    holder.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    holder.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    holder.imageAttach = Utils.findRequiredViewAsType(source, R.id.img_attach, "field 'imageAttach'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotosSocialGridAdapter.ViewHolder holder = this.holder;
    // A second unbind call fails here, because the first one cleared the holder reference.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.itemView = null;
    holder.progress = null;
    holder.image = null;
    holder.imageAttach = null;
  }
}
