/*
 * Connects NotificationSettingsFragment to its layout for the hourly, daily and night settings.
 * The constructor stores three switches and three text views in the fragment's fields. Each switch
 * forwards its checked state to a fragment method, and seven clickable views forward debounced
 * taps to no-argument fragment methods. Every view that gets a listener is also kept in a field of
 * this class, so unbind can detach all of them. After that first unbind the class holds no target,
 * and any later call throws.
 */
package com.apps.twelve.floor.plafonds.feature.settings.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.apps.twelve.floor.plafonds.R;

public class NotificationSettingsFragment_ViewBinding implements Unbinder {
  private NotificationSettingsFragment target;

  private View view2131296912;

  private View view2131296911;

  private View view2131296913;

  private View view2131296797;

  private View view2131296788;

  private View view2131296802;

  private View view2131296790;

  private View view2131296799;

  private View view2131297062;

  private View view2131297061;

  @UiThread
  public NotificationSettingsFragment_ViewBinding(final NotificationSettingsFragment target,
      View source) {
    this.target = target;

    // This local is reused for every lookup, so each result is copied into its own field before
    // the next lookup overwrites it.
    View view;
    // One lookup serves both the field and the listener. castView checks that the view is a
    // SwitchCompat, and the CompoundButton cast below then holds because SwitchCompat extends
    // CompoundButton.
    view = Utils.findRequiredView(source, R.id.switchHourly, "field 'mSwitchHourly' and method 'switchHourly'");
    target.mSwitchHourly = Utils.castView(view, R.id.switchHourly, "field 'mSwitchHourly'", SwitchCompat.class);
    view2131296912 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // This listener fires on user toggles and also when setChecked changes the state from
        // code, so the fragment's switch handlers are reached in both cases.
        target.switchHourly(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.switchDaily, "field 'mSwitchDaily' and method 'switchDaily'");
    target.mSwitchDaily = Utils.castView(view, R.id.switchDaily, "field 'mSwitchDaily'", SwitchCompat.class);
    view2131296911 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.switchDaily(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.switchNight, "field 'mSwitchNight' and method 'switchNight'");
    target.mSwitchNight = Utils.castView(view, R.id.switchNight, "field 'mSwitchNight'", SwitchCompat.class);
    view2131296913 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.switchNight(isChecked);
      }
    });
    // These text views get no listener, so unbind only nulls them and this class keeps no field of
    // its own for them.
    target.mTextViewDaily = Utils.findRequiredViewAsType(source, R.id.tvDaily, "field 'mTextViewDaily'", TextView.class);
    target.mTextViewHourly = Utils.findRequiredViewAsType(source, R.id.tvHourly, "field 'mTextViewHourly'", TextView.class);
    target.mTextViewNight = Utils.findRequiredViewAsType(source, R.id.tvNight, "field 'mTextViewNight'", TextView.class);
    // The row containers have click handlers separate from the switch listeners above. A row tap
    // passes no checked state, so the fragment method itself chooses the outcome.
    view = Utils.findRequiredView(source, R.id.rlHourly, "method 'setHourlyEnabled'");
    view2131296797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setHourlyEnabled();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlDaily, "method 'setDailyEnabled'");
    view2131296788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setDailyEnabled();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlNight, "method 'setNightEnabled'");
    view2131296802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setNightEnabled();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlDailyChange, "method 'changeDaily'");
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeDaily();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlHourlyChange, "method 'changeHourly'");
    view2131296799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeHourly();
      }
    });
    // The night start and end text views are made clickable themselves, not through a containing
    // row.
    view = Utils.findRequiredView(source, R.id.tvNightChangeStart, "method 'changeNightStart'");
    view2131297062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeNightStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNightChangeEnd, "method 'changeNightEnd'");
    view2131297061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeNightEnd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationSettingsFragment target = this.target;
    // A cleared target marks an earlier unbind, and throwing stops a second call from reaching the
    // already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the views of the layout being
    // released.
    target.mSwitchHourly = null;
    target.mSwitchDaily = null;
    target.mSwitchNight = null;
    target.mTextViewDaily = null;
    target.mTextViewHourly = null;
    target.mTextViewNight = null;

    ((CompoundButton) view2131296912).setOnCheckedChangeListener(null);
    // Each switch listener is removed through the same CompoundButton cast used when it was set,
    // and only then is the field cleared.
    view2131296912 = null;
    ((CompoundButton) view2131296911).setOnCheckedChangeListener(null);
    view2131296911 = null;
    ((CompoundButton) view2131296913).setOnCheckedChangeListener(null);
    view2131296913 = null;
    // The listener must be removed before the field is nulled, because this field is the only
    // reference this class holds to that view.
    view2131296797.setOnClickListener(null);
    view2131296797 = null;
    view2131296788.setOnClickListener(null);
    view2131296788 = null;
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
    view2131297062.setOnClickListener(null);
    view2131297062 = null;
    view2131297061.setOnClickListener(null);
    view2131297061 = null;
  }
}
