/*
 * Connects an ActivityHistoryFragment to its inflated layout. The constructor finds the list, the
 * logout-all button and the swipe-refresh container inside the given root view, stores them in the
 * fragment's fields, and routes button clicks to logoutAll. unbind reverses all of this and may be
 * called only once after construction.
 */
package com.apps.twelve.floor.authorization.logic.userdetail.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.apps.twelve.floor.authorization.R;

public class ActivityHistoryFragment_ViewBinding<T extends ActivityHistoryFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener, because that listener captures the
   * fragment.
   */
  private View btnLogoutAllView;

  @UiThread
  public ActivityHistoryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming this field if the layout has no such view or the view
    // has another type, so a layout mismatch fails at bind time instead of later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_logout_all, "field 'mBtnLogoutAll' and method 'logoutAll'");
    target.mBtnLogoutAll = Utils.castView(view, R.id.btn_logout_all, "field 'mBtnLogoutAll'", Button.class);
    btnLogoutAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logoutAll();
      }
    });
    target.mSrlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srlRefreshLayout, "field 'mSrlRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mBtnLogoutAll = null;
    target.mSrlRefreshLayout = null;

    btnLogoutAllView.setOnClickListener(null);
    btnLogoutAllView = null;

    this.target = null;
  }
}
