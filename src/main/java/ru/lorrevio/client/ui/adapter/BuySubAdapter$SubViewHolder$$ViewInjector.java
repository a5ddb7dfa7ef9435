package ru.lorrevio.client.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.lorrevio.client.R;

public class BuySubAdapter$SubViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BuySubAdapter.SubViewHolder target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, naming the field from this description.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
    target.titleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'priceView'");
    target.priceView = (TextView) view;
  }

  public static void reset(BuySubAdapter.SubViewHolder target) {
    // Clears the bound views so the holder no longer keeps them.
    target.titleView = null;
    target.priceView = null;
  }
}
