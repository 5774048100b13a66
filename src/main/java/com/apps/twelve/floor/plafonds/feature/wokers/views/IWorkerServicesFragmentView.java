/*
 * Declares the one command of the worker services screen, which delivers the services to show as a
 * list of ServiceEntity items from the presenter.
 */
package com.apps.twelve.floor.plafonds.feature.wokers.views;

import com.apps.twelve.floor.plafonds.data.model.ServiceEntity;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

/**
 * A view that attaches later gets only the most recent list of services.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface IWorkerServicesFragmentView extends MvpView {
    void showServices(List<ServiceEntity> services);
}
