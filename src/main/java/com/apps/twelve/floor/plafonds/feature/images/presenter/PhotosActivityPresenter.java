/*
 * Presenter for the photos screen with no behaviour of its own; its inject override asks the
 * application component to fill the dependency fields it inherits from BasePresenter.
 */
package com.apps.twelve.floor.plafonds.feature.images.presenter;

import com.apps.twelve.floor.plafonds.App;
import com.apps.twelve.floor.plafonds.base.BasePresenter;
import com.apps.twelve.floor.plafonds.feature.images.view.IPhotosAcctivityView;
import com.arellomobile.mvp.InjectViewState;

@InjectViewState
public class PhotosActivityPresenter extends BasePresenter<IPhotosAcctivityView> {

    @Override
    protected void inject() {
        App.Companion.getAppComponent().inject(this);
    }
}
