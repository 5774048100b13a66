/*
 * Records each partner-list update as a command and forwards it to every attached view, so a view
 * that attaches later is replayed the latest list.
 */
package com.apps.twelve.floor.plafonds.feature.settings.views;

import com.apps.twelve.floor.plafonds.data.model.PartnerEntity;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

import java.util.List;

public class IPartnersFragment$$State extends MvpViewState<IPartnersFragment>
									  implements IPartnersFragment {

	@Override
	public void showPartners(List<PartnerEntity> partnerEntityList) {
		ShowPartnersCommand showPartnersCommand
				= new ShowPartnersCommand(partnerEntityList);
		// Queued before delivery so the list survives while no view is attached; add-to-end-single
		// drops any earlier showPartners command and keeps only the newest.
		mViewCommands.beforeApply(showPartnersCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IPartnersFragment view : mViews) {
			view.showPartners(partnerEntityList);
		}

		mViewCommands.afterApply(showPartnersCommand);
	}

	public class ShowPartnersCommand extends ViewCommand<IPartnersFragment> {

		/**
		 * Kept as given; replay passes this same list reference.
		 */
		public final List<PartnerEntity> partnerEntityList;

		ShowPartnersCommand(List<PartnerEntity> partnerEntityList) {
			super("showPartners", AddToEndSingleStrategy.class);
			this.partnerEntityList = partnerEntityList;
		}

		@Override
		public void apply(IPartnersFragment mvpView) {
			mvpView.showPartners(this.partnerEntityList);
		}
	}

}
