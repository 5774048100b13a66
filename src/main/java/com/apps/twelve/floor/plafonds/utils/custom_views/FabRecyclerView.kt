/*
 * Each constructor injects the view and attaches a scroll listener that turns every vertical
 * scroll step into an RxBus event.
 */
package com.apps.twelve.floor.plafonds.utils.custom_views

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.utils.RxBus
import com.apps.twelve.floor.plafonds.utils.RxBusHelper

/**
 * Like FabNestedScroll: posts bus events that hide the floating button while scrolling down and
 * show it while scrolling up.
 */
class FabRecyclerView : RecyclerView {

    /**
     * All three constructors do the same setup, so the listener is attached whichever constructor
     * inflation from XML uses.
     */
    constructor(context: Context) : super(context) {
        App.appComponent.inject(this)
        addOnScrollListener(FabScrollListener())
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        App.appComponent.inject(this)
        addOnScrollListener(FabScrollListener())
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        App.appComponent.inject(this)
        addOnScrollListener(FabScrollListener())
    }

    private class FabScrollListener : OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // An event is posted on every scroll callback with a nonzero dy, so subscribers may
            // get many events in a row; scrolls with dy 0 post nothing.
            if (dy > 0) {
                RxBus.post(RxBusHelper.HideFloatingButton())
            }
            if (dy < 0) {
                RxBus.post(RxBusHelper.ShowFloatingButton())
            }
        }
    }
}
