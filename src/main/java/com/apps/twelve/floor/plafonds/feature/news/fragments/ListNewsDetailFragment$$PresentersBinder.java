/*
 * Tells the MVP library how to fill ListNewsDetailFragment.mPresenter. getPresenterFields returns
 * one entry: a LOCAL field that creates a new ListNewsDetailPresenter through providePresenter and
 * writes it into the fragment through bind.
 */
package com.apps.twelve.floor.plafonds.feature.news.fragments;

import com.apps.twelve.floor.plafonds.feature.news.presenters.ListNewsDetailPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class ListNewsDetailFragment$$PresentersBinder extends PresenterBinder<ListNewsDetailFragment> {
    @Override
    public List<PresenterField<ListNewsDetailFragment>> getPresenterFields() {
        List<PresenterField<ListNewsDetailFragment>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    public class mPresenterBinder extends PresenterField<ListNewsDetailFragment> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, ListNewsDetailPresenter.class);
        }

        @Override
        public void bind(ListNewsDetailFragment target, MvpPresenter presenter) {
            // bind writes the package-private field directly, which works because this class is in
            // the fragment's package.
            target.mPresenter = (ListNewsDetailPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ListNewsDetailFragment delegated) {
            // A new presenter is made whenever the library asks, without using the fragment passed
            // in.
            return new ListNewsDetailPresenter();
        }
    }
}
