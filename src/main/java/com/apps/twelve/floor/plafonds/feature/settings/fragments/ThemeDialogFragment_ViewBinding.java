/*
 * Connects a ThemeDialogFragment to its inflated dialog layout. The constructor finds seven radio
 * buttons and the Ok and Cancel text views by id and casts each one to its field type. It stores
 * each view both in the fragment and in a view* field of this binding, then attaches a debounced
 * click listener. Every radio button calls onViewClicked with the clicked view, while Ok and
 * Cancel call their own methods with no argument. unbind may run once: it clears the fragment's
 * fields first and then removes each listener through the binding's copies.
 */
package com.apps.twelve.floor.plafonds.feature.settings.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.apps.twelve.floor.plafonds.R;

public class ThemeDialogFragment_ViewBinding implements Unbinder {
  private ThemeDialogFragment target;

  /**
   * Each view* field holds the view that received a listener, so unbind can still reach it after
   * the matching fragment field has been set to null.
   */
  private View viewRadioButtonBase;

  private View viewRadioButtonBlue;

  private View viewRadioButtonGreen;

  private View viewRadioButtonYellow;

  private View viewRadioButtonGray;

  private View viewRadioButtonPurple;

  private View viewRadioButtonRed;

  private View viewTextViewCancel;

  private View viewTextViewOk;

  /**
   * Expects source to be the inflated dialog layout, and runs on the UI thread as the annotation
   * requires. A missing id or a view of the wrong type makes the lookup fail, so the fragment gets
   * either all of its views or none.
   */
  @UiThread
  public ThemeDialogFragment_ViewBinding(final ThemeDialogFragment target, View source) {
    this.target = target;

    // view is reused for every lookup, so each view* field has to be assigned before the next
    // findRequiredView overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.radioButtonBase, "field 'mRadioButtonBase' and method 'onViewClicked'");
    target.mRadioButtonBase = Utils.castView(view, R.id.radioButtonBase, "field 'mRadioButtonBase'", AppCompatRadioButton.class);
    viewRadioButtonBase = view;
    // The debouncing listener drops taps that arrive while an earlier click is still pending, so a
    // quick double tap calls the method once. The anonymous listener captures target, which is why
    // unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seven radio buttons share this handler, and the fragment can tell them apart only
        // through the clickedView argument.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButtonBlue, "field 'mRadioButtonBlue' and method 'onViewClicked'");
    target.mRadioButtonBlue = Utils.castView(view, R.id.radioButtonBlue, "field 'mRadioButtonBlue'", AppCompatRadioButton.class);
    viewRadioButtonBlue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButtonGreen, "field 'mRadioButtonGreen' and method 'onViewClicked'");
    target.mRadioButtonGreen = Utils.castView(view, R.id.radioButtonGreen, "field 'mRadioButtonGreen'", AppCompatRadioButton.class);
    viewRadioButtonGreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButtonYellow, "field 'mRadioButtonYellow' and method 'onViewClicked'");
    target.mRadioButtonYellow = Utils.castView(view, R.id.radioButtonYellow, "field 'mRadioButtonYellow'", AppCompatRadioButton.class);
    viewRadioButtonYellow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButtonGray, "field 'mRadioButtonGray' and method 'onViewClicked'");
    target.mRadioButtonGray = Utils.castView(view, R.id.radioButtonGray, "field 'mRadioButtonGray'", AppCompatRadioButton.class);
    viewRadioButtonGray = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButtonPurple, "field 'mRadioButtonPurple' and method 'onViewClicked'");
    target.mRadioButtonPurple = Utils.castView(view, R.id.radioButtonPurple, "field 'mRadioButtonPurple'", AppCompatRadioButton.class);
    viewRadioButtonPurple = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButtonRed, "field 'mRadioButtonRed' and method 'onViewClicked'");
    target.mRadioButtonRed = Utils.castView(view, R.id.radioButtonRed, "field 'mRadioButtonRed'", AppCompatRadioButton.class);
    viewRadioButtonRed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Ok takes a separate handler with no argument, unlike the radio buttons, so the confirm
    // action does not depend on which view was clicked.
    view = Utils.findRequiredView(source, R.id.textViewOk, "field 'mTextViewOk' and method 'onViewClickedOk'");
    target.mTextViewOk = Utils.castView(view, R.id.textViewOk, "field 'mTextViewOk'", TextView.class);
    viewTextViewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickedOk();
      }
    });
    // Cancel is the last view bound, and it likewise has its own argument-free handler.
    view = Utils.findRequiredView(source, R.id.textViewCancel, "field 'mTextViewCancel' and method 'onViewClickedCancel'");
    target.mTextViewCancel = Utils.castView(view, R.id.textViewCancel, "field 'mTextViewCancel'", TextView.class);
    viewTextViewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickedCancel();
      }
    });
  }

  /**
   * Reads and clears target before anything else, so a repeated call throws instead of writing
   * into fields that were already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ThemeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all nine view fields of the fragment so that it stops holding views from a layout that
    // is going away.
    target.mRadioButtonBase = null;
    target.mRadioButtonBlue = null;
    target.mRadioButtonGreen = null;
    target.mRadioButtonYellow = null;
    target.mRadioButtonGray = null;
    target.mRadioButtonPurple = null;
    target.mRadioButtonRed = null;
    target.mTextViewOk = null;
    target.mTextViewCancel = null;

    // Listeners are removed through the binding's own references because the fragment's fields are
    // already null at this point. Removing them also releases the anonymous listeners, which would
    // otherwise keep the fragment reachable from its views.
    viewRadioButtonBase.setOnClickListener(null);
    viewRadioButtonBase = null;
    viewRadioButtonBlue.setOnClickListener(null);
    viewRadioButtonBlue = null;
    viewRadioButtonGreen.setOnClickListener(null);
    viewRadioButtonGreen = null;
    viewRadioButtonYellow.setOnClickListener(null);
    viewRadioButtonYellow = null;
    viewRadioButtonGray.setOnClickListener(null);
    viewRadioButtonGray = null;
    viewRadioButtonPurple.setOnClickListener(null);
    viewRadioButtonPurple = null;
    viewRadioButtonRed.setOnClickListener(null);
    viewRadioButtonRed = null;
    // Ok and Cancel are released in the same way as the radio buttons, which leaves every stored
    // view reference null after unbind.
    viewTextViewOk.setOnClickListener(null);
    viewTextViewOk = null;
    viewTextViewCancel.setOnClickListener(null);
    viewTextViewCancel = null;
  }
}
