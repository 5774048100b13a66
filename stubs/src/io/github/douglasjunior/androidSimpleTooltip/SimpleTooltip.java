/*
 * Stand-in for SimpleTooltip (not served): a popup under the anchor view with the text in a
 * coloured box and an arrow pointing up at the anchor. It fades in when animated, dims the
 * screen behind it unless the overlay is transparent, and goes on a tap inside or outside it.
 */
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {

    private final Builder builder;
    private final PopupWindow popup;

    private SimpleTooltip(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;

        TextView text = new TextView(context);
        text.setText(builder.text);
        text.setTextColor(builder.textColor);
        text.setBackgroundColor(builder.backgroundColor);
        int pad = (int) (8 * density);
        text.setPadding(pad, pad, pad, pad);
        if (builder.maxWidth > 0) text.setMaxWidth((int) builder.maxWidth);

        int arrowW = (int) (16 * density);
        int arrowH = (int) (8 * density);
        Path up = new Path();
        up.moveTo(0, arrowH);
        up.lineTo(arrowW / 2f, 0);
        up.lineTo(arrowW, arrowH);
        up.close();
        ShapeDrawable arrowShape = new ShapeDrawable(new PathShape(up, arrowW, arrowH));
        arrowShape.getPaint().setColor(builder.arrowColor);
        View arrow = new View(context);
        arrow.setBackground(arrowShape);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.addView(arrow, new LinearLayout.LayoutParams(arrowW, arrowH));
        content.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        content.setOnClickListener(v -> dismiss());

        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
    }

    public void show() {
        View content = popup.getContentView();
        popup.showAsDropDown(builder.anchorView);
        if (!builder.transparentOverlay) {
            View root = content.getRootView();
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount = 0.3f;
            ((WindowManager) builder.context.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(root, lp);
        }
        // Animation here is a one-time 300 ms fade-in, while the library's animated tooltip keeps
        // moving back and forth toward its anchor for as long as it is shown.
        if (builder.animated) {
            content.setAlpha(0f);
            content.animate().alpha(1f).setDuration(300).start();
        }
    }

    private void dismiss() {
        popup.dismiss();
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private CharSequence text = "";
        private boolean animated;
        private int arrowColor = Color.BLACK;
        private boolean transparentOverlay = true;
        private int backgroundColor = Color.BLACK;
        private int textColor = Color.WHITE;
        private float maxWidth;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder arrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return this;
        }

        public Builder transparentOverlay(boolean transparentOverlay) {
            this.transparentOverlay = transparentOverlay;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder maxWidth(float maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public SimpleTooltip build() {
            if (anchorView == null) throw new IllegalArgumentException("a tooltip needs an anchor view");
            return new SimpleTooltip(this);
        }
    }
}
