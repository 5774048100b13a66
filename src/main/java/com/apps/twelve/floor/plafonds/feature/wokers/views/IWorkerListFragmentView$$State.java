/*
 * Records showMasters calls and passes them to every attached worker-list view. The newest list
 * replaces any earlier queued one, so a view that attaches later gets only that list.
 */
package com.apps.twelve.floor.plafonds.feature.wokers.views;

import com.apps.twelve.floor.plafonds.data.model.WorkerEntity;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

import java.util.List;

public class IWorkerListFragmentView$$State extends MvpViewState<IWorkerListFragmentView> implements IWorkerListFragmentView {

    @Override
    public void showMasters(List<WorkerEntity> list) {
        ShowMastersCommand showMastersCommand = new ShowMastersCommand(list);
        // With no view attached, the early return skips afterApply, and the command stays queued
        // for replay.
        mViewCommands.beforeApply(showMastersCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IWorkerListFragmentView view : mViews) {
            view.showMasters(list);
        }

        mViewCommands.afterApply(showMastersCommand);
    }

    public class ShowMastersCommand extends ViewCommand<IWorkerListFragmentView> {
        public final List<WorkerEntity> list;
        ShowMastersCommand(List<WorkerEntity> list) {
            super("showMasters", AddToEndSingleStrategy.class);
            // The list reference itself is held, not a copy, so changes made to that list before a
            // replay show up in the replayed view.
            this.list = list;
        }
        @Override
        public void apply(IWorkerListFragmentView mvpView) {
            mvpView.showMasters(list);
        }
    }
}
