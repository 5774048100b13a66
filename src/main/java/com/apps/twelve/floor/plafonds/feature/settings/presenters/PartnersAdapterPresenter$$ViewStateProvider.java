/*
 * Supplies the view state for the partners adapter presenter; every getViewState call returns a
 * fresh IPartnersAdapter$$State rather than a shared one.
 */
package com.apps.twelve.floor.plafonds.feature.settings.presenters;

import com.apps.twelve.floor.plafonds.feature.settings.views.IPartnersAdapter$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class PartnersAdapterPresenter$$ViewStateProvider extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new IPartnersAdapter$$State();
    }
}
