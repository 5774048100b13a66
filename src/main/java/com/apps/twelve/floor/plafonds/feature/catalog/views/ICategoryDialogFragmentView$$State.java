/*
 * Stands in front of the attached category dialog views and records each call as a command, so a
 * view that attaches later, or comes back after being recreated, can be brought to the latest
 * state. Each method wraps its arguments in a command, gives it to the command queue, forwards the
 * call to every attached view and then reports it as applied. All three commands use
 * AddToEndSingleStrategy, so the queue keeps only the newest call of each kind.
 */
package com.apps.twelve.floor.plafonds.feature.catalog.views;

import com.apps.twelve.floor.plafonds.data.model.category.Genre;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

import java.util.ArrayList;

public class ICategoryDialogFragmentView$$State extends MvpViewState<ICategoryDialogFragmentView> implements ICategoryDialogFragmentView {
    @Override
    public void fillCategories(ArrayList<Genre> goodsCategoryEntities) {
        FillCategoriesCommand fillCategoriesCommand = new FillCategoriesCommand(goodsCategoryEntities);
        // beforeApply runs before the check for views, so the command is queued even while no view
        // is attached and can be replayed when one attaches.
        this.mViewCommands.beforeApply(fillCategoriesCommand);

        // With no views there is nothing to forward to, and the method returns before afterApply.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ICategoryDialogFragmentView view : this.mViews) {
            view.fillCategories(goodsCategoryEntities);
        }

        this.mViewCommands.afterApply(fillCategoriesCommand);
    }

    @Override
    public void stopProgressBar() {
        StopProgressBarCommand stopProgressBarCommand = new StopProgressBarCommand();
        this.mViewCommands.beforeApply(stopProgressBarCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ICategoryDialogFragmentView view : this.mViews) {
            view.stopProgressBar();
        }

        this.mViewCommands.afterApply(stopProgressBarCommand);
    }

    @Override
    public void startProgressBar() {
        StartProgressBarCommand startProgressBarCommand = new StartProgressBarCommand();
        this.mViewCommands.beforeApply(startProgressBarCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ICategoryDialogFragmentView view : this.mViews) {
            view.startProgressBar();
        }

        this.mViewCommands.afterApply(startProgressBarCommand);
    }

    public class FillCategoriesCommand extends ViewCommand<ICategoryDialogFragmentView> {
        /**
         * The list is kept by reference, so changes the caller makes to that same list later are
         * also seen when the command is replayed.
         */
        public final ArrayList<Genre> goodsCategoryEntities;

        FillCategoriesCommand(ArrayList<Genre> goodsCategoryEntities) {
            // With this strategy a new fill drops the older one: fillCategories(A) then
            // fillCategories(B) leaves only B to replay.
            super("fillCategories", AddToEndSingleStrategy.class);
            this.goodsCategoryEntities = goodsCategoryEntities;
        }

        @Override
        public void apply(ICategoryDialogFragmentView mvpView) {
            mvpView.fillCategories(this.goodsCategoryEntities);
        }
    }

    public class StopProgressBarCommand extends ViewCommand<ICategoryDialogFragmentView> {
        StopProgressBarCommand() {
            super("stopProgressBar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ICategoryDialogFragmentView mvpView) {
            mvpView.stopProgressBar();
        }
    }

    public class StartProgressBarCommand extends ViewCommand<ICategoryDialogFragmentView> {
        StartProgressBarCommand() {
            super("startProgressBar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ICategoryDialogFragmentView mvpView) {
            mvpView.startProgressBar();
        }
    }
}
