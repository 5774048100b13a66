/*
 * Binds PartnersFragment's RecyclerView with id list_item_view into mRvPartners when constructed
 * from the fragment's view, and fails if that view is missing or is not a RecyclerView. unbind
 * nulls the field once and throws if called again. No listener is attached, so there is nothing
 * else to detach.
 */
package com.apps.twelve.floor.plafonds.feature.settings.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.apps.twelve.floor.plafonds.R;

public class PartnersFragment_ViewBinding implements Unbinder {
  private PartnersFragment target;

  @UiThread
  public PartnersFragment_ViewBinding(PartnersFragment target, View source) {
    this.target = target;

    target.mRvPartners = Utils.findRequiredViewAsType(source, R.id.list_item_view, "field 'mRvPartners'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPartners = null;
  }
}
