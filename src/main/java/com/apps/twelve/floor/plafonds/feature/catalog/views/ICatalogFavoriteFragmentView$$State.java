/*
 * Stands between the favourites presenter and its views: each view call is first recorded as a
 * command, then forwarded to every attached view, so a view that attaches later gets the recorded
 * commands replayed. All three calls follow the same order: build the command, record it with
 * beforeApply, return if no view is attached, or else call each view and finish with afterApply.
 * With AddToEndSingleStrategy only the latest command of each tag is kept.
 */
package com.apps.twelve.floor.plafonds.feature.catalog.views;

import com.apps.twelve.floor.plafonds.data.model.ProductEntity;
import java.util.List;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

public class ICatalogFavoriteFragmentView$$State extends MvpViewState<ICatalogFavoriteFragmentView> implements ICatalogFavoriteFragmentView {
    @Override
    public void showFavoriteGoods(List<ProductEntity> goodsEntities) {
        ShowFavoriteGoodsCommand showFavoriteGoodsCommand = new ShowFavoriteGoodsCommand(goodsEntities);
        // Recording happens before the empty check, so a list sent while no view is attached is
        // still shown once a view attaches.
        mViewCommands.beforeApply(showFavoriteGoodsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ICatalogFavoriteFragmentView view : mViews) {
            view.showFavoriteGoods(goodsEntities);
        }

        // Skipped on the early return above; it runs only after the call has reached at least one
        // view.
        mViewCommands.afterApply(showFavoriteGoodsCommand);
    }

    @Override
    public void startRefreshingView() {
        StartRefreshingViewCommand startRefreshingViewCommand = new StartRefreshingViewCommand();
        mViewCommands.beforeApply(startRefreshingViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ICatalogFavoriteFragmentView view : mViews) {
            view.startRefreshingView();
        }

        mViewCommands.afterApply(startRefreshingViewCommand);
    }

    @Override
    public void stopRefreshingView() {
        StopRefreshingViewCommand stopRefreshingViewCommand = new StopRefreshingViewCommand();
        mViewCommands.beforeApply(stopRefreshingViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ICatalogFavoriteFragmentView view : mViews) {
            view.stopRefreshingView();
        }

        mViewCommands.afterApply(stopRefreshingViewCommand);
    }

    public class ShowFavoriteGoodsCommand extends ViewCommand<ICatalogFavoriteFragmentView> {
        /**
         * Held as given, not copied, so later changes to this list are what a replay shows.
         */
        public final List<ProductEntity> goodsEntities;

        ShowFavoriteGoodsCommand(List<ProductEntity> goodsEntities) {
            // The tag lets the strategy drop an older command with the same tag: showing list A
            // and then list B keeps only B for replay.
            super("showFavoriteGoods", AddToEndSingleStrategy.class);
            this.goodsEntities = goodsEntities;
        }

        @Override
        public void apply(ICatalogFavoriteFragmentView mvpView) {
            mvpView.showFavoriteGoods(this.goodsEntities);
        }
    }

    public class StartRefreshingViewCommand extends ViewCommand<ICatalogFavoriteFragmentView> {
        StartRefreshingViewCommand() {
            super("startRefreshingView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ICatalogFavoriteFragmentView mvpView) {
            mvpView.startRefreshingView();
        }
    }

    public class StopRefreshingViewCommand extends ViewCommand<ICatalogFavoriteFragmentView> {
        StopRefreshingViewCommand() {
            super("stopRefreshingView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ICatalogFavoriteFragmentView mvpView) {
            mvpView.stopRefreshingView();
        }
    }
}
