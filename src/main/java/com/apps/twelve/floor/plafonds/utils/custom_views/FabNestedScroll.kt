/*
 * Scroll container that turns vertical scroll direction into floating-button events on RxBus. Each
 * constructor injects through App.appComponent and then installs its own scroll listener, so every
 * instance reports direction whichever constructor created it.
 */
package com.apps.twelve.floor.plafonds.utils.custom_views

import android.content.Context
import android.support.v4.widget.NestedScrollView
import android.util.AttributeSet

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.utils.RxBus
import com.apps.twelve.floor.plafonds.utils.RxBusHelper

class FabNestedScroll : NestedScrollView {

    constructor(context: Context) : super(context){
        App.appComponent.inject(this)
        setOnScrollChangeListener(FabNestedScrollListener())
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        App.appComponent.inject(this)
        setOnScrollChangeListener(FabNestedScrollListener())
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        App.appComponent.inject(this)
        setOnScrollChangeListener(FabNestedScrollListener())
    }

    private inner class FabNestedScrollListener: OnScrollChangeListener{

        override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            // Scrolling down (scrollY rising, e.g. from 0 to 40) hides the button and scrolling up
            // shows it; an unchanged scrollY, as on a purely horizontal change, posts nothing.
            if (scrollY > oldScrollY) {
                RxBus.post(RxBusHelper.HideFloatingButton())
            }
            if (scrollY < oldScrollY) {
                RxBus.post(RxBusHelper.ShowFloatingButton())
            }
        }
    }

}
