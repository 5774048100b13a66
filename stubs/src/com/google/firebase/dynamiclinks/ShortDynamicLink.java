/* Stand-in for Firebase's ShortDynamicLink: the short form of a built dynamic link. */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();
}
