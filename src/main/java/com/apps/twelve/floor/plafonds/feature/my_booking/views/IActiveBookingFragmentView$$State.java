/*
 * Implements IActiveBookingFragmentView as a recorder in front of the real views, turning each of
 * the four calls into a command object. The presenter talks only to this state. A view that
 * attaches later has the queued commands replayed through each command's apply. All commands use
 * AddToEndSingleStrategy, so only the latest call of each kind stays queued.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.views;

import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

import java.util.List;

/**
 * Queues each call under its method's strategy, then forwards it to all attached views.
 */
public class IActiveBookingFragmentView$$State extends MvpViewState<IActiveBookingFragmentView> implements IActiveBookingFragmentView {
    @Override
    public void showAllBooking(List<LastBookingEntity> bookingEntities) {
        ViewCommand<IActiveBookingFragmentView> command = new ShowAllBookingCommand(bookingEntities);
        // Queued before the view check, so a call made while detached is still replayed when a
        // view attaches.
        mViewCommands.beforeApply(command);

        // Without views, the command stays queued and afterApply is not reached.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IActiveBookingFragmentView view : mViews) {
            view.showAllBooking(bookingEntities);
        }

        // Runs only after every attached view has received the call.
        mViewCommands.afterApply(command);
    }

    /**
     * Start and stop are queued as separate command classes. After start then stop, a view that
     * attaches later replays both in that order and ends with the spinner off.
     */
    @Override
    public void startRefreshingView() {
        ViewCommand<IActiveBookingFragmentView> command = new StartRefreshingViewCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IActiveBookingFragmentView view : mViews) {
            view.startRefreshingView();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void stopRefreshingView() {
        ViewCommand<IActiveBookingFragmentView> command = new StopRefreshingViewCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IActiveBookingFragmentView view : mViews) {
            view.stopRefreshingView();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showServerErrorMsg() {
        // This call is replayed on attach like the others, so a view that attaches after it can
        // show the server error message again.
        ViewCommand<IActiveBookingFragmentView> command = new ShowServerErrorMsgCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IActiveBookingFragmentView view : mViews) {
            view.showServerErrorMsg();
        }

        mViewCommands.afterApply(command);
    }

    public class ShowServerErrorMsgCommand extends ViewCommand<IActiveBookingFragmentView> {
        ShowServerErrorMsgCommand() {
            // The first argument is the name of the method the command stands for. Under
            // AddToEndSingleStrategy, the queued command that gets replaced is found by its class,
            // not by this name.
            super("showServerErrorMsg", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(IActiveBookingFragmentView mvpView) {
            mvpView.showServerErrorMsg();
        }
    }

    public class StopRefreshingViewCommand extends ViewCommand<IActiveBookingFragmentView> {
        StopRefreshingViewCommand() {
            super("stopRefreshingView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(IActiveBookingFragmentView mvpView) {
            mvpView.stopRefreshingView();
        }
    }

    public class StartRefreshingViewCommand extends ViewCommand<IActiveBookingFragmentView> {
        StartRefreshingViewCommand() {
            super("startRefreshingView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(IActiveBookingFragmentView mvpView) {
            mvpView.startRefreshingView();
        }
    }

    public class ShowAllBookingCommand extends ViewCommand<IActiveBookingFragmentView> {
        /**
         * Holds the caller's list itself. Changes to it after the call show up when the command is
         * replayed.
         */
        public final List<LastBookingEntity> bookingEntities;

        ShowAllBookingCommand(List<LastBookingEntity> bookingEntities) {
            // A second showAllBooking call drops the queued one, so a view that attaches later
            // gets only the newest list.
            super("showAllBooking", AddToEndSingleStrategy.class);
            this.bookingEntities = bookingEntities;
        }

        @Override
        public void apply(IActiveBookingFragmentView mvpView) {
            mvpView.showAllBooking(bookingEntities);
        }
    }
}
