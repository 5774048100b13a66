/*
 * Presenter for the partners adapter that adds no behaviour; its inject override passes it to the
 * application component to have its dependency fields filled.
 */
package com.apps.twelve.floor.plafonds.feature.settings.presenters;

import com.apps.twelve.floor.plafonds.App;
import com.apps.twelve.floor.plafonds.base.BasePresenter;
import com.apps.twelve.floor.plafonds.feature.settings.views.IPartnersAdapter;
import com.arellomobile.mvp.InjectViewState;

@InjectViewState
public class PartnersAdapterPresenter extends BasePresenter<IPartnersAdapter> {

    @Override
    protected void inject() {
        App.Companion.getAppComponent().inject(this);
    }
}
