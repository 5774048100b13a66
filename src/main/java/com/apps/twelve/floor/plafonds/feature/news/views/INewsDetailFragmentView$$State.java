/*
 * View-state for INewsDetailFragmentView; having no view methods, it keeps no commands.
 */
package com.apps.twelve.floor.plafonds.feature.news.views;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class INewsDetailFragmentView$$State extends MvpViewState<INewsDetailFragmentView> implements INewsDetailFragmentView {

}
