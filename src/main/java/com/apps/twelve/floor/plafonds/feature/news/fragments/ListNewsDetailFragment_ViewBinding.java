/*
 * Connects the fragment's news ViewPager to the view found in the given root view when the binding
 * is built, and clears that field again on unbind so the fragment keeps no view reference after
 * teardown.
 */
package com.apps.twelve.floor.plafonds.feature.news.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.apps.twelve.floor.plafonds.R;

public class ListNewsDetailFragment_ViewBinding implements Unbinder {
  private ListNewsDetailFragment target;

  @UiThread
  public ListNewsDetailFragment_ViewBinding(ListNewsDetailFragment target, View source) {
    this.target = target;

    target.mViewPagerNews = Utils.findRequiredViewAsType(source, R.id.ViewPagerNews, "field 'mViewPagerNews'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListNewsDetailFragment target = this.target;
    // The target is set to null just below, so a second unbind call lands here and throws instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPagerNews = null;
  }
}
