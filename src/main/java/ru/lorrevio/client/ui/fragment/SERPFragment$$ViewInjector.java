package ru.lorrevio.client.ui.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import ru.lorrevio.client.R;

/**
 * Binds the grid and the empty view. reset drops both references.
 */
public class SERPFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ru.lorrevio.client.ui.fragment.SERPFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmptyViewText'");
    target.mEmptyViewText = view;
    view = finder.findRequiredView(source, R.id.gv_serp, "field 'mGridView'");
    target.mGridView = (GridView) view;
  }

  public static void reset(ru.lorrevio.client.ui.fragment.SERPFragment target) {
    target.mEmptyViewText = null;
    target.mGridView = null;
  }
}
