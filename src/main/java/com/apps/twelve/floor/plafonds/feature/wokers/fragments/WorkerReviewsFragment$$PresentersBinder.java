/*
 * Lets Moxy find and build the presenter of WorkerReviewsFragment: it reports one presenter field,
 * makes a fresh presenter for it on request and writes that presenter back into the fragment's
 * mPresenter field.
 */
package com.apps.twelve.floor.plafonds.feature.wokers.fragments;

import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerReviewsFragmentPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class WorkerReviewsFragment$$PresentersBinder extends PresenterBinder<WorkerReviewsFragment> {
    @Override
    public List<PresenterField<WorkerReviewsFragment>> getPresenterFields() {
        // A new list is built on every call and always holds exactly one field description.
        List<PresenterField<WorkerReviewsFragment>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    /*public class for presenter's binding*/
    public class mPresenterBinder extends PresenterField<WorkerReviewsFragment> {
        public mPresenterBinder() {
            // The tag matches the field name; LOCAL type with a null presenter id means the
            // presenter belongs to this fragment rather than being shared under a global id.
            super("mPresenter", PresenterType.LOCAL, null, WorkerReviewsFragmentPresenter.class);
        }

        @Override
        public void bind(WorkerReviewsFragment target, MvpPresenter presenter) {
            // The unchecked cast relies on Moxy passing the presenter made by providePresenter
            // below.
            target.mPresenter = (com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerReviewsFragmentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WorkerReviewsFragment delegated) {
            // Ignores the fragment argument and returns a new presenter every time it is asked.
            return new WorkerReviewsFragmentPresenter();
        }
    }
}
