/*
 * Records each settings-view call as a Moxy command and then forwards it to every attached view.
 * Each public method builds its command and hands it to mViewCommands.beforeApply, so the
 * command's strategy decides whether it is kept for replay. The method then calls the same method
 * on each view, and only after that reports afterApply. When no view is attached, the method
 * returns right after beforeApply: a kept command waits in the queue for the next view, while the
 * call itself reaches nobody.
 */
package com.apps.twelve.floor.plafonds.feature.settings.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `ISettingsFragmentView$$State`: MvpViewState<ISettingsFragmentView>(), ISettingsFragmentView{

    override fun openUserProfileFragment() {
        val command = OpenUserProfileFragmentCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.openUserProfileFragment()
        }

        mViewCommands.afterApply(command)
    }

    override fun showChangeLanguageDialog() {
        val command = ShowChangeLanguageDialogCommand()
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) {
            return
        }

        for(view in mViews) {
            view.showChangeLanguageDialog()
        }

        mViewCommands.afterApply(command)
    }

    override fun closeChangeLanguageDialog() {
        val command = CloseChangeLanguageDialogCommand()
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()){
            return
        }

        for(view in mViews){
            view.closeChangeLanguageDialog()
        }

        mViewCommands.afterApply(command)
    }

    inner class OpenUserProfileFragmentCommand
        : ViewCommand<ISettingsFragmentView>("openUserProfileFragment", SkipStrategy::class.java){
        override fun apply(view: ISettingsFragmentView) {
            view.openUserProfileFragment()
        }
    }

    inner class ShowChangeLanguageDialogCommand
        : ViewCommand<ISettingsFragmentView>("showChangeLanguageDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ISettingsFragmentView) {
            v.showChangeLanguageDialog()
        }
    }

    inner class CloseChangeLanguageDialogCommand
        : ViewCommand<ISettingsFragmentView>("closeChangeLanguageDialog", AddToEndSingleStrategy::class.java){
        override fun apply(view: ISettingsFragmentView) {
            view.closeChangeLanguageDialog()
        }
    }
}
