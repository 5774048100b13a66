/*
 * Holds one WorkerEntity and forwards booking and description commands to the worker info view.
 */
package com.apps.twelve.floor.plafonds.feature.wokers.presenters;

import com.apps.twelve.floor.plafonds.App;
import com.apps.twelve.floor.plafonds.base.BasePresenter;
import com.apps.twelve.floor.plafonds.data.model.WorkerEntity;
import com.apps.twelve.floor.plafonds.feature.wokers.views.IWorkerInfoFragmentView;
import com.arellomobile.mvp.InjectViewState;

@InjectViewState
public class WorkerInfoFragmentPresenter extends BasePresenter<IWorkerInfoFragmentView> {

    private WorkerEntity workerEntity;

    @Override
    protected void inject() {
        App.Companion.getAppComponent().inject(this);
    }

    public void setWorkerEntity(WorkerEntity workerEntity) {
        this.workerEntity = workerEntity;
    }

    public void startBooking() {
        // Needs no worker data, so it can be called before setWorkerEntity.
        getViewState().startBooking();
    }

    public void setDescription() {
        // Throws a NullPointerException if setWorkerEntity has not been called yet.
        getViewState().setDescription(workerEntity.getDescription());
    }
}
