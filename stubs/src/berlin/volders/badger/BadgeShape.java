/*
 * Stand-in for Badger's BadgeShape (not served): where in the icon's bounds a badge sits and how
 * it is drawn. circle(scale, gravity) is a circle whose diameter is scale times the icon's
 * smaller side, placed by the gravity.
 */
package berlin.volders.badger;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;

public abstract class BadgeShape {

    private final float scale;
    private final int gravity;

    protected BadgeShape(float scale, int gravity) {
        this.scale = scale;
        this.gravity = gravity;
    }

    public static BadgeShape circle(float scale, int gravity) {
        return new BadgeShape(scale, gravity) {
            @Override
            protected void onDraw(Canvas canvas, RectF region, Paint paint) {
                canvas.drawOval(region, paint);
            }
        };
    }

    /** Draws the shape in its place inside bounds and returns that place. */
    RectF draw(Canvas canvas, Rect bounds, Paint paint, int layoutDirection) {
        int size = (int) (Math.min(bounds.width(), bounds.height()) * scale);
        Rect out = new Rect();
        Gravity.apply(gravity, size, size, bounds, out, layoutDirection);
        RectF region = new RectF(out);
        onDraw(canvas, region, paint);
        return region;
    }

    protected abstract void onDraw(Canvas canvas, RectF region, Paint paint);
}
