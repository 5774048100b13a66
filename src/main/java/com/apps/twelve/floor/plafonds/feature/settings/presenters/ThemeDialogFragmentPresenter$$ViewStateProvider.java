/*
 * Supplies Moxy with a new IThemeDialogFragmentView$$State for ThemeDialogFragmentPresenter, so
 * commands sent while the dialog is detached are kept according to their strategy and applied when
 * a view attaches.
 */
package com.apps.twelve.floor.plafonds.feature.settings.presenters;

import com.apps.twelve.floor.plafonds.feature.settings.views.IThemeDialogFragmentView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ThemeDialogFragmentPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new IThemeDialogFragmentView$$State();
    }
}
