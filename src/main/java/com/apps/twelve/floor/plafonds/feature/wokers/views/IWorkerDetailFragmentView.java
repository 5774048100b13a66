/*
 * Declares what a worker-detail screen must display: name, image with gender, rating, speciality
 * and rank. The annotation makes each setter's latest value replayable to newly attached views.
 */
package com.apps.twelve.floor.plafonds.feature.wokers.views;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface IWorkerDetailFragmentView extends MvpView {

    void setName(String name);
    void setImage(String url, String gender);
    void setRating(float rating);
    void setSpeciality(String speciality);
    void setRank(String rank);
}
