/*
 * Supplies the view-state object for the about-info presenter: getViewState builds a new
 * IContactsAboutFragmentView$$State, which queues presenter calls and forwards them to attached
 * views.
 */
package com.apps.twelve.floor.plafonds.feature.contacts.presenters;

import com.apps.twelve.floor.plafonds.feature.contacts.views.IContactsAboutFragmentView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ContactsAboutFragmentPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new IContactsAboutFragmentView$$State();
    }
}
