/*
 * Moxy's view state for the worker services screen: showServices is queued as a command and
 * applied at once to every attached view.
 */
package com.apps.twelve.floor.plafonds.feature.wokers.views;

import com.apps.twelve.floor.plafonds.data.model.ServiceEntity;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

import java.util.List;

public class IWorkerServicesFragmentView$$State extends MvpViewState<IWorkerServicesFragmentView> implements IWorkerServicesFragmentView {

    @Override
    public void showServices(List<ServiceEntity> services) {
        ShowServicesCommand showServicesCommand = new ShowServicesCommand(services);
        // Queued first, so when no view is attached the list still waits in the queue for the next
        // attach.
        mViewCommands.beforeApply(showServicesCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IWorkerServicesFragmentView view : mViews) {
            view.showServices(services);
        }

        mViewCommands.afterApply(showServicesCommand);
    }

    public class ShowServicesCommand extends ViewCommand<IWorkerServicesFragmentView> {
        /**
         * The list is kept as passed, so later changes the caller makes to it show up when the
         * command is replayed.
         */
        public final List<ServiceEntity> services;

        ShowServicesCommand(List<ServiceEntity> services) {
            super("showServices", AddToEndSingleStrategy.class);
            this.services = services;
        }

        @Override
        public void apply(IWorkerServicesFragmentView mvpView) {
            mvpView.showServices(services);
        }
    }
}
