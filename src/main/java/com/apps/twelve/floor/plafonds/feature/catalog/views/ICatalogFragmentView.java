/*
 * Lists the calls the catalog presenter makes on its view; each call's strategy decides whether it
 * is replayed to a view that attaches later.
 */
package com.apps.twelve.floor.plafonds.feature.catalog.views;

import com.apps.twelve.floor.plafonds.data.model.ProductEntity;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface ICatalogFragmentView extends MvpView {

    void updateGoodsList(List<ProductEntity> goodsEntities);

    void startRefreshingView();

    void stopRefreshingView();

    void setCategoryTitle(String title);

    void setButtonDefaultText();

    /**
     * Overrides the interface default: these two are one-time events, delivered only to views
     * attached when the call is made.
     */
    @StateStrategyType(SkipStrategy.class)
    void startLoginActivity();

    @StateStrategyType(SkipStrategy.class)
    void showServerErrorMsg();

    void showResetBtn();

    void setFavoriteCount(int count);
}
