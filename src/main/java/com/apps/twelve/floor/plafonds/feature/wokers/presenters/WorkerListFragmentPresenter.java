/*
 * Loads the staff list when the first view attaches and shows it, while marking the staff entry in
 * the menu. The request runs on the schedulers chosen by ThreadSchedulers, and failures go to the
 * shared message handler in BasePresenter.
 */
package com.apps.twelve.floor.plafonds.feature.wokers.presenters;

import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers;
import com.apps.twelve.floor.plafonds.App;
import com.apps.twelve.floor.plafonds.R;
import com.apps.twelve.floor.plafonds.base.BasePresenter;
import com.apps.twelve.floor.plafonds.feature.wokers.views.IWorkerListFragmentView;
import com.apps.twelve.floor.plafonds.utils.RxBus;
import com.apps.twelve.floor.plafonds.utils.RxBusHelper;
import com.arellomobile.mvp.InjectViewState;

@InjectViewState
public class WorkerListFragmentPresenter extends BasePresenter<IWorkerListFragmentView> {

    @Override
    protected void inject() {
        App.Companion.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The subscription is handed to addToUnsubscription instead of being dropped.
        addToUnsubscription(
                getMDataManager().fetchStaff()
                        .compose(ThreadSchedulers.applySchedulers())
                        .subscribe(staffResponse -> {
                            // Passes the response body straight to the view with no check.
                            getViewState().showMasters(staffResponse.body());
                        }, throwable -> {
                            showMessageException(throwable);
                        }));
        // Posted right after subscribing, not after the data arrives, so the menu item is marked
        // even if the request fails.
        RxBus.post(new RxBusHelper.SetItemInMenu(R.id.nviStaff));
    }
}
