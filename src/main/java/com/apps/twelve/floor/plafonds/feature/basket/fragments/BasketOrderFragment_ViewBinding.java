/*
 * Routes clicks on the order send button to the fragment's onSendOrderDetails method. The
 * constructor looks the button up in source and sets a debouncing listener. unbind detaches the
 * listener and nulls both fields, and a second call fails with IllegalStateException.
 */
package com.apps.twelve.floor.plafonds.feature.basket.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.apps.twelve.floor.plafonds.R;

public final class BasketOrderFragment_ViewBinding implements Unbinder {
  private BasketOrderFragment target;

  private View btnSendOrderDetails;

  @UiThread
  public BasketOrderFragment_ViewBinding(final BasketOrderFragment target, View source) {
    this.target = target;

    View view;
    // Lookup fails loudly if the id is missing from source, so the fragment must inflate a layout
    // that contains it.
    view = Utils.findRequiredView(source, R.id.btnSendOrderDetails, "method 'onSendOrderDetails'");
    btnSendOrderDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSendOrderDetails();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnSendOrderDetails.setOnClickListener(null);
    // Dropping the reference lets the view be collected with the fragment's layout.
    btnSendOrderDetails = null;
  }
}
