/*
 * Implements IBookingListActivityView by registering each call as a command with the view-state
 * queue and then forwarding it to every attached view. Its only command uses SkipStrategy, so a
 * view that attaches after the call never receives it.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.views;

import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class IBookingListActivityView$$State extends MvpViewState<IBookingListActivityView> implements IBookingListActivityView {
    @Override
    public void showMyBookFragment(LastBookingEntity lastBookingEntity) {
        ViewCommand<IBookingListActivityView> command = new ShowMyBookFragmentCommand(lastBookingEntity);
        // The command is handed to the queue before the attached-view check, so it is registered
        // even with no view present. Under SkipStrategy nothing is kept for replay.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IBookingListActivityView view : mViews) {
            view.showMyBookFragment(lastBookingEntity);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Captures the booking so apply can deliver the same call to a view. The name string
     * identifies the command to its strategy.
     */
    public class ShowMyBookFragmentCommand extends ViewCommand<IBookingListActivityView> {
        public final LastBookingEntity lastBookingEntity;

        ShowMyBookFragmentCommand(LastBookingEntity lastBookingEntity) {
            super("showMyBookFragment", SkipStrategy.class);
            this.lastBookingEntity = lastBookingEntity;
        }

        @Override
        public void apply(IBookingListActivityView mvpView) {
            mvpView.showMyBookFragment(lastBookingEntity);
        }
    }
}
