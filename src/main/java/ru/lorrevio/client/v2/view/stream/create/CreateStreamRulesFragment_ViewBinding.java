/*
 * Binds the rules fragment's container field to the required rules_container view, and throws if
 * that view is missing or is not a ViewGroup. unbind clears the field and throws on a second call.
 */
package ru.lorrevio.client.v2.view.stream.create;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class CreateStreamRulesFragment_ViewBinding implements Unbinder {
  public CreateStreamRulesFragment fragment;

  @UiThread
  public CreateStreamRulesFragment_ViewBinding(CreateStreamRulesFragment fragment, View source) {
    this.fragment = fragment;

    fragment.mRulesContainer = Utils.findRequiredViewAsType(source, R.id.rules_container, "field 'mRulesContainer'", ViewGroup.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CreateStreamRulesFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this reference first marks the binding as released, which is the state the check
    // above tests.
    this.fragment = null;

    fragment.mRulesContainer = null;
  }
}
