/*
 * Records each favorite-status call as a command and forwards it to every attached view. A view
 * that attaches later can then be brought up to date by replaying the stored commands.
 */
package com.apps.twelve.floor.plafonds.feature.our_works.views;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

public class IWorkDetailsFragmentView$$State extends MvpViewState<IWorkDetailsFragmentView> implements IWorkDetailsFragmentView {

    @Override
    public void setStatusFavorite(boolean statusFavorite) {
        SetStatusFavoriteCommand command = new SetStatusFavoriteCommand(statusFavorite);
        // The command is stored before the empty-view check, so the call is kept even when no view
        // is attached and can still reach a view that attaches later.
        mViewCommands.beforeApply(command);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }

        for(IWorkDetailsFragmentView view : mViews) {
            view.setStatusFavorite(statusFavorite);
        }

        mViewCommands.afterApply(command);
    }

    public class SetStatusFavoriteCommand extends ViewCommand<IWorkDetailsFragmentView> {
        public final boolean statusFavorite;

        SetStatusFavoriteCommand(boolean statusFavorite) {
            // AddToEndStrategy appends every call instead of replacing earlier ones, so a replay
            // repeats each favorite change in order.
            super("setStatusFavorite", AddToEndStrategy.class);
            this.statusFavorite = statusFavorite;
        }

        @Override
        public void apply(IWorkDetailsFragmentView mvpView) {
            mvpView.setStatusFavorite(statusFavorite);
        }
    }
}
