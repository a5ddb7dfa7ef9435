package ru.lorrevio.client.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import ru.lorrevio.client.R;
import ru.lorrevio.client.ui.widget.holo.TextViewHolo;
import ru.lorrevio.client.ui.widget.pay.PayByLayout;

/**
 * Binds GetVipFragment's annotated views from source. A missing required view fails with the field
 * name in the message.
 */
public class GetVipFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GetVipFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_by_layout, "field 'mPayByLayout'");
    target.mPayByLayout = (PayByLayout) view;

    view = finder.findRequiredView(source, R.id.tv_already_vip, "field 'mAlreadyVipTextView'");
    target.mAlreadyVipTextView = (TextViewHolo) view;

    view = finder.findRequiredView(source, R.id.ll_get_vip, "field 'mGetVipStatus'");
    target.mGetVipStatus = view;

    view = finder.findRequiredView(source, R.id.empty_layout, "field 'mAlreadyVipLayout'");
    target.mAlreadyVipLayout = view;

    // Optional lookup, so the field is null when the layout lacks the container.
    view = finder.findOptionalView(source, R.id.fl_fragment_subscriptions_container);
    target.mFrameSubsContainer = view;

  }

  /**
   * Drops every view reference so a destroyed layout is not held.
   */
  public static void reset(GetVipFragment target) {
    target.mPayByLayout = null;
    target.mAlreadyVipTextView = null;
    target.mGetVipStatus = null;
    target.mAlreadyVipLayout = null;
    target.mFrameSubsContainer = null;

  }
}
