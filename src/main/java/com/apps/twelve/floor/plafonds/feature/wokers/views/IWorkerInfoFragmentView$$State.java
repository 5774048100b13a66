/*
 * Queues and forwards the two commands of the worker info view. setDescription is kept with
 * AddToEndSingleStrategy, so the newest description is replayed to any view that attaches;
 * startBooking uses OneExecutionStateStrategy instead. Both methods record the command before
 * checking for views, so a call made with no view attached is held until one attaches.
 */
package com.apps.twelve.floor.plafonds.feature.wokers.views;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class IWorkerInfoFragmentView$$State extends MvpViewState<IWorkerInfoFragmentView> implements IWorkerInfoFragmentView {

    @Override
    public void startBooking() {
        StartBookingCommand startBookingCommand = new StartBookingCommand();
        // If no view is attached the method returns before afterApply, so the booking command
        // stays queued and runs on the next view that attaches.
        mViewCommands.beforeApply(startBookingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IWorkerInfoFragmentView view : mViews) {
            view.startBooking();
        }

        // Under this command's strategy, afterApply removes it once the views have run it, so a
        // later re-attach does not start booking again.
        mViewCommands.afterApply(startBookingCommand);
    }

    @Override
    public void setDescription(String description) {
        SetDescriptionCommand setDescriptionCommand = new SetDescriptionCommand(description);
        mViewCommands.beforeApply(setDescriptionCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IWorkerInfoFragmentView view : mViews) {
            view.setDescription(description);
        }

        mViewCommands.afterApply(setDescriptionCommand);
    }

    /**
     * Carries no data. Its strategy runs it once on an attached view and then drops it.
     */
    public class StartBookingCommand extends ViewCommand<IWorkerInfoFragmentView> {
        StartBookingCommand() {
            super("startBooking", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(IWorkerInfoFragmentView mvpView) {
            mvpView.startBooking();
        }
    }

    public class SetDescriptionCommand extends ViewCommand<IWorkerInfoFragmentView> {
        public final String description;
        SetDescriptionCommand(String description) {
            super("setDescription", AddToEndSingleStrategy.class);
            this.description = description;
        }
        @Override
        public void apply(IWorkerInfoFragmentView mvpView) {
            mvpView.setDescription(description);
        }
    }
}
