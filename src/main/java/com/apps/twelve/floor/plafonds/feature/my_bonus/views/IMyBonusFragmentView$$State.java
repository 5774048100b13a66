/*
 * Stands in for IMyBonusFragmentView: each of its six methods wraps the call in a command, records
 * it with mViewCommands.beforeApply, forwards it to every attached view, and then calls
 * afterApply. Every command is tagged with its method name and uses AddToEndSingleStrategy, so a
 * new call replaces the older queued call with the same tag and moves to the end of the queue. A
 * view that attaches later receives the queue in order and ends in the latest state for each
 * method.
 */
package com.apps.twelve.floor.plafonds.feature.my_bonus.views;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

public class IMyBonusFragmentView$$State extends MvpViewState<IMyBonusFragmentView> implements IMyBonusFragmentView {

    @Override
    public void setBonusCount(Integer count) {
        SetBonusCountCommand setBonusCountCommand = new SetBonusCountCommand(count);
        // Recording happens before the view check, so the call is kept even when no view is
        // attached.
        mViewCommands.beforeApply(setBonusCountCommand);

        // With no views the command is recorded but not applied, and afterApply is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every attached view receives the same count, in iteration order.
        for (IMyBonusFragmentView view : mViews) {
            view.setBonusCount(count);
        }

        mViewCommands.afterApply(setBonusCountCommand);
    }

    @Override
    public void startRefreshingView() {
        StartRefreshingViewCommand startRefreshingViewCommand = new StartRefreshingViewCommand();
        // Start and stop carry different tags, so both can sit in the queue. For example, start
        // then stop replays as not refreshing, but start, stop, start moves start to the end and
        // replays as refreshing.
        mViewCommands.beforeApply(startRefreshingViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IMyBonusFragmentView view : mViews) {
            view.startRefreshingView();
        }

        mViewCommands.afterApply(startRefreshingViewCommand);
    }

    @Override
    public void stopRefreshingView() {
        StopRefreshingViewCommand stopRefreshingViewCommand = new StopRefreshingViewCommand();
        // Because stop is queued on its own tag, a view that attaches later still sees the spinner
        // stopped if this was the last refresh call.
        mViewCommands.beforeApply(stopRefreshingViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IMyBonusFragmentView view : mViews) {
            view.stopRefreshingView();
        }

        mViewCommands.afterApply(stopRefreshingViewCommand);
    }

    @Override
    public void showThankYouDialog() {
        ShowThankYouDialogCommand showThankYouDialogCommand = new ShowThankYouDialogCommand();
        // The dialog command is queued like the others, so a view that attaches later is shown the
        // dialog again.
        mViewCommands.beforeApply(showThankYouDialogCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IMyBonusFragmentView view : mViews) {
            view.showThankYouDialog();
        }

        mViewCommands.afterApply(showThankYouDialogCommand);
    }

    @Override
    public void showErrorToast(String msg) {
        ShowErrorToastCommand showErrorToastCommand = new ShowErrorToastCommand(msg);
        // Only the latest error message is kept, so a view that attaches later sees just that one
        // toast.
        mViewCommands.beforeApply(showErrorToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IMyBonusFragmentView view : mViews) {
            view.showErrorToast(msg);
        }

        mViewCommands.afterApply(showErrorToastCommand);
    }

    @Override
    public void setTvCodeToShare(String userId) {
        SetTvCodeToShareCommand setTvCodeToShareCommand = new SetTvCodeToShareCommand(userId);
        // The code to share is replayed with the latest user id passed in.
        mViewCommands.beforeApply(setTvCodeToShareCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IMyBonusFragmentView view : mViews) {
            view.setTvCodeToShare(userId);
        }

        mViewCommands.afterApply(setTvCodeToShareCommand);
    }

    /**
     * The tag "setBonusCount" makes a newer count replace an older one in the queue; the count is
     * kept as an Integer and may be null.
     */
    public class SetBonusCountCommand extends ViewCommand<IMyBonusFragmentView> {
        public final Integer count;

        SetBonusCountCommand(Integer count) {
            super("setBonusCount", AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(IMyBonusFragmentView mvpView) {
            mvpView.setBonusCount(count);
        }
    }

    /**
     * This command has no arguments, so replaying it only repeats the call.
     */
    public class StartRefreshingViewCommand extends ViewCommand<IMyBonusFragmentView> {
        StartRefreshingViewCommand() {
            super("startRefreshingView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(IMyBonusFragmentView mvpView) {
            mvpView.startRefreshingView();
        }
    }

    public class StopRefreshingViewCommand extends ViewCommand<IMyBonusFragmentView> {
        StopRefreshingViewCommand() {
            super("stopRefreshingView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(IMyBonusFragmentView mvpView) {
            mvpView.stopRefreshingView();
        }
    }

    /**
     * Replay shows the dialog again, because the command stays queued after it is applied.
     */
    public class ShowThankYouDialogCommand extends ViewCommand<IMyBonusFragmentView> {
        ShowThankYouDialogCommand() {
            super("showThankYouDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(IMyBonusFragmentView mvpView) {
            mvpView.showThankYouDialog();
        }
    }

    /**
     * The message is kept so it can be replayed; it may be null if the parsed error body gave
     * none.
     */
    public class ShowErrorToastCommand extends ViewCommand<IMyBonusFragmentView> {
        public final String msg;

        ShowErrorToastCommand(String msg) {
            super("showErrorToast", AddToEndSingleStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(IMyBonusFragmentView mvpView) {
            mvpView.showErrorToast(msg);
        }
    }

    /**
     * The user id is replayed exactly as it was passed, with no parsing.
     */
    public class SetTvCodeToShareCommand extends ViewCommand<IMyBonusFragmentView> {
        public final String userId;

        SetTvCodeToShareCommand(String userId) {
            super("setTvCodeToShare", AddToEndSingleStrategy.class);
            this.userId = userId;
        }

        @Override
        public void apply(IMyBonusFragmentView mvpView) {
            mvpView.setTvCodeToShare(userId);
        }
    }
}
