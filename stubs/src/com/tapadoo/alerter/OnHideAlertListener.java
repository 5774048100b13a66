/* Stand-in for Alerter's hide listener: called once an alert has left the screen. */
package com.tapadoo.alerter;

public interface OnHideAlertListener {
    void onHide();
}
