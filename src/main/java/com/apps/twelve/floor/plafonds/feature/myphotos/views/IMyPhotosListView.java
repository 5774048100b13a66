/*
 * Declares the one call the photo list view accepts. Under AddToEndSingle, only the latest photo
 * list is kept and replayed.
 */
package com.apps.twelve.floor.plafonds.feature.myphotos.views;

import com.apps.twelve.floor.plafonds.data.model.MyPhotosEntity;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface IMyPhotosListView extends MvpView {
    void showPhotos(List<MyPhotosEntity> photos);
}
