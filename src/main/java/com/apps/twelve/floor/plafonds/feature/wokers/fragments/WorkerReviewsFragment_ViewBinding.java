/*
 * Binds the fragment's RecyclerView field to the view with id rvDoctorsReviews and clears it again
 * on unbind.
 */
package com.apps.twelve.floor.plafonds.feature.wokers.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.apps.twelve.floor.plafonds.R;

public class WorkerReviewsFragment_ViewBinding implements Unbinder {
  private WorkerReviewsFragment target;

  @UiThread
  public WorkerReviewsFragment_ViewBinding(WorkerReviewsFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not a RecyclerView.
    target.rvDoctorsReviews = Utils.findRequiredViewAsType(source, R.id.rvDoctorsReviews, "field 'rvDoctorsReviews'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerReviewsFragment target = this.target;
    // A second unbind fails here because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDoctorsReviews = null;
  }
}
