/*
 * Connects a bonus fragment to its inflated layout. The constructor looks up each required view in
 * the source view, casts it to the field's type and stores it on the fragment. It also attaches
 * three listeners that forward a click or long press to fragment methods. unbind reverses this by
 * nulling the view fields and detaching those listeners, and it may run only once per binding.
 */
package com.apps.twelve.floor.plafonds.feature.my_bonus.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.apps.twelve.floor.plafonds.R;
import com.apps.twelve.floor.plafonds.utils.custom_views.FabNestedScroll;

public class MyBonusFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the binding as already cleared.
   */
  private MyBonusFragment target;

  /**
   * Kept only so unbind can remove the click listener attached to the friends-code button.
   */
  private View view2131296309;

  /**
   * Kept so unbind can detach the long-press listener from the your-code text.
   */
  private View view2131297132;

  /**
   * Kept so unbind can detach the click listener from the history text, which has no fragment
   * field of its own.
   */
  private View view2131297039;

  @UiThread
  public MyBonusFragment_ViewBinding(final MyBonusFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent from the source or the view has a different
    // class. The quoted text names the field in that error.
    target.mTvCountBonus = Utils.findRequiredViewAsType(source, R.id.tvCountBonus, "field 'mTvCountBonus'", TextView.class);
    target.mButtonHowBonusWorks = Utils.findRequiredViewAsType(source, R.id.btnHowBonusWorks, "field 'mButtonHowBonusWorks'", Button.class);
    target.mButtonSendCode = Utils.findRequiredViewAsType(source, R.id.btnSendCode, "field 'mButtonSendCode'", Button.class);
    target.mButtonGetBonuses = Utils.findRequiredViewAsType(source, R.id.bGetBonuses, "field 'mButtonGetBonuses'", Button.class);
    target.mButtonSpendBonuses = Utils.findRequiredViewAsType(source, R.id.bSpendBonuses, "field 'mButtonSpendBonuses'", Button.class);
    // Because this view also gets a listener, it is found first and then cast separately, and the
    // description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.bSendFriendsCode, "field 'mButtonSendFriendsCode' and method 'bSendFriendsCodeClicked'");
    target.mButtonSendFriendsCode = Utils.castView(view, R.id.bSendFriendsCode, "field 'mButtonSendFriendsCode'", Button.class);
    view2131296309 = view;
    // The debouncing listener ignores clicks arriving in quick succession, so a rapid double tap
    // calls bSendFriendsCodeClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bSendFriendsCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYour, "field 'mTextViewYourCode' and method 'copyToClipBoardBonusCount'");
    target.mTextViewYourCode = Utils.castView(view, R.id.tvYour, "field 'mTextViewYourCode'", TextView.class);
    view2131297132 = view;
    // The boolean from copyToClipBoardBonusCount becomes the consumed flag; false leaves the long
    // press unconsumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.copyToClipBoardBonusCount();
      }
    });
    target.mEditTextFriendsCode = Utils.findRequiredViewAsType(source, R.id.etFriendsCode, "field 'mEditTextFriendsCode'", EditText.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, com.apps.twelve.floor.salondemo.R.id.srlRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.fns = Utils.findRequiredViewAsType(source, R.id.fns, "field 'fns'", FabNestedScroll.class);
    target.mClQrBlock = Utils.findRequiredViewAsType(source, R.id.clQrBlock, "field 'mClQrBlock'", ConstraintLayout.class);
    // Bound only for its click handler, so no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.tvHistory, "method 'openHistory'");
    view2131297039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openHistory();
      }
    });
  }

  /**
   * Subclasses that override unbind must call super so these fields and listeners are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyBonusFragment target = this.target;
    // A second call throws rather than silently doing nothing, because the first call set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the fragment's references to the view hierarchy it no longer
    // owns.
    target.mTvCountBonus = null;
    target.mButtonHowBonusWorks = null;
    target.mButtonSendCode = null;
    target.mButtonGetBonuses = null;
    target.mButtonSpendBonuses = null;
    target.mButtonSendFriendsCode = null;
    target.mTextViewYourCode = null;
    target.mEditTextFriendsCode = null;
    target.mSwipeRefreshLayout = null;
    target.fns = null;
    target.mClQrBlock = null;

    // Listeners are removed before the stored views are released, so those views keep no callbacks
    // that reach the fragment.
    view2131296309.setOnClickListener(null);
    view2131296309 = null;
    view2131297132.setOnLongClickListener(null);
    view2131297132 = null;
    view2131297039.setOnClickListener(null);
    view2131297039 = null;
  }
}
