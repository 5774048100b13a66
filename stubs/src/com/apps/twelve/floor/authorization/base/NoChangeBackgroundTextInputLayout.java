// Stand-in for the sign-in service's client library (not served here): a TextInputLayout whose
// error shows below the field without tinting the field's background.
package com.apps.twelve.floor.authorization.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TextInputLayout;
import android.util.AttributeSet;

public class NoChangeBackgroundTextInputLayout extends TextInputLayout {

    public NoChangeBackgroundTextInputLayout(Context context) {
        super(context);
    }

    public NoChangeBackgroundTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoChangeBackgroundTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setError(CharSequence error) {
        super.setError(error);
        clearBackgroundTint();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        clearBackgroundTint();
    }

    private void clearBackgroundTint() {
        Drawable background = getEditText() == null ? null : getEditText().getBackground();
        if (background != null) background.clearColorFilter();
    }
}
