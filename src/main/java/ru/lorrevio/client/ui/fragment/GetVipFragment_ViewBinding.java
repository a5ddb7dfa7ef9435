/*
 * Looks up GetVipFragment's views in the given root, assigns them to its fields, and unbind clears
 * them again. The four required lookups fail with an exception naming the field when a view is
 * missing.
 */
package ru.lorrevio.client.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;
import ru.lorrevio.client.ui.widget.holo.TextViewHolo;
import ru.lorrevio.client.ui.widget.pay.PayByLayout;

public class GetVipFragment_ViewBinding implements Unbinder {
  private GetVipFragment target;

  @UiThread
  public GetVipFragment_ViewBinding(GetVipFragment target, View source) {
    this.target = target;

    target.mPayByLayout = Utils.findRequiredViewAsType(source, R.id.pay_by_layout, "field 'mPayByLayout'", PayByLayout.class);
    target.mAlreadyVipTextView = Utils.findRequiredViewAsType(source, R.id.tv_already_vip, "field 'mAlreadyVipTextView'", TextViewHolo.class);
    target.mGetVipStatus = Utils.findRequiredView(source, R.id.ll_get_vip, "field 'mGetVipStatus'");
    target.mAlreadyVipLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'mAlreadyVipLayout'");
    // Plain findViewById: a layout without this id leaves the field null instead of failing the
    // bind.
    target.mFrameSubsContainer = source.findViewById(R.id.fl_fragment_subscriptions_container);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetVipFragment target = this.target;
    // Each binding unbinds once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPayByLayout = null;
    target.mAlreadyVipTextView = null;
    target.mGetVipStatus = null;
    target.mAlreadyVipLayout = null;
    target.mFrameSubsContainer = null;
  }
}
