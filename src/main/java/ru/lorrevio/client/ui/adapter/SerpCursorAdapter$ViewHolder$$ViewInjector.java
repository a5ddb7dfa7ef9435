package ru.lorrevio.client.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.lorrevio.client.R;
import ru.lorrevio.client.ui.widget.NameWithAgeTextView;

public class SerpCursorAdapter$ViewHolder$$ViewInjector {
  /**
   * Fills each injected field of the holder from source. findRequiredView fails when an id is
   * missing, and the quoted text names the field in that error.
   */
  public static void inject(ButterKnife.Finder finder, final SerpCursorAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.nameWithAge, "field 'nameWithAge'");
    target.nameWithAge = (NameWithAgeTextView) view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_photos_counter, "field 'photoCounter'");
    target.photoCounter = (TextView) view;
  }

  /**
   * Drops the holder's view references.
   */
  public static void reset(SerpCursorAdapter.ViewHolder target) {
    target.progress = null;
    target.nameWithAge = null;
    target.avatar = null;
    target.photoCounter = null;
  }
}
