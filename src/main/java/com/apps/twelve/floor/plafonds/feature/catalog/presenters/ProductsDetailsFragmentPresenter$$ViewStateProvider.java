/*
 * Gives the MVP library a new ProductDetailsFragmentView$$State each time a view state is
 * requested for ProductsDetailsFragmentPresenter.
 */
package com.apps.twelve.floor.plafonds.feature.catalog.presenters;

import com.apps.twelve.floor.plafonds.feature.catalog.views.ProductDetailsFragmentView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ProductsDetailsFragmentPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new ProductDetailsFragmentView$$State();
	}
}
