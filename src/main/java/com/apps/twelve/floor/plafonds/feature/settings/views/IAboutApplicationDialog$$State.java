/*
 * Holds the about dialog's view state; with no view methods, it queues nothing.
 */
package com.apps.twelve.floor.plafonds.feature.settings.views;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class IAboutApplicationDialog$$State extends MvpViewState<IAboutApplicationDialog> implements IAboutApplicationDialog {

}
