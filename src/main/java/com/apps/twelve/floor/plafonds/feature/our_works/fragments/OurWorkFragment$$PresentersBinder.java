/*
 * Tells the MVP library how to fill OurWorkFragment.mPresenter. It supplies one LOCAL presenter
 * field whose providePresenter makes a new OurWorkFragmentPresenter and whose bind casts the
 * presenter it receives and stores it in the fragment.
 */
package com.apps.twelve.floor.plafonds.feature.our_works.fragments;

import com.apps.twelve.floor.plafonds.feature.our_works.presenters.OurWorkFragmentPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class OurWorkFragment$$PresentersBinder extends PresenterBinder<OurWorkFragment> {
    @Override
    public List<PresenterField<OurWorkFragment>> getPresenterFields() {
        List<PresenterField<OurWorkFragment>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    public class mPresenterBinder extends PresenterField<OurWorkFragment> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, OurWorkFragmentPresenter.class);
        }

        @Override
        public void bind(OurWorkFragment target, MvpPresenter presenter) {
            // Writing the field directly requires it to be package-private and this class to share
            // the fragment's package.
            target.mPresenter = (OurWorkFragmentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(OurWorkFragment delegated) {
            return new OurWorkFragmentPresenter();
        }
    }
}
