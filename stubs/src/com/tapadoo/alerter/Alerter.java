/*
 * Stand-in for Alerter (not served): an alert bar with a title and a text, shown over the top of
 * the activity's window. It hides after its duration (3 s unless set; never with infinite
 * duration), when tapped (after the click listener runs) or, with swipe to dismiss, when swiped
 * sideways; then the hide listener is called. A new alert replaces the one showing.
 */
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class Alerter {

    private static final long DEFAULT_DURATION = 3000;

    private final Activity activity;
    private final AlertView alert;

    private Alerter(Activity activity) {
        this.activity = activity;
        this.alert = new AlertView(activity);
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setTitle(CharSequence title) {
        alert.title.setText(title);
        alert.title.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        return this;
    }

    public Alerter setText(CharSequence text) {
        alert.text.setText(text);
        alert.text.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
        return this;
    }

    /** The background, as a colour resource id. */
    public Alerter setBackgroundColor(int colorResId) {
        alert.setBackgroundColor(ContextCompat.getColor(activity, colorResId));
        return this;
    }

    public Alerter setOnClickListener(View.OnClickListener listener) {
        alert.clickListener = listener;
        return this;
    }

    public Alerter setOnHideListener(OnHideAlertListener listener) {
        alert.hideListener = listener;
        return this;
    }

    public Alerter setDuration(long milliseconds) {
        alert.duration = milliseconds;
        return this;
    }

    public Alerter enableInfiniteDuration(boolean infinite) {
        alert.infinite = infinite;
        return this;
    }

    public Alerter enableSwipeToDismiss() {
        alert.swipeToDismiss = true;
        return this;
    }

    /** Shows the alert on the activity's window and returns it (null if the activity is gone). */
    public View show() {
        if (activity.isFinishing()) return null;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            View child = decor.getChildAt(i);
            if (child instanceof AlertView) ((AlertView) child).hide();
        }
        decor.addView(alert, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        alert.setAlpha(0f);
        // The alert fades in here, where Alerter's own alert slides in from the top.
        alert.animate().alpha(1f).setDuration(200).start();
        if (!alert.infinite) alert.postDelayed(alert::hide, alert.duration);
        return alert;
    }

    /**
     * No icon is shown here, unlike Alerter's alert, which shows one by default.
     */
    private static final class AlertView extends LinearLayout {
        final TextView title;
        final TextView text;
        View.OnClickListener clickListener;
        OnHideAlertListener hideListener;
        long duration = DEFAULT_DURATION;
        boolean infinite;
        boolean swipeToDismiss;
        private boolean hidden;
        private float downX;

        AlertView(Activity activity) {
            super(activity);
            setOrientation(VERTICAL);
            int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
            setPadding(pad, pad * 2, pad, pad);
            setBackgroundColor(Color.DKGRAY);
            title = new TextView(activity);
            title.setTextColor(Color.WHITE);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            text = new TextView(activity);
            text.setTextColor(Color.WHITE);
            addView(title);
            addView(text);
            setClickable(true);
            setOnClickListener(v -> {
                if (clickListener != null) clickListener.onClick(v);
                hide();
            });
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (swipeToDismiss) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    downX = event.getRawX();
                } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    setTranslationX(event.getRawX() - downX);
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(event.getRawX() - downX) > getWidth() / 3f) {
                    hide();
                    return true;
                } else {
                    setTranslationX(0f);
                }
            }
            return super.onTouchEvent(event);
        }

        /**
         * The view is removed at once with no exit animation, where Alerter animates it out before
         * calling the hide listener.
         */
        void hide() {
            if (hidden) return;
            hidden = true;
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) parent.removeView(this);
            if (hideListener != null) hideListener.onHide();
        }
    }
}
