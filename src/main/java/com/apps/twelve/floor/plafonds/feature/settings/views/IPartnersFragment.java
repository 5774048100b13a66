/*
 * View contract for the partners screen; each showPartners call is queued so only the most recent
 * list is kept for replay.
 */
package com.apps.twelve.floor.plafonds.feature.settings.views;

import com.apps.twelve.floor.plafonds.data.model.PartnerEntity;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface IPartnersFragment extends MvpView {
	void showPartners(List<PartnerEntity> partnerEntityList);
}
