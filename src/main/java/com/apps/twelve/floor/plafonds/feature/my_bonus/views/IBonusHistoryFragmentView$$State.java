/*
 * Stands between BonusHistoryFragmentPresenter and its views. Each call becomes a command that is
 * queued under AddToEndSingleStrategy and then forwarded to every attached view. A view that
 * attaches later gets the queued commands replayed through their apply methods, so it gets back
 * the last history list and the refresh indicator state.
 */
package com.apps.twelve.floor.plafonds.feature.my_bonus.views;

import com.apps.twelve.floor.plafonds.data.model.BonusHistoryEntity;
import java.util.List;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

public class IBonusHistoryFragmentView$$State extends MvpViewState<IBonusHistoryFragmentView> implements IBonusHistoryFragmentView {
    @Override
    public void showBonusHistory(List<BonusHistoryEntity> history) {
        ShowBonusHistoryCommand showBonusHistoryCommand = new ShowBonusHistoryCommand(history);
        // The command is queued before the view check, so a call made while no view is attached is
        // still replayed when one attaches.
        mViewCommands.beforeApply(showBonusHistoryCommand);

        // With no views, the method returns after queuing. afterApply is reached only after every
        // attached view has received the call.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IBonusHistoryFragmentView view : mViews) {
            view.showBonusHistory(history);
        }

        mViewCommands.afterApply(showBonusHistoryCommand);
    }

    @Override
    public void startRefreshingView() {
        StartRefreshingViewCommand startRefreshingViewCommand = new StartRefreshingViewCommand();
        mViewCommands.beforeApply(startRefreshingViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IBonusHistoryFragmentView view : mViews) {
            view.startRefreshingView();
        }

        mViewCommands.afterApply(startRefreshingViewCommand);
    }

    @Override
    public void stopRefreshingView() {
        StopRefreshingViewCommand stopRefreshingViewCommand = new StopRefreshingViewCommand();
        mViewCommands.beforeApply(stopRefreshingViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IBonusHistoryFragmentView view : mViews) {
            view.stopRefreshingView();
        }

        mViewCommands.afterApply(stopRefreshingViewCommand);
    }

    /**
     * Holds the caller's list itself, not a copy, so later changes to that list show up when the
     * command is replayed.
     */
    public class ShowBonusHistoryCommand extends ViewCommand<IBonusHistoryFragmentView> {
        public final List<BonusHistoryEntity> history;

        ShowBonusHistoryCommand(List<BonusHistoryEntity> history) {
            // Under AddToEndSingleStrategy, a newer showBonusHistory command replaces the queued
            // one, so a later view gets only the newest list.
            super("showBonusHistory", AddToEndSingleStrategy.class);
            this.history = history;
        }

        @Override
        public void apply(IBonusHistoryFragmentView mvpView) {
            mvpView.showBonusHistory(this.history);
        }
    }

    /**
     * Start and stop are separate command classes, so both stay queued. Each new call moves its
     * class to the end of the queue. After start then stop, a replay ends with the indicator off;
     * after stop then start, it ends with it on.
     */
    public class StartRefreshingViewCommand extends ViewCommand<IBonusHistoryFragmentView> {
        StartRefreshingViewCommand() {
            super("startRefreshingView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(IBonusHistoryFragmentView mvpView) {
            mvpView.startRefreshingView();
        }
    }

    public class StopRefreshingViewCommand extends ViewCommand<IBonusHistoryFragmentView> {
        StopRefreshingViewCommand() {
            super("stopRefreshingView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(IBonusHistoryFragmentView mvpView) {
            mvpView.stopRefreshingView();
        }
    }
}
