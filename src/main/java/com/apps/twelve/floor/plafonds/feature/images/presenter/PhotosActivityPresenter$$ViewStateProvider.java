/*
 * Tells the view-state machinery which state object backs the photos presenter: each getViewState
 * call returns a new, empty command-recording state for the photos view.
 */
package com.apps.twelve.floor.plafonds.feature.images.presenter;

import com.apps.twelve.floor.plafonds.feature.images.view.IPhotosAcctivityView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class PhotosActivityPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new IPhotosAcctivityView$$State();
  }
}
