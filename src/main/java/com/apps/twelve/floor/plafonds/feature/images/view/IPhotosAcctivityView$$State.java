/*
 * Records view commands for the photos view; the view declares none, so nothing is recorded.
 */
package com.apps.twelve.floor.plafonds.feature.images.view;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class IPhotosAcctivityView$$State extends MvpViewState<IPhotosAcctivityView> implements IPhotosAcctivityView {
}
