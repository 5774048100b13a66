/*
 * Declares what the category dialog view can be told: show a list of genres, and start or stop its
 * progress bar. The type-level AddToEndSingleStrategy covers all three calls.
 */
package com.apps.twelve.floor.plafonds.feature.catalog.views;

import com.apps.twelve.floor.plafonds.data.model.category.Genre;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.ArrayList;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface ICategoryDialogFragmentView extends MvpView {

    void fillCategories(ArrayList<Genre> goodsCategoryEntities);


    void startProgressBar();


    void stopProgressBar();
}
