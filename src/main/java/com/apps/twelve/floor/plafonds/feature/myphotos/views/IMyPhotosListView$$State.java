/*
 * Queues showPhotos for IMyPhotosListView. Each call replaces any earlier queued showPhotos, goes
 * to every attached view, and is replayed through ShowPhotosCommand.apply to a view that attaches
 * later.
 */
package com.apps.twelve.floor.plafonds.feature.myphotos.views;

import com.apps.twelve.floor.plafonds.data.model.MyPhotosEntity;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

import java.util.List;

public class IMyPhotosListView$$State extends MvpViewState<IMyPhotosListView> implements IMyPhotosListView {

    @Override
    public void showPhotos(List<MyPhotosEntity> photos) {
        ShowPhotosCommand command = new ShowPhotosCommand(photos);
        mViewCommands.beforeApply(command);

        // With no view attached the method returns, but the command is already queued and waits
        // for the next view.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IMyPhotosListView view : mViews) {
            view.showPhotos(photos);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowPhotosCommand extends ViewCommand<IMyPhotosListView> {
        /**
         * Holds the caller's list itself, so a replay shows the list's contents as they are at
         * replay time.
         */
        public final List<MyPhotosEntity> photos;

        ShowPhotosCommand(List<MyPhotosEntity> photos) {
            super("showPhotos", AddToEndSingleStrategy.class);
            this.photos = photos;
        }

        @Override
        public void apply(IMyPhotosListView mvpView) {
            mvpView.showPhotos(photos);
        }
    }
}
