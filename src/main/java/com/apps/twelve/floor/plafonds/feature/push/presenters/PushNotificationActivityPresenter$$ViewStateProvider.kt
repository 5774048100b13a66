/*
 * Gives the MVP library a new PushNotificationActivityView$$State on each call, the state object
 * that records and replays commands for PushNotificationActivityPresenter's views.
 */
package com.apps.twelve.floor.plafonds.feature.push.presenters

import com.apps.twelve.floor.plafonds.feature.push.views.`PushNotificationActivityView$$State`
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `PushNotificationActivityPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `PushNotificationActivityView$$State`()
}
