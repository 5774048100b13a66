/*
 * Stand-in for Badger (not served): sett(item, factory) lays a badge over a menu item's icon
 * (the icon becomes a layer of icon and badge) and returns the badge; if the icon already
 * carries a badge of that kind, that badge is returned.
 */
package berlin.volders.badger;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.MenuItem;

public final class Badger {

    /** Makes the badge drawable sett lays over an icon. */
    public interface Factory<T extends Drawable> {
        T createBadge();
    }

    private Badger() {
    }

    public static <T extends Drawable> T sett(MenuItem item, Factory<T> factory) {
        Drawable icon = item.getIcon();
        T badge = factory.createBadge();
        if (icon instanceof BadgedIcon) {
            Drawable old = ((BadgedIcon) icon).getDrawable(1);
            if (old.getClass() == badge.getClass()) {
                @SuppressWarnings("unchecked") T same = (T) old;
                return same;
            }
            icon = ((BadgedIcon) icon).getDrawable(0);
        }
        item.setIcon(new BadgedIcon(icon, badge));
        return badge;
    }

    private static final class BadgedIcon extends LayerDrawable {
        BadgedIcon(Drawable icon, Drawable badge) {
            super(new Drawable[]{icon != null ? icon : new ColorDrawable(Color.TRANSPARENT), badge});
        }
    }
}
