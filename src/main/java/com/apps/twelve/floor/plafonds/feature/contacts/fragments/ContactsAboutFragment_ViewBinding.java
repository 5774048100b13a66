/*
 * Connects ContactsAboutFragment's three view fields to views in an inflated layout and cuts them
 * off again. The constructor looks up each id in source and writes the result into the target.
 * unbind nulls those fields and may run only once.
 */
package com.apps.twelve.floor.plafonds.feature.contacts.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.apps.twelve.floor.plafonds.R;

public class ContactsAboutFragment_ViewBinding implements Unbinder {
  private ContactsAboutFragment target;

  @UiThread
  public ContactsAboutFragment_ViewBinding(ContactsAboutFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.swipeRefreshAbout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshAbout, "field 'swipeRefreshAbout'", SwipeRefreshLayout.class);
    target.tvSalonName = Utils.findRequiredViewAsType(source, R.id.tvSalonName, "field 'tvSalonName'", TextView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tvAbout, "field 'tvAbout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsAboutFragment target = this.target;
    // A second unbind call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshAbout = null;
    target.tvSalonName = null;
    target.tvAbout = null;
  }
}
