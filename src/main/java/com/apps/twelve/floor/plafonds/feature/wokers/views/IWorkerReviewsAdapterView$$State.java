/*
 * View state for the reviews adapter view; it declares no methods, so it queues no commands.
 */
package com.apps.twelve.floor.plafonds.feature.wokers.views;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class IWorkerReviewsAdapterView$$State extends MvpViewState<IWorkerReviewsAdapterView> implements IWorkerReviewsAdapterView {
}
