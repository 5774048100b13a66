/*
 * Stand-in for Badger's CountBadge (not served): a drawable laid over a menu icon that shows a
 * count in the badge shape (nothing while the count is 0 or less; "99+" above 99).
 */
package berlin.volders.badger;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class CountBadge extends Drawable {

    private final BadgeShape shape;
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;

    CountBadge(BadgeShape shape, int badgeColor, int textColor) {
        this.shape = shape;
        badgePaint.setColor(badgeColor);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        if (this.count == count) return;
        this.count = count;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (count <= 0) return;
        RectF region = shape.draw(canvas, getBounds(), badgePaint, getLayoutDirection());
        String text = count > 99 ? "99+" : String.valueOf(count);
        textPaint.setTextSize(region.height() * (text.length() > 2 ? 0.45f : 0.6f));
        float baseline = region.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, region.centerX(), baseline, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        badgePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        badgePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** Makes count badges of one shape and colours. */
    public static class Factory implements Badger.Factory<CountBadge> {
        private final BadgeShape shape;
        private final int badgeColor;
        private final int textColor;

        public Factory(BadgeShape shape, int badgeColor, int textColor) {
            this.shape = shape;
            this.badgeColor = badgeColor;
            this.textColor = textColor;
        }

        @Override
        public CountBadge createBadge() {
            return new CountBadge(shape, badgeColor, textColor);
        }
    }
}
