/*
 * Looks up a search-result row's progress bar, name-with-age text, avatar image and photo counter,
 * assigns them to the holder, and nulls all four on unbind. A lookup throws, with the field name
 * in the message, when the id is absent or the view is of another type. The holder's fields are
 * usable only between construction and unbind.
 */
package ru.lorrevio.client.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;
import ru.lorrevio.client.ui.widget.NameWithAgeTextView;

public class SerpCursorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SerpCursorAdapter.ViewHolder target;

  @UiThread
  public SerpCursorAdapter$ViewHolder_ViewBinding(SerpCursorAdapter.ViewHolder target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.nameWithAge = Utils.findRequiredViewAsType(source, R.id.nameWithAge, "field 'nameWithAge'", NameWithAgeTextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.photoCounter = Utils.findRequiredViewAsType(source, R.id.tv_photos_counter, "field 'photoCounter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SerpCursorAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail fast with IllegalStateException rather
    // than nulling the holder's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.nameWithAge = null;
    target.avatar = null;
    target.photoCounter = null;
  }
}
