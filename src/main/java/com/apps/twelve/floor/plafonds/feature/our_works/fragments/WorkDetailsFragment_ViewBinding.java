/*
 * Wires four views of a WorkDetailsFragment layout to its click handlers: the constructor finds
 * each required view, keeps it in a field and sets a listener that calls the matching fragment
 * method, and unbind removes those listeners and releases every reference. The view fields exist
 * so that unbind can reach the views again.
 */
package com.apps.twelve.floor.plafonds.feature.our_works.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.apps.twelve.floor.salondemo.R;

public final class WorkDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The listeners reach the fragment through the final constructor parameter, not this field, so
   * clearing target alone would not detach them; that is why unbind also clears each listener.
   */
  private WorkDetailsFragment target;

  private View viewDescriptionWork;

  private View viewBtnNext;

  private View viewBtnPrevious;

  private View viewCheckBoxFavorite;

  @UiThread
  public WorkDetailsFragment_ViewBinding(final WorkDetailsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.textViewDescriptionWork, "method 'onClick'");
    viewDescriptionWork = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick, so two
    // taps that land together run the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'nextPicture'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.nextPicture();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_previous, "method 'previousPicture'");
    viewBtnPrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.previousPicture();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkBoxFavorite, "method 'onCheckFavorite'");
    viewCheckBoxFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCheckFavorite();
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second call, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewDescriptionWork.setOnClickListener(null);
    viewDescriptionWork = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewBtnPrevious.setOnClickListener(null);
    viewBtnPrevious = null;
    viewCheckBoxFavorite.setOnClickListener(null);
    viewCheckBoxFavorite = null;
  }
}
