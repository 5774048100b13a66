/*
 * Presents the report-problem screen by sending the user's text through the data manager and
 * turning the response code into view commands. Success shows feedback at once and closes the
 * screen two seconds later. Failure shows an alert at once, then reverts the animation after the
 * same pause. The data manager is filled through the application component.
 */
package com.apps.twelve.floor.plafonds.feature.settings.presenters;

import com.apps.twelve.floor.plafonds.App;
import com.apps.twelve.floor.plafonds.base.BasePresenter;
import com.apps.twelve.floor.plafonds.data.DataManager;
import com.apps.twelve.floor.plafonds.feature.settings.views.IReportProblemFragmentView;
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers;
import com.arellomobile.mvp.InjectViewState;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

@InjectViewState
public class ReportProblemFragmentPresenter extends BasePresenter<IReportProblemFragmentView> {

    @Inject
    DataManager mDataManager;

    @Override
    protected void inject() {
        // Asks the application-wide component to fill this presenter's @Inject fields, including
        // mDataManager used by sendProblem.
        App.Companion.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
    }

    public void sendProblem(String user_problem) {
        addToUnsubscription(mDataManager.sendReportProblem(user_problem)
                .compose(ThreadSchedulers.applySchedulers())
                .doOnNext(response -> {
                    // Only code exactly 200 counts as success: 201 or 500 both take the alert
                    // branch here and the revert branch after the delay.
                    if (response.code() == 200) {
                        getViewState().stopAnimation();
                        getViewState().openSnackBarOK();
                    } else {
                        getViewState().showAlert();
                    }
                })
                .delay(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() == 200) {
                        getViewState().closeFragment();
                    } else {
                        getViewState().revertAnimation();
                    }
                }, e -> {
                    // Any error from the request or the handlers is logged and the animation
                    // reverted, and closeFragment is not called.
                    Timber.e(e);
                    getViewState().revertAnimation();
                    showMessageException(e);
                }));
    }
}
