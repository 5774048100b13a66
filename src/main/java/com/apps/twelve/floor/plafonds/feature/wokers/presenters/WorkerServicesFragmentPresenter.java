/*
 * Fetches the services offered by a worker and sends them to the services view. The worker id is
 * passed with each call rather than stored, so setServicesList can be called again with another
 * id.
 */
package com.apps.twelve.floor.plafonds.feature.wokers.presenters;

import com.apps.twelve.floor.plafonds.App;
import com.apps.twelve.floor.plafonds.base.BasePresenter;
import com.apps.twelve.floor.plafonds.feature.wokers.views.IWorkerServicesFragmentView;
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers;
import com.arellomobile.mvp.InjectViewState;

import timber.log.Timber;

@InjectViewState
public class WorkerServicesFragmentPresenter extends BasePresenter<IWorkerServicesFragmentView> {

    @Override
    protected void inject() {
        App.Companion.getAppComponent().inject(this);
    }

    public WorkerServicesFragmentPresenter() {
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        App.Companion.getAppComponent().inject(this);
    }

    public void setServicesList(String id) {
        // Each call adds a new subscription. Errors are only logged, and a successful reply's
        // body() reaches the view through getViewState().
        addToUnsubscription(getMDataManager().fetchAllServicesByWorkerId(id)
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe(response -> getViewState().showServices(response.body()),
                        Timber::e
        ));
    }
}
