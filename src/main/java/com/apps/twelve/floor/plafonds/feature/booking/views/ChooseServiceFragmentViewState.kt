/*
 * Keeps a queue of every ChooseServiceFragmentView call and forwards each one to the views
 * currently attached. Every method builds a command and records it through
 * mViewCommands.beforeApply under the append strategy. When no view is attached it skips delivery;
 * otherwise it calls the view method on each attached view before afterApply. The recorded
 * commands let a view attached later receive the same calls, in call order, through apply.
 */
package com.apps.twelve.floor.plafonds.feature.booking.views

import com.apps.twelve.floor.plafonds.data.model.CategoryEntity
import com.apps.twelve.floor.plafonds.data.model.ServiceEntity
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `ChooseServiceFragmentView$$State`: MvpViewState<ChooseServiceFragmentView>(), ChooseServiceFragmentView{
    /**
     * Progress commands build up in the queue along with the list commands: showProgress,
     * setCategoryList, hideProgress replays as show, fill categories, then hide.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return
        for (view in mViews!!) {
            view.showProgress()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowProgressCommand: ViewCommand<ChooseServiceFragmentView>("showProgress", AddToEndStrategy::class.java){
        override fun apply(view: ChooseServiceFragmentView?) {
            view!!.showProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return
        for (view in mViews!!) {
            view.hideProgress()
        }

        mViewCommands.afterApply(command)
    }

    inner class HideProgressCommand: ViewCommand<ChooseServiceFragmentView>("hideProgress", AddToEndStrategy::class.java){
        override fun apply(view: ChooseServiceFragmentView?) {
            view!!.hideProgress()
        }
    }

    /**
     * Category and service lists are recorded as separate commands, so a replay sends each earlier
     * list in order and the last one of each kind arrives last.
     */
    override fun setCategoryList(list: List<CategoryEntity>) {
        val command = SetCategoryListCommand(list)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return
        for (view in mViews!!) {
            view.setCategoryList(list)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetCategoryListCommand(val list: List<CategoryEntity>): ViewCommand<ChooseServiceFragmentView>("setCategoryList", AddToEndStrategy::class.java){
        /**
         * The view is asserted non-null; a null here throws.
         */
        override fun apply(view: ChooseServiceFragmentView?) {
            view!!.setCategoryList(list)
        }
    }

    override fun setServiceList(list: List<ServiceEntity>) {
        val command = SetServiceListCommand(list)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return
        for (view in mViews!!) {
            view.setServiceList(list)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetServiceListCommand(val list: List<ServiceEntity>): ViewCommand<ChooseServiceFragmentView>("setServiceList", AddToEndStrategy::class.java){
        override fun apply(view: ChooseServiceFragmentView?) {
            view!!.setServiceList(list)
        }
    }
}
