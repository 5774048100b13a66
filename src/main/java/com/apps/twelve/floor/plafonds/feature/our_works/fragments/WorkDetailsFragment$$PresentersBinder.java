/*
 * Gives the MVP library the one presenter field of WorkDetailsFragment. It names the field,
 * creates a WorkDetailsFragmentPresenter when asked, and writes the presenter it gets back into
 * the fragment.
 */
package com.apps.twelve.floor.plafonds.feature.our_works.fragments;

import com.apps.twelve.floor.plafonds.feature.our_works.presenters.WorkDetailsFragmentPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class WorkDetailsFragment$$PresentersBinder extends PresenterBinder<WorkDetailsFragment> {
    @Override
    public List<PresenterField<WorkDetailsFragment>> getPresenterFields() {
        List<PresenterField<WorkDetailsFragment>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    public class mPresenterBinder extends PresenterField<WorkDetailsFragment> {
        public mPresenterBinder() {
            // The field name serves as the tag, and LOCAL keeps the presenter to this fragment
            // instead of sharing it globally.
            super("mPresenter", PresenterType.LOCAL, null, WorkDetailsFragmentPresenter.class);
        }

        @Override
        public void bind(WorkDetailsFragment target, MvpPresenter presenter) {
            // This direct write needs mPresenter to stay non-private in the fragment.
            target.mPresenter = (WorkDetailsFragmentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WorkDetailsFragment delegated) {
            return new WorkDetailsFragmentPresenter();
        }
    }
}
