/*
 * Stands between OurWorkFragmentPresenter and its views. Each view method becomes a command that
 * is queued and, when views are attached, applied to every one of them. The queue lets a view that
 * attaches later replay the commands it missed. All three commands use AddToEndSingleStrategy, so
 * the queue keeps at most one command of each kind, and the latest one goes to the end.
 */
package com.apps.twelve.floor.plafonds.feature.our_works.views;

import com.apps.twelve.floor.plafonds.data.model.OurWorkEntity;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

import java.util.List;

public class IOurWorkFragmentView$$State extends MvpViewState<IOurWorkFragmentView> implements IOurWorkFragmentView {

    @Override
    public void setWorks(List<OurWorkEntity> works) {
        SetWorksCommand command = new SetWorksCommand(works);
        // beforeApply queues the command first, so it is kept even when no view is there to
        // receive it.
        mViewCommands.beforeApply(command);

        // With no views the command just waits in the queue, and afterApply is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IOurWorkFragmentView view : mViews) {
            view.setWorks(works);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void startRefreshing() {
        // Example of the queue: after one fetch it holds start, setWorks, stop. A second fetch
        // moves start to the end. A view that attaches mid-refresh then replays setWorks, stop and
        // start, and shows the spinner.
        StartRefreshingCommand command = new StartRefreshingCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IOurWorkFragmentView view : mViews) {
            view.startRefreshing();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void stopRefreshing() {
        StopRefreshingCommand command = new StopRefreshingCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IOurWorkFragmentView view : mViews) {
            view.stopRefreshing();
        }

        mViewCommands.afterApply(command);
    }

    public class SetWorksCommand extends ViewCommand<IOurWorkFragmentView> {
        public final List<OurWorkEntity> works;

        SetWorksCommand(List<OurWorkEntity> works) {
            // The name identifies the command, and the strategy class decides how it replaces
            // older ones in the queue.
            super("setWorks", AddToEndSingleStrategy.class);
            this.works = works;
        }

        @Override
        public void apply(IOurWorkFragmentView mvpView) {
            mvpView.setWorks(works);
        }
    }

    public class StartRefreshingCommand extends ViewCommand<IOurWorkFragmentView> {
        StartRefreshingCommand() {
            super("startRefreshing", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(IOurWorkFragmentView mvpView) {
            mvpView.startRefreshing();
        }
    }

    public class StopRefreshingCommand extends ViewCommand<IOurWorkFragmentView> {
        StopRefreshingCommand() {
            super("stopRefreshing", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(IOurWorkFragmentView mvpView) {
            mvpView.stopRefreshing();
        }
    }
}
