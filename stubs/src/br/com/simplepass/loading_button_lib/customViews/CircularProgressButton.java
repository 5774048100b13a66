/*
 * Stand-in for loading-button's CircularProgressButton (not served): a button with three states.
 * startAnimation() makes it busy (text hidden, a spinning arc drawn, not clickable, activated);
 * doneLoadingAnimation(colour, bitmap) shows the result (a filled circle with the bitmap);
 * revertAnimation() brings back the normal button with its text.
 */
package br.com.simplepass.loading_button_lib.customViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class CircularProgressButton extends AppCompatButton {

    private enum State { IDLE, PROGRESS, DONE }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private State state = State.IDLE;
    private CharSequence savedText;
    private int doneColor;
    private Bitmap doneBitmap;

    public CircularProgressButton(Context context) {
        super(context);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Busy: the text goes and a spinner turns until done or reverted. */
    public void startAnimation() {
        // In this stub, the busy state starts at once and the spinner is drawn over the button at
        // the button's own size. The library's button first animates its shape down to a circle
        // before it spins.
        if (state == State.PROGRESS) return;
        if (state == State.IDLE) savedText = getText();
        state = State.PROGRESS;
        setText("");
        setClickable(false);
        setActivated(true);
        invalidate();
    }

    /** Done: a circle filled with the colour and the bitmap in its middle. */
    public void doneLoadingAnimation(int fillColor, Bitmap bitmap) {
        if (state == State.IDLE) savedText = getText();
        state = State.DONE;
        doneColor = fillColor;
        doneBitmap = bitmap;
        setText("");
        setClickable(false);
        setActivated(true);
        invalidate();
    }

    /** Back to the normal button with its text. */
    public void revertAnimation() {
        if (state == State.IDLE) return;
        // Here the button goes straight back to its text and shape. The library animates the
        // circle back out to the full button.
        state = State.IDLE;
        doneBitmap = null;
        setText(savedText);
        setClickable(true);
        setActivated(false);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (state == State.IDLE || size <= 0) return;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = size / 2f;
        if (state == State.PROGRESS) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Math.max(2f, r / 6f));
            paint.setColor(getCurrentTextColor());
            float inset = paint.getStrokeWidth();
            RectF oval = new RectF(cx - r + inset, cy - r + inset, cx + r - inset, cy + r - inset);
            float start = (SystemClock.uptimeMillis() % 1000) * 0.36f;
            canvas.drawArc(oval, start, 270f, false, paint);
            if (isAttachedToWindow() && isShown()) postInvalidateOnAnimation();
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(doneColor);
            canvas.drawCircle(cx, cy, r, paint);
            if (doneBitmap != null) {
                int half = (int) (r * 0.6f);
                canvas.drawBitmap(doneBitmap, null,
                        new Rect((int) cx - half, (int) cy - half, (int) cx + half, (int) cy + half), null);
            }
        }
    }
}
