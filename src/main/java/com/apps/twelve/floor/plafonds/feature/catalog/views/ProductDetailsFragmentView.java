/*
 * Declares the calls the product details view accepts. The type default is AddToEndSingleStrategy,
 * but the two status setters override it with AddToEndStrategy, so every favorite and basket
 * change is kept in the queue.
 */
package com.apps.twelve.floor.plafonds.feature.catalog.views;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface ProductDetailsFragmentView extends MvpView {
    @StateStrategyType(AddToEndStrategy.class)
    void setStatusFavorite(boolean statusFavorite);


    @StateStrategyType(AddToEndStrategy.class)
    void setStatusBasket(boolean statusBasket);


    void updateCountOnIcon();
}
