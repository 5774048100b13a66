/*
 * Connects a ReportProblemFragment to its inflated layout. The constructor looks up the send
 * button and the problem text field by resource id, stores them in the fragment's fields, and
 * sends debounced clicks on the button to sendProblem. unbind undoes this once, by clearing both
 * fields and the button's listener so that the fragment no longer holds the views.
 */
package com.apps.twelve.floor.plafonds.feature.settings.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.apps.twelve.floor.plafonds.R;

public class ReportProblemFragment_ViewBinding implements Unbinder {
  private ReportProblemFragment target;

  private View viewBtnSendProblem;

  @UiThread
  public ReportProblemFragment_ViewBinding(final ReportProblemFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method that need this view, and appears in
    // the error raised when the layout has no such id.
    view = Utils.findRequiredView(source, R.id.btnSendProblem, "field 'mBtnSend' and method 'sendProblem'");
    target.mBtnSend = Utils.castView(view, R.id.btnSendProblem, "field 'mBtnSend'", CircularProgressButton.class);
    // Kept here so that unbind can detach the listener after the fragment's field has been
    // cleared.
    viewBtnSendProblem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.sendProblem();
      }
    });
    target.mTextProblem = Utils.findRequiredViewAsType(source, R.id.etProblem, "field 'mTextProblem'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportProblemFragment target = this.target;
    // A second unbind fails here because target is set to null before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSend = null;
    target.mTextProblem = null;

    viewBtnSendProblem.setOnClickListener(null);
    viewBtnSendProblem = null;
  }
}
