/*
 * Pushes the fields of one stored WorkerEntity to the worker detail view, one view command per
 * setter.
 */
package com.apps.twelve.floor.plafonds.feature.wokers.presenters;

import com.apps.twelve.floor.plafonds.App;
import com.apps.twelve.floor.plafonds.base.BasePresenter;
import com.apps.twelve.floor.plafonds.data.model.WorkerEntity;
import com.apps.twelve.floor.plafonds.feature.wokers.views.IWorkerDetailFragmentView;
import com.arellomobile.mvp.InjectViewState;

@InjectViewState
public class WorkerDetailFragmentPresenter extends BasePresenter<IWorkerDetailFragmentView> {

    /**
     * Null until setWorkerEntity runs; every setter that reads it throws a NullPointerException
     * before that.
     */
    private WorkerEntity workerEntity;

    @Override
    protected void inject() {
        // Injection goes through the application-wide component, filling the fields set by the
        // matching MembersInjector.
        App.Companion.getAppComponent().inject(this);
    }

    public void setWorkerEntity(WorkerEntity workerEntity) {
        this.workerEntity = workerEntity;
    }

    public void setName() {
        getViewState().setName(workerEntity.getName());
    }

    public void setImage() {
        getViewState().setImage(workerEntity.getImage(), workerEntity.getGender());
    }

    public void setRank() {
        getViewState().setRank(workerEntity.getRank());
    }

    public void setSpeciality() {
        // Always sends an empty string and does not read workerEntity, so it also works before
        // setWorkerEntity.
        getViewState().setSpeciality("");
    }

    public void setRating() {
        // The rating is held as text and parsed here: "4.5" becomes 4.5f, while a null rating
        // throws NullPointerException and non-numeric text throws NumberFormatException.
        getViewState().setRating(Float.parseFloat(workerEntity.getRating()));
    }
}
