/*
 * Connects two clickable views of the catalog fragment to methods on that fragment, and later
 * disconnects them. The constructor finds each required view under the given root, keeps it in a
 * field and installs a debouncing click listener that forwards to the target. unbind undoes this
 * in the same order and must run only once per binding; a second call throws.
 */
package com.apps.twelve.floor.plafonds.feature.catalog.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.apps.twelve.floor.salondemo.R;

public final class CatalogFragment_ViewBinding implements Unbinder {
  private CatalogFragment target;

  private View view1;

  private View view2;

  @UiThread
  public CatalogFragment_ViewBinding(final CatalogFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the bound method and is used when the required view cannot be
    // found under the source view.
    view = Utils.findRequiredView(source, R.id.bChooseCategory, "method 'showCategoryDialog'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showCategoryDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivResetCategory, "method 'ivResetCategoryClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ivResetCategoryClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target field doubles as the "still bound" flag, so clearing it first makes any repeated
    // unbind fail here before the views are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
