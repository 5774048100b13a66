/*
 * Stands between the about-info presenter and its views: each interface call becomes a command, is
 * recorded in the queue, then goes to every attached view. All three commands use
 * AddToEndSingleStrategy, so a repeat call moves its command to the end and the queue holds at
 * most one of each. A view that attaches later therefore gets the latest info, plus whichever of
 * start or stop refreshing came last.
 */
package com.apps.twelve.floor.plafonds.feature.contacts.views;

import com.apps.twelve.floor.plafonds.data.model.AboutEntity;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

public class IContactsAboutFragmentView$$State extends MvpViewState<IContactsAboutFragmentView> implements IContactsAboutFragmentView {

    @Override
    public void setAboutInfo(AboutEntity aboutInfo) {
        SetAboutInfoCommand command = new SetAboutInfoCommand(aboutInfo);
        // Recording comes before the view check, so a call made with no view attached is still
        // kept for replay.
        mViewCommands.beforeApply(command);

        // With no views the method returns early and afterApply is skipped for this command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IContactsAboutFragmentView view : mViews) {
            view.setAboutInfo(aboutInfo);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void startRefreshing() {
        StartRefreshingCommand command = new StartRefreshingCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IContactsAboutFragmentView view : mViews) {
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

        for (IContactsAboutFragmentView view : mViews) {
            view.stopRefreshing();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Holds the entity so the queue can replay setAboutInfo on a view that attaches later.
     */
    public class SetAboutInfoCommand extends ViewCommand<IContactsAboutFragmentView> {
        public final AboutEntity aboutInfo;

        SetAboutInfoCommand(AboutEntity aboutInfo) {
            super("setAboutInfo", AddToEndSingleStrategy.class);
            this.aboutInfo = aboutInfo;
        }

        @Override
        public void apply(IContactsAboutFragmentView mvpView) {
            mvpView.setAboutInfo(aboutInfo);
        }
    }

    /**
     * Carries no data; its name alone lets the strategy replace an earlier start command.
     */
    public class StartRefreshingCommand extends ViewCommand<IContactsAboutFragmentView> {
        StartRefreshingCommand() {
            super("startRefreshing", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(IContactsAboutFragmentView mvpView) {
            mvpView.startRefreshing();
        }
    }

    public class StopRefreshingCommand extends ViewCommand<IContactsAboutFragmentView> {
        StopRefreshingCommand() {
            super("stopRefreshing", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(IContactsAboutFragmentView mvpView) {
            mvpView.stopRefreshing();
        }
    }
}
