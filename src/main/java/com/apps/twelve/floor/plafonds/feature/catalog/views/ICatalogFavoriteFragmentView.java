/*
 * Declares the calls the favourites presenter makes on its view: the goods list and the refresh
 * indicator.
 */
package com.apps.twelve.floor.plafonds.feature.catalog.views;

import com.apps.twelve.floor.plafonds.data.model.ProductEntity;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

/**
 * Applies to all three methods, so a new view sees only the latest call of each.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface ICatalogFavoriteFragmentView extends MvpView {

    void showFavoriteGoods(List<ProductEntity> goodsEntities);

    void startRefreshingView();

    void stopRefreshingView();
}
