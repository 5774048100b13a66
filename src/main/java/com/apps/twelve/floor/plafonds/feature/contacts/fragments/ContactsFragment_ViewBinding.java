/*
 * Connects ContactsFragment's container and label fields to views in the inflated layout and wires
 * the about and website labels to showAbout and openWebsite. The two clicked views are kept in
 * fields so that unbind can detach their listeners. unbind nulls everything and may be called once
 * only.
 */
package com.apps.twelve.floor.plafonds.feature.contacts.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.apps.twelve.floor.salondemo.R;

public class ContactsFragment_ViewBinding implements Unbinder {
  private ContactsFragment target;

  /**
   * Kept so unbind can remove this view's click listener, which refers to the fragment.
   */
  private View view2131297136;

  private View view2131297164;

  @UiThread
  public ContactsFragment_ViewBinding(final ContactsFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup throws if its id is missing or has another type, and names the field in the
    // message.
    target.llPhones = Utils.findRequiredViewAsType(source, R.id.llPhones, "field 'llPhones'", LinearLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, com.apps.twelve.floor.plafonds.R.id.llAddress, "field 'llAddress'", LinearLayout.class);
    target.llEmails = Utils.findRequiredViewAsType(source, com.apps.twelve.floor.plafonds.R.id.llEmails, "field 'llEmails'", LinearLayout.class);
    target.llSocialLinks = Utils.findRequiredViewAsType(source, com.apps.twelve.floor.plafonds.R.id.llSocialLinks, "field 'llSocialLinks'", LinearLayout.class);
    target.clPhones = Utils.findRequiredViewAsType(source, com.apps.twelve.floor.plafonds.R.id.clPhones, "field 'clPhones'", ConstraintLayout.class);
    target.clAddress = Utils.findRequiredViewAsType(source, com.apps.twelve.floor.plafonds.R.id.clAddress, "field 'clAddress'", ConstraintLayout.class);
    target.clEmails = Utils.findRequiredViewAsType(source, com.apps.twelve.floor.plafonds.R.id.clEmails, "field 'clEmails'", ConstraintLayout.class);
    target.clSchedules = Utils.findRequiredViewAsType(source, com.apps.twelve.floor.plafonds.R.id.clSchedules, "field 'clSchedules'", ConstraintLayout.class);
    target.tvSchedules = Utils.findRequiredViewAsType(source, com.apps.twelve.floor.plafonds.R.id.tvSchedules, "field 'tvSchedules'", TextView.class);
    // The "method 'showAbout'" text only labels the error when this required view is missing.
    view = Utils.findRequiredView(source, com.apps.twelve.floor.plafonds.R.id.tv_about, "method 'showAbout'");
    view2131297136 = view;
    // The debouncing listener ignores a second click that arrives before the main thread enables
    // clicks again, so a quick double tap pushes ContactsAboutFragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAbout();
      }
    });
    view = Utils.findRequiredView(source, com.apps.twelve.floor.plafonds.R.id.tv_website, "method 'openWebsite'");
    view2131297164 = view;
    // Same debouncing for the website label, so a double tap does not start two browser intents.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openWebsite();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsFragment target = this.target;
    // Clearing target first makes a second unbind fail instead of working on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPhones = null;
    target.llAddress = null;
    target.llEmails = null;
    target.llSocialLinks = null;
    target.clPhones = null;
    target.clAddress = null;
    target.clEmails = null;
    target.clSchedules = null;
    target.tvSchedules = null;

    // Removing the listeners stops these views from holding the fragment through their click
    // callbacks after unbinding.
    view2131297136.setOnClickListener(null);
    view2131297136 = null;
    view2131297164.setOnClickListener(null);
    view2131297164 = null;
  }
}
