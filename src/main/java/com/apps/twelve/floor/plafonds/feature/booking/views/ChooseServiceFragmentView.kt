/*
 * Declares what the service-picking screen can be told to do: show categories, show services, and
 * show or hide a progress indicator.
 */
package com.apps.twelve.floor.plafonds.feature.booking.views

import com.apps.twelve.floor.plafonds.data.model.CategoryEntity
import com.apps.twelve.floor.plafonds.data.model.ServiceEntity
import com.arellomobile.mvp.MvpView

interface ChooseServiceFragmentView: MvpView{
    fun setCategoryList(list: List<CategoryEntity>)

    fun setServiceList(list: List<ServiceEntity>)

    fun showProgress()

    fun hideProgress()
}
