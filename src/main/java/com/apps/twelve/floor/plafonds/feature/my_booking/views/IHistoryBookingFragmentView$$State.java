/*
 * Implements IHistoryBookingFragmentView so a presenter can drive the booking-history screen
 * whether or not a view is attached. Each of the five methods builds a command, registers it with
 * the view-state queue, then forwards the call to every attached view. All commands use
 * AddToEndSingleStrategy, so the queue keeps only the latest command of each kind. Those commands
 * are replayed to a view that attaches later, restoring the list, refresh indicator, error message
 * and load flag.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.views;

import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

import java.util.List;

public class IHistoryBookingFragmentView$$State extends MvpViewState<IHistoryBookingFragmentView> implements IHistoryBookingFragmentView {
    @Override
    public void showAllBooking(List<LastBookingEntity> bookingEntities) {
        ViewCommand<IHistoryBookingFragmentView> command = new ShowAllBookingCommand(bookingEntities);
        // Registration happens before the early return, so with no view attached the list is still
        // kept and delivered on attach. A second call replaces the first, so only the newest list
        // is replayed.
        mViewCommands.beforeApply(command);

        // mViews is null or empty when no view is attached; in that case afterApply is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IHistoryBookingFragmentView view : mViews) {
            view.showAllBooking(bookingEntities);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void startRefreshingView() {
        // Start and stop are separate command kinds, so the queue may hold one of each. After
        // start, stop, start, the queue holds stop then start, and a reattaching view ends up
        // refreshing.
        ViewCommand<IHistoryBookingFragmentView> command = new StartRefreshingViewCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IHistoryBookingFragmentView view : mViews) {
            view.startRefreshingView();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void stopRefreshingView() {
        ViewCommand<IHistoryBookingFragmentView> command = new StopRefreshingViewCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IHistoryBookingFragmentView view : mViews) {
            view.stopRefreshingView();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showServerErrorMsg() {
        // Like the other commands, this one stays queued, so a view that reattaches after a server
        // error is shown the message again.
        ViewCommand<IHistoryBookingFragmentView> command = new ShowServerErrorMsgCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IHistoryBookingFragmentView view : mViews) {
            view.showServerErrorMsg();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setIsLoad(boolean flag) {
        // The flag is captured in the command. Calling setIsLoad(true) then setIsLoad(false)
        // leaves only the false command queued for replay.
        ViewCommand<IHistoryBookingFragmentView> command = new SetIsLoadCommand(flag);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IHistoryBookingFragmentView view : mViews) {
            view.setIsLoad(flag);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Holds the flag value so apply repeats exactly what was last passed to setIsLoad.
     */
    public class SetIsLoadCommand extends ViewCommand<IHistoryBookingFragmentView> {
        public final boolean isLoad;

        SetIsLoadCommand(boolean isLoad) {
            super("setIsLoad", AddToEndSingleStrategy.class);
            this.isLoad = isLoad;
        }

        @Override
        public void apply(IHistoryBookingFragmentView mvpView) {
            mvpView.setIsLoad(isLoad);
        }
    }

    public class ShowServerErrorMsgCommand extends ViewCommand<IHistoryBookingFragmentView> {
        ShowServerErrorMsgCommand() {
            super("showServerErrorMsg", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(IHistoryBookingFragmentView mvpView) {
            mvpView.showServerErrorMsg();
        }
    }

    public class StopRefreshingViewCommand extends ViewCommand<IHistoryBookingFragmentView> {
        StopRefreshingViewCommand() {
            super("stopRefreshingView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(IHistoryBookingFragmentView mvpView) {
            mvpView.stopRefreshingView();
        }
    }

    public class StartRefreshingViewCommand extends ViewCommand<IHistoryBookingFragmentView> {
        StartRefreshingViewCommand() {
            super("startRefreshingView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(IHistoryBookingFragmentView mvpView) {
            mvpView.startRefreshingView();
        }
    }

    /**
     * Stores the list reference as passed, without copying it. A view attaching later therefore
     * receives that same list object, including any changes made to it after the call.
     */
    public class ShowAllBookingCommand extends ViewCommand<IHistoryBookingFragmentView> {
        public final List<LastBookingEntity> bookingEntities;

        ShowAllBookingCommand(List<LastBookingEntity> bookingEntities) {
            super("showAllBooking", AddToEndSingleStrategy.class);
            this.bookingEntities = bookingEntities;
        }

        @Override
        public void apply(IHistoryBookingFragmentView mvpView) {
            mvpView.showAllBooking(bookingEntities);
        }
    }
}
