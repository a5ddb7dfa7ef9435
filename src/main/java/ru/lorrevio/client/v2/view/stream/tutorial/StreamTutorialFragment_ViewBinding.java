/*
 * Connects the fragment's bound fields and click handler to views found under source. The toolbar
 * and the sections container are looked up by id and checked for type, and full_rules_btn gets a
 * debouncing listener that calls onClickFullRulesBtn. unbind clears those fields and the listener.
 * A second call to unbind throws IllegalStateException.
 */
package ru.lorrevio.client.v2.view.stream.tutorial;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class StreamTutorialFragment_ViewBinding implements Unbinder {
  public StreamTutorialFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  public View fullRulesBtn;

  @UiThread
  public StreamTutorialFragment_ViewBinding(final StreamTutorialFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and its
    // message names the field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSectionsContainer = Utils.findRequiredViewAsType(source, R.id.tutorial_container, "field 'mSectionsContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.full_rules_btn, "method 'onClickFullRulesBtn'");
    fullRulesBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickFullRulesBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StreamTutorialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a repeated unbind fails the check above.
    this.target = null;

    target.mToolbar = null;
    target.mSectionsContainer = null;

    fullRulesBtn.setOnClickListener(null);
    fullRulesBtn = null;
  }
}
