/*
 * Adds no methods to MvpView; it only gives a presenter a view type.
 */
package com.apps.twelve.floor.plafonds.feature.main.views

import com.arellomobile.mvp.MvpView

interface IPhotoAdapterView : MvpView
