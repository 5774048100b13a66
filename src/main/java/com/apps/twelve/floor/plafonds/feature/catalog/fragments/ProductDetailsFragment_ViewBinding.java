/*
 * Connects the favourite and basket checkboxes of the product details fragment to handlers on that
 * fragment. The constructor looks up both required views, stores them and sets debouncing
 * listeners that call onCheckFavorite and onCheckBasket. unbind clears those listeners and drops
 * the view and target references, and may be called only once.
 */
package com.apps.twelve.floor.plafonds.feature.catalog.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.apps.twelve.floor.salondemo.R;

public final class ProductDetailsFragment_ViewBinding implements Unbinder {
  private ProductDetailsFragment target;

  private View view1;

  private View view2;

  @UiThread
  public ProductDetailsFragment_ViewBinding(final ProductDetailsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.checkBoxFavoriteGoods, "method 'onCheckFavorite'");
    view1 = view;
    // Because the listener is debounced, rapid repeated taps on the checkbox do not each reach
    // onCheckFavorite.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCheckFavorite();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkBoxBasket, "method 'onCheckBasket'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCheckBasket();
      }
    });
  }

  @Override
  public void unbind() {
    // Null target means unbind already ran; the views were nulled then too, so continuing would
    // fail on view1.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
