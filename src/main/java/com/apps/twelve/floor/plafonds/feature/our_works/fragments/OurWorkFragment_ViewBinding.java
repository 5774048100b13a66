/*
 * Links an OurWorkFragment to three child views of its layout: the constructor looks each one up
 * in the source view and stores it in a field of the fragment, and unbind sets those fields back
 * to null. unbind may run only once per binding.
 */
package com.apps.twelve.floor.plafonds.feature.our_works.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.apps.twelve.floor.salondemo.R;

public class OurWorkFragment_ViewBinding implements Unbinder {
  private OurWorkFragment target;

  @UiThread
  public OurWorkFragment_ViewBinding(OurWorkFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srlRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerViewOurWorks = Utils.findRequiredViewAsType(source, com.apps.twelve.floor.plafonds.R.id.rvOurWorks, "field 'mRecyclerViewOurWorks'", RecyclerView.class);
    target.mTextViewOurWorkIsEmpty = Utils.findRequiredViewAsType(source, com.apps.twelve.floor.plafonds.R.id.textViewOurWorkIsEmpty, "field 'mTextViewOurWorkIsEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local first lets the binding drop its own reference before the
    // fragment's fields are cleared; a second call then throws.
    OurWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerViewOurWorks = null;
    target.mTextViewOurWorkIsEmpty = null;
  }
}
