/*
 * Wires an AboutApplicationDialog to its inflated layout. The constructor looks up the version and
 * developer text views, stores them in the dialog's fields, and gives the OK view a debounced
 * click listener that calls onViewClickedOk. unbind later clears those fields and that listener,
 * and a second unbind throws.
 */
package com.apps.twelve.floor.plafonds.feature.settings.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.apps.twelve.floor.plafonds.R;

public class AboutApplicationDialog_ViewBinding implements Unbinder {
  private AboutApplicationDialog target;

  private View view2131296937;

  @UiThread
  public AboutApplicationDialog_ViewBinding(final AboutApplicationDialog target, View source) {
    this.target = target;

    View view;
    target.mTvAppVersion = Utils.findRequiredViewAsType(source, R.id.tvAppVersion, "field 'mTvAppVersion'", TextView.class);
    target.mTvDevelopBy = Utils.findRequiredViewAsType(source, R.id.tvDevelopBy, "field 'mTvDevelopBy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textViewOk, "method 'onViewClickedOk'");
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickedOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutApplicationDialog target = this.target;
    // A null target means unbind already ran, so a repeat call fails here instead of dereferencing
    // the already cleared view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAppVersion = null;
    target.mTvDevelopBy = null;

    view2131296937.setOnClickListener(null);
    view2131296937 = null;
  }
}
