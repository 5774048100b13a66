/*
 * Queues the report-problem screen's view commands and forwards each call to every attached view.
 * Four commands use add-to-end-single, so only the newest of each kind is kept and replayed to a
 * view that attaches later. closeFragment uses skip, so it reaches only views attached at call
 * time and is never stored. Each method follows the same order: queue, deliver if any view is
 * attached, then notify the queue.
 */
package com.apps.twelve.floor.plafonds.feature.settings.views;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class IReportProblemFragmentView$$State extends MvpViewState<IReportProblemFragmentView>
                                               implements IReportProblemFragmentView {

    @Override
    public void closeFragment() {
        CloseFragmentCommand closeFragmentCommand
                = new CloseFragmentCommand();
        // Under skip strategy this stores nothing, so a close requested while no view is attached
        // is lost rather than replayed.
        mViewCommands.beforeApply(closeFragmentCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IReportProblemFragmentView view : mViews) {
            view.closeFragment();
        }

        mViewCommands.afterApply(closeFragmentCommand);
    }

    @Override
    public void showAlert() {
        ShowAlertCommand showAlertCommand
                = new ShowAlertCommand();
        mViewCommands.beforeApply(showAlertCommand);

        // With no view attached, the alert command stays queued and is shown when a view attaches;
        // afterApply is then not reached.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IReportProblemFragmentView view : mViews) {
            view.showAlert();
        }

        mViewCommands.afterApply(showAlertCommand);
    }

    @Override
    public void stopAnimation() {
        StopAnimationCommand stopAnimationCommand
                = new StopAnimationCommand();
        // Replaces any earlier queued stopAnimation command, so repeated calls replay only once.
        mViewCommands.beforeApply(stopAnimationCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IReportProblemFragmentView view : mViews) {
            view.stopAnimation();
        }

        mViewCommands.afterApply(stopAnimationCommand);
    }

    @Override
    public void revertAnimation() {
        RevertAnimationCommand revertAnimationCommand
                = new RevertAnimationCommand();
        // A stopAnimation queued earlier is not removed here, since only commands of the same kind
        // are replaced; replay follows queue order.
        mViewCommands.beforeApply(revertAnimationCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IReportProblemFragmentView view : mViews) {
            view.revertAnimation();
        }

        mViewCommands.afterApply(revertAnimationCommand);
    }

    @Override
    public void openSnackBarOK() {
        OpenSnackBarOKCommand openSnackBarOKCommand
                = new OpenSnackBarOKCommand();
        // Queued like the others, so a success snackbar requested while detached is shown once a
        // view attaches, and again on each later attach.
        mViewCommands.beforeApply(openSnackBarOKCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IReportProblemFragmentView view : mViews) {
            view.openSnackBarOK();
        }

        mViewCommands.afterApply(openSnackBarOKCommand);
    }

    public class OpenSnackBarOKCommand extends ViewCommand<IReportProblemFragmentView> {

        OpenSnackBarOKCommand() {
            // Registers the command under the add-to-end-single strategy, which decides how it is
            // queued.
            super("openSnackBarOK", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(IReportProblemFragmentView mvpView) {
            mvpView.openSnackBarOK();
        }
    }

    public class RevertAnimationCommand extends ViewCommand<IReportProblemFragmentView> {

        RevertAnimationCommand() {
            super("revertAnimation", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(IReportProblemFragmentView mvpView) {
            mvpView.revertAnimation();
        }
    }

    public class StopAnimationCommand extends ViewCommand<IReportProblemFragmentView> {

        StopAnimationCommand() {
            super("stopAnimation", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(IReportProblemFragmentView mvpView) {
            mvpView.stopAnimation();
        }
    }

    public class ShowAlertCommand extends ViewCommand<IReportProblemFragmentView> {

        ShowAlertCommand() {
            super("showAlert", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(IReportProblemFragmentView mvpView) {
            mvpView.showAlert();
        }
    }

    public class CloseFragmentCommand extends ViewCommand<IReportProblemFragmentView> {

        CloseFragmentCommand() {
            // Skip strategy keeps this command out of the queue, so it is never replayed to a view
            // that attaches later.
            super("closeFragment", SkipStrategy.class);
        }

        @Override
        public void apply(IReportProblemFragmentView mvpView) {
            mvpView.closeFragment();
        }
    }

}
