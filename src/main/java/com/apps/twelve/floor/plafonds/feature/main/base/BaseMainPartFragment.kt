/*
 * Base for fragments of the main screen: once the view exists it starts the subclass's update,
 * then may add a booking button that forwards taps to the activity's booking button. Subclasses
 * report that loading is done through finishLoad, which calls the one listener last set.
 */
package com.apps.twelve.floor.plafonds.feature.main.base

import android.os.Bundle
import android.support.annotation.CallSuper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BaseFragment

abstract class BaseMainPartFragment : BaseFragment() {
    abstract fun startUpdate()

    abstract val isButtonBookingVisible: Boolean

    interface OnFinishLoadListener {
        fun finish(fragment: BaseMainPartFragment)
    }

    private var onFinishLoadListener: OnFinishLoadListener? = null

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startUpdate()
        addButtonBooking(view)
    }

    private fun addButtonBooking(view: View) {
        // If the layout has no llParent, the button is inflated but never added.
        if (isButtonBookingVisible) {
            val llParent = view.findViewById<LinearLayout>(R.id.llParent)
            val button = LayoutInflater
                .from(context)
                .inflate(R.layout.button_booking, llParent, false)
                    as Button
            // Does what the main screen's booking button does (booking, or the sign-in dialog).
            button.setOnClickListener { activity?.findViewById<View>(R.id.fab_booking)?.performClick() }
            llParent?.addView(button)
        }
    }

    /**
     * Null when the fragment has no arguments, 0 when the arguments lack the key.
     */
    val position: Int?
        get() = arguments?.getInt("POSITION", 0)

    fun setOnFinishLoadListener(onFinishLoadListener: OnFinishLoadListener) {
        this.onFinishLoadListener = onFinishLoadListener
    }

    /**
     * Lambda form: wraps the function in an OnFinishLoadListener and replaces any earlier
     * listener.
     */
    fun setOnFinishLoadListener(listener: (BaseMainPartFragment) -> Unit) {
        setOnFinishLoadListener(object : OnFinishLoadListener {
            override fun finish(fragment: BaseMainPartFragment) = listener.invoke(fragment)
        })
    }

    /**
     * Does nothing if no listener was set.
     */
    internal fun finishLoad() {
        onFinishLoadListener?.finish(this)
    }
}
