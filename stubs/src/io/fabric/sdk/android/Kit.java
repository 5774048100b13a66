/* Stand-in for Fabric's Kit: a part that Fabric starts once with the application context. */
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {

    /** Called once by Fabric when the kit is registered. */
    protected abstract void onStart(Context context, boolean debuggable);
}
