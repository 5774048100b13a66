/*
 * Records and forwards the catalog presenter's view calls: the goods list, refresh indicator,
 * category title, button text, reset button, favourite count, login start and server error. Each
 * method builds a command, records it with beforeApply, returns if no view is attached and
 * otherwise calls every attached view before afterApply. Commands under AddToEndSingleStrategy are
 * kept per tag for replay to views that attach later. The two under SkipStrategy are never kept,
 * so they reach only views attached at the moment of the call.
 */
package com.apps.twelve.floor.plafonds.feature.catalog.views;

import com.apps.twelve.floor.plafonds.data.model.ProductEntity;
import java.util.List;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class ICatalogFragmentView$$State extends MvpViewState<ICatalogFragmentView> implements ICatalogFragmentView {
    @Override
    public void updateGoodsList(List<ProductEntity> goodsEntities) {
        UpdateGoodsListCommand updateGoodsListCommand = new UpdateGoodsListCommand(goodsEntities);
        // The command is queued before the check for views, so the list is not lost while the
        // fragment is detached.
        mViewCommands.beforeApply(updateGoodsListCommand);

        // With no attached view nothing is shown now; queued commands are applied when a view
        // attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ICatalogFragmentView view : mViews) {
            view.updateGoodsList(goodsEntities);
        }

        // Reached only when at least one view ran the call.
        mViewCommands.afterApply(updateGoodsListCommand);
    }

    @Override
    public void startRefreshingView() {
        StartRefreshingViewCommand startRefreshingViewCommand = new StartRefreshingViewCommand();
        // Start and stop use different tags, so both stay queued, and each new one moves to the
        // end. Calling start, stop, start leaves stop then start, so replay ends with the
        // indicator running.
        mViewCommands.beforeApply(startRefreshingViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ICatalogFragmentView view : mViews) {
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

        for (ICatalogFragmentView view : mViews) {
            view.stopRefreshingView();
        }

        mViewCommands.afterApply(stopRefreshingViewCommand);
    }

    @Override
    public void setCategoryTitle(String title) {
        SetCategoryTitleCommand setCategoryTitleCommand = new SetCategoryTitleCommand(title);
        mViewCommands.beforeApply(setCategoryTitleCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ICatalogFragmentView view : mViews) {
            view.setCategoryTitle(title);
        }

        mViewCommands.afterApply(setCategoryTitleCommand);
    }

    @Override
    public void setButtonDefaultText() {
        SetButtonDefaultTextCommand setButtonDefaultTextCommand = new SetButtonDefaultTextCommand();
        // Queued like the title: the newest call replaces an earlier one of the same tag, while
        // commands with other tags keep their relative order.
        mViewCommands.beforeApply(setButtonDefaultTextCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ICatalogFragmentView view : mViews) {
            view.setButtonDefaultText();
        }

        mViewCommands.afterApply(setButtonDefaultTextCommand);
    }

    @Override
    public void startLoginActivity() {
        StartLoginActivityCommand startLoginActivityCommand = new StartLoginActivityCommand();
        // Under SkipStrategy nothing is queued, so a call made while no view is attached has no
        // effect at all.
        mViewCommands.beforeApply(startLoginActivityCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ICatalogFragmentView view : mViews) {
            view.startLoginActivity();
        }

        mViewCommands.afterApply(startLoginActivityCommand);
    }

    @Override
    public void showServerErrorMsg() {
        ShowServerErrorMsgCommand showServerErrorMsgCommand = new ShowServerErrorMsgCommand();
        // Also under SkipStrategy: an error raised while detached is never shown, and a reattached
        // view does not show an old error again.
        mViewCommands.beforeApply(showServerErrorMsgCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ICatalogFragmentView view : mViews) {
            view.showServerErrorMsg();
        }

        mViewCommands.afterApply(showServerErrorMsgCommand);
    }

    @Override
    public void showResetBtn() {
        ShowResetBtnCommand showResetBtnCommand = new ShowResetBtnCommand();
        mViewCommands.beforeApply(showResetBtnCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ICatalogFragmentView view : mViews) {
            view.showResetBtn();
        }

        mViewCommands.afterApply(showResetBtnCommand);
    }

    @Override
    public void setFavoriteCount(int count) {
        SetFavoriteCountCommand setFavoriteCountCommand = new SetFavoriteCountCommand(count);
        // Only the newest count is queued; setting 3 and then 5 replays just 5.
        mViewCommands.beforeApply(setFavoriteCountCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ICatalogFragmentView view : mViews) {
            view.setFavoriteCount(count);
        }

        mViewCommands.afterApply(setFavoriteCountCommand);
    }

    public class UpdateGoodsListCommand extends ViewCommand<ICatalogFragmentView> {
        /**
         * Kept as the same list object the presenter passed.
         */
        public final List<ProductEntity> goodsEntities;

        UpdateGoodsListCommand(List<ProductEntity> goodsEntities) {
            // The tag "updateGoodsList" groups these commands, so each new list replaces the
            // earlier one in the queue.
            super("updateGoodsList", AddToEndSingleStrategy.class);
            this.goodsEntities = goodsEntities;
        }

        @Override
        public void apply(ICatalogFragmentView mvpView) {
            mvpView.updateGoodsList(this.goodsEntities);
        }
    }

    public class StartRefreshingViewCommand extends ViewCommand<ICatalogFragmentView> {
        StartRefreshingViewCommand() {
            super("startRefreshingView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ICatalogFragmentView mvpView) {
            mvpView.startRefreshingView();
        }
    }

    public class StopRefreshingViewCommand extends ViewCommand<ICatalogFragmentView> {
        StopRefreshingViewCommand() {
            super("stopRefreshingView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ICatalogFragmentView mvpView) {
            mvpView.stopRefreshingView();
        }
    }

    public class SetCategoryTitleCommand extends ViewCommand<ICatalogFragmentView> {
        /**
         * A null title is not checked here; it is stored and forwarded unchanged.
         */
        public final String title;

        SetCategoryTitleCommand(String title) {
            super("setCategoryTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(ICatalogFragmentView mvpView) {
            mvpView.setCategoryTitle(this.title);
        }
    }

    public class SetButtonDefaultTextCommand extends ViewCommand<ICatalogFragmentView> {
        SetButtonDefaultTextCommand() {
            super("setButtonDefaultText", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ICatalogFragmentView mvpView) {
            mvpView.setButtonDefaultText();
        }
    }

    public class StartLoginActivityCommand extends ViewCommand<ICatalogFragmentView> {
        StartLoginActivityCommand() {
            // Apart from the error message, no other command here uses SkipStrategy, so the login
            // screen is not opened again when a view reattaches.
            super("startLoginActivity", SkipStrategy.class);
        }

        @Override
        public void apply(ICatalogFragmentView mvpView) {
            mvpView.startLoginActivity();
        }
    }

    public class ShowServerErrorMsgCommand extends ViewCommand<ICatalogFragmentView> {
        ShowServerErrorMsgCommand() {
            super("showServerErrorMsg", SkipStrategy.class);
        }

        @Override
        public void apply(ICatalogFragmentView mvpView) {
            mvpView.showServerErrorMsg();
        }
    }

    public class ShowResetBtnCommand extends ViewCommand<ICatalogFragmentView> {
        ShowResetBtnCommand() {
            // A single queued entry means a reattached view shows the reset button once, however
            // often it was asked for.
            super("showResetBtn", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ICatalogFragmentView mvpView) {
            mvpView.showResetBtn();
        }
    }

    public class SetFavoriteCountCommand extends ViewCommand<ICatalogFragmentView> {
        /**
         * A primitive, so the replayed count is the value at call time.
         */
        public final int count;

        SetFavoriteCountCommand(int count) {
            super("setFavoriteCount", AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(ICatalogFragmentView mvpView) {
            mvpView.setFavoriteCount(this.count);
        }
    }
}
