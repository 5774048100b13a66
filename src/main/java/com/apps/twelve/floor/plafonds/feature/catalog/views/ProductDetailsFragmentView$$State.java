/*
 * Records every call made on the product details view as a command and forwards it to the attached
 * views, so a view that attaches later can be replayed into the same state. Favorite and basket
 * status use AddToEndStrategy, which appends each call to the queue, while updateCountOnIcon uses
 * AddToEndSingleStrategy, which keeps only its latest call. Each method queues its command before
 * forwarding, and reports it as applied only after it has been passed to the attached views.
 */
package com.apps.twelve.floor.plafonds.feature.catalog.views;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

public class ProductDetailsFragmentView$$State extends MvpViewState<ProductDetailsFragmentView> implements ProductDetailsFragmentView {
    @Override
    public void setStatusFavorite(boolean statusFavorite) {
        SetStatusFavoriteCommand setStatusFavoriteCommand = new SetStatusFavoriteCommand(statusFavorite);
        this.mViewCommands.beforeApply(setStatusFavoriteCommand);

        // With no view attached the method stops here, and the command stays in the queue for the
        // next view that attaches.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ProductDetailsFragmentView view : this.mViews) {
            view.setStatusFavorite(statusFavorite);
        }

        this.mViewCommands.afterApply(setStatusFavoriteCommand);
    }

    @Override
    public void setStatusBasket(boolean statusBasket) {
        SetStatusBasketCommand setStatusBasketCommand = new SetStatusBasketCommand(statusBasket);
        this.mViewCommands.beforeApply(setStatusBasketCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ProductDetailsFragmentView view : this.mViews) {
            view.setStatusBasket(statusBasket);
        }

        this.mViewCommands.afterApply(setStatusBasketCommand);
    }

    @Override
    public void updateCountOnIcon() {
        UpdateCountOnIconCommand updateCountOnIconCommand = new UpdateCountOnIconCommand();
        this.mViewCommands.beforeApply(updateCountOnIconCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (ProductDetailsFragmentView view : this.mViews) {
            view.updateCountOnIcon();
        }

        this.mViewCommands.afterApply(updateCountOnIconCommand);
    }

    public class SetStatusFavoriteCommand extends ViewCommand<ProductDetailsFragmentView> {
        public final boolean statusFavorite;

        SetStatusFavoriteCommand(boolean statusFavorite) {
            // AddToEndStrategy keeps every call, so setStatusFavorite(true) then
            // setStatusFavorite(false) both stay queued and replay in that order, ending on false.
            super("setStatusFavorite", AddToEndStrategy.class);
            this.statusFavorite = statusFavorite;
        }

        @Override
        public void apply(ProductDetailsFragmentView mvpView) {
            mvpView.setStatusFavorite(this.statusFavorite);
        }
    }

    public class SetStatusBasketCommand extends ViewCommand<ProductDetailsFragmentView> {
        public final boolean statusBasket;

        SetStatusBasketCommand(boolean statusBasket) {
            // Basket changes are queued the same append-only way, so a view that attaches late
            // sees each one replayed in order.
            super("setStatusBasket", AddToEndStrategy.class);
            this.statusBasket = statusBasket;
        }

        @Override
        public void apply(ProductDetailsFragmentView mvpView) {
            mvpView.setStatusBasket(this.statusBasket);
        }
    }

    public class UpdateCountOnIconCommand extends ViewCommand<ProductDetailsFragmentView> {
        UpdateCountOnIconCommand() {
            // Only the newest update is kept, so three calls made while no view is attached replay
            // as one.
            super("updateCountOnIcon", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ProductDetailsFragmentView mvpView) {
            mvpView.updateCountOnIcon();
        }
    }
}
