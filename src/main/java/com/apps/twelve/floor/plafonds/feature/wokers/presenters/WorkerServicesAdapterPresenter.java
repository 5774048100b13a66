/*
 * Presenter for the worker services adapter view; it holds no state or logic of its own and only
 * fills its dependencies from the application component when inject runs.
 */
package com.apps.twelve.floor.plafonds.feature.wokers.presenters;

import com.apps.twelve.floor.plafonds.App;
import com.apps.twelve.floor.plafonds.base.BasePresenter;
import com.apps.twelve.floor.plafonds.feature.wokers.views.IWorkerServicesAdapterView;

public class WorkerServicesAdapterPresenter extends BasePresenter<IWorkerServicesAdapterView> {

    @Override
    protected void inject() {
        App.Companion.getAppComponent().inject(this);
    }

    public WorkerServicesAdapterPresenter() {

    }
}
