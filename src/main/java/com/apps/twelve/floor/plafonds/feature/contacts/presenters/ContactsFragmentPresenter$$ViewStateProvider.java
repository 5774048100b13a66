/*
 * Supplies the contacts presenter's view state: getViewState returns a new
 * IContactsFragmentView$$State, through which presenter calls are queued and forwarded to views.
 */
package com.apps.twelve.floor.plafonds.feature.contacts.presenters;

import com.apps.twelve.floor.plafonds.feature.contacts.views.IContactsFragmentView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ContactsFragmentPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new IContactsFragmentView$$State();
    }
}
