/*
 * Queues theme-screen commands and forwards them to every attached view; each command carries its
 * int argument, so replay to a later-attached view repeats the same call. Both use
 * add-to-end-single, so the queue holds at most one of each, the newest.
 */
package com.apps.twelve.floor.plafonds.feature.settings.views;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

public class IThemeDialogFragmentView$$State extends MvpViewState<IThemeDialogFragmentView>
        implements IThemeDialogFragmentView {

    @Override
    public void showSetThemeDialog(int position) {
        ShowSetThemeDialogCommand showSetThemeDialogCommand
                = new ShowSetThemeDialogCommand(position);
        // Only the newest position is kept: calling with 2 then 5 leaves one queued command with
        // position 5.
        mViewCommands.beforeApply(showSetThemeDialogCommand);

        // With no view attached the call ends here, leaving the command queued for the next
        // attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IThemeDialogFragmentView view : mViews) {
            view.showSetThemeDialog(position);
        }

        mViewCommands.afterApply(showSetThemeDialogCommand);
    }

    @Override
    public void showThemeApp(int positionTheme) {
        ShowThemeAppCommand showThemeAppCommand
                = new ShowThemeAppCommand(positionTheme);
        // Separate from the dialog command, so a pending dialog and a theme position can both sit
        // in the queue.
        mViewCommands.beforeApply(showThemeAppCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IThemeDialogFragmentView view : mViews) {
            view.showThemeApp(positionTheme);
        }

        mViewCommands.afterApply(showThemeAppCommand);
    }

    public class ShowSetThemeDialogCommand extends ViewCommand<IThemeDialogFragmentView> {

        public final int position;

        ShowSetThemeDialogCommand(int position) {
            super("showSetThemeDialog", AddToEndSingleStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(IThemeDialogFragmentView mvpView) {
            mvpView.showSetThemeDialog(this.position);
        }

    }

    public class ShowThemeAppCommand extends ViewCommand<IThemeDialogFragmentView> {

        public final int positionTheme;

        ShowThemeAppCommand(int positionTheme) {
            super("showThemeApp", AddToEndSingleStrategy.class);
            this.positionTheme = positionTheme;
        }

        @Override
        public void apply(IThemeDialogFragmentView mvpView) {
            mvpView.showThemeApp(this.positionTheme);
        }

    }

}
