/*
 * Records each call made on the news-list view as a command and forwards it to every attached
 * view, so that a view attaching later can be brought up to date by replaying the stored commands.
 * Every method runs the same steps: build the command, pass it to mViewCommands.beforeApply,
 * return early if no view is attached, otherwise call each view and then afterApply. All four
 * commands use AddToEndSingleStrategy, so the stored queue keeps only the latest command of each
 * kind, at its end.
 */
package com.apps.twelve.floor.plafonds.feature.news.views;

import com.apps.twelve.floor.plafonds.data.model.NewsEntity;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

import java.util.List;

public class IAllNewsFragmentView$$State extends MvpViewState<IAllNewsFragmentView> implements IAllNewsFragmentView {

    @Override
    public void addListOfNews(List<NewsEntity> newsEntities) {
        AddListOfNewsCommand addListOfNewsCommand = new AddListOfNewsCommand(newsEntities);
        // The command is recorded before the empty check, so a list delivered while no view is
        // attached is still replayed once one attaches; a newer list replaces the older stored one
        // rather than piling up.
        mViewCommands.beforeApply(addListOfNewsCommand);

        // With no views attached, afterApply is skipped and the stored command waits for replay.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IAllNewsFragmentView view : mViews) {
            view.addListOfNews(newsEntities);
        }

        mViewCommands.afterApply(addListOfNewsCommand);
    }

    /**
     * Keeps the given list reference as-is; apply hands that same list to each view it is replayed
     * on.
     */
    public class AddListOfNewsCommand extends ViewCommand<IAllNewsFragmentView> {
        public final List<NewsEntity> newsEntities;

        AddListOfNewsCommand(List<NewsEntity> newsEntities) {
            super("addListOfNews", AddToEndSingleStrategy.class);
            this.newsEntities = newsEntities;
        }

        @Override
        public void apply(IAllNewsFragmentView mvpView) {
            mvpView.addListOfNews(newsEntities);
        }
    }

    /**
     * Start and stop are separate command kinds, so both can sit in the queue at once; their order
     * there decides which state a newly attached view ends up in.
     */
    @Override
    public void startRefreshingView() {
        StartRefreshingViewCommand startRefreshingViewCommand = new StartRefreshingViewCommand();
        mViewCommands.beforeApply(startRefreshingViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IAllNewsFragmentView view : mViews) {
            view.startRefreshingView();
        }

        mViewCommands.afterApply(startRefreshingViewCommand);
    }

    public class StartRefreshingViewCommand extends ViewCommand<IAllNewsFragmentView> {
        StartRefreshingViewCommand() {
            super("startRefreshingView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(IAllNewsFragmentView mvpView) {
            mvpView.startRefreshingView();
        }
    }

    @Override
    public void stopRefreshingView() {
        StopRefreshingViewCommand stopRefreshingViewCommand = new StopRefreshingViewCommand();
        mViewCommands.beforeApply(stopRefreshingViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IAllNewsFragmentView view : mViews) {
            view.stopRefreshingView();
        }

        mViewCommands.afterApply(stopRefreshingViewCommand);
    }

    public class StopRefreshingViewCommand extends ViewCommand<IAllNewsFragmentView> {
        StopRefreshingViewCommand() {
            super("stopRefreshingView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(IAllNewsFragmentView mvpView) {
            mvpView.stopRefreshingView();
        }
    }

    /**
     * The error message is stored like the other calls, so a view that attaches later also
     * receives it, at most once from the queue.
     */
    @Override
    public void showServerErrorMsg() {
        ShowServerErrorMsgCommand showServerErrorMsgCommand = new ShowServerErrorMsgCommand();
        mViewCommands.beforeApply(showServerErrorMsgCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IAllNewsFragmentView view : mViews) {
            view.showServerErrorMsg();
        }

        mViewCommands.afterApply(showServerErrorMsgCommand);
    }

    public class ShowServerErrorMsgCommand extends ViewCommand<IAllNewsFragmentView> {
        ShowServerErrorMsgCommand() {
            super("showServerErrorMsg", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(IAllNewsFragmentView mvpView) {
            mvpView.showServerErrorMsg();
        }
    }
}
