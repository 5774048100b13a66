/*
 * Shows the user's recent bookings as a list in one section of the main screen. The list's scroll
 * direction and row adapter are chosen from the presenter's remote config. Each time the fragment
 * resumes it asks the presenter to fetch bookings, and the presenter answers through
 * showLastBookings, showProgressBar and hideProgressBar. Row callbacks open the entry screen after
 * a press animation, open the postpone screen, or ask for confirmation before cancelling. The "all
 * bookings" link opens the full list only for an authorized user.
 */
package com.apps.twelve.floor.plafonds.feature.main.fragments

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.animation.AnimationUtils

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.adapters.MyLastBookingAdapter1
import com.apps.twelve.floor.plafonds.adapters.MyLastBookingAdapter2
import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity
import com.apps.twelve.floor.plafonds.feature.main.activities.MainActivity
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartAdapter
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartFragment
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartBookingFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.main.views.IMainPartFragmentBookingView
import com.apps.twelve.floor.plafonds.feature.my_booking.fragments.EntryFragment
import com.apps.twelve.floor.plafonds.feature.my_booking.fragments.MyBookFragment
import com.apps.twelve.floor.plafonds.feature.my_booking.fragments.PostponeFragment
import com.apps.twelve.floor.plafonds.utils.AnimationListener
import com.apps.twelve.floor.plafonds.utils.DialogFactory
import com.apps.twelve.floor.plafonds.utils.interfaces.IFragmentActivity
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.presenter.InjectPresenter

import dmax.dialog.SpotsDialog
import kotlinx.android.synthetic.main.fragment_main_part_booking.*

class MainPartBookingFragment : BaseMainPartFragment(), IMainPartFragmentBookingView {


    /////////////////////////////////////   FIELDS   /////////////////////////////////////////


    @InjectPresenter
    lateinit var presenter: MainPartBookingFragmentPresenter

    // Built lazily on first show, so the context is read then rather than while the fragment is
    // being constructed.
    private val spotsDialog: SpotsDialog by lazy { SpotsDialog(context, R.style.ProgressDialog) }


    /////////////////////////////////  CONFIGURATION   /////////////////////////////////////


    override val layoutId: Int = R.layout.fragment_main_part_booking

    // Lazy because it reads the injected presenter, which must be bound before the first access.
    override val isButtonBookingVisible by lazy {presenter.remoteConfig.bookingModule.isBookingButtonVisible}

    private val listOrientation by lazy{
        // A true flag gives horizontal scrolling, false gives vertical.
        if(presenter.remoteConfig.bookingModule.scrollCellHorizontalOnMainScreen) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL
    }
    private val adapter: BaseMainPartAdapter<LastBookingEntity,*> by lazy{
        // Only the value 2 selects MyLastBookingAdapter2, and any other number gives
        // MyLastBookingAdapter1. Both adapters get the same three callbacks as function
        // references.
        if(presenter.remoteConfig.bookingModule.scrollCellTypeOnMainScreen != 2)
                        MyLastBookingAdapter1(::itemClick,::openPostponeFragment,::showCancelEntryDialog)
          else MyLastBookingAdapter2(::itemClick,::openPostponeFragment,::showCancelEntryDialog)
    }


    ///////////////////////////////   FUNCTIONALS   /////////////////////////////////////////


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set up the list before the click listener, so the adapter already exists when the
        // presenter delivers data.
        setList()
        tvAllBooks.setOnClickListener {
            // Both conditions are required. An authorized user whose host activity is not an
            // IFragmentActivity still gets the alert instead of navigation.
            if(mAuthorizationManager.isAuthorized() && activity is IFragmentActivity) {
                mNavigator.addFragmentTagClearBackStackNotCopy(
                        activity as AppCompatActivity,
                        (activity as IFragmentActivity).FRAGMENT_CONTAINER,
                        MyBookFragment.newInstance(),
                        "MyBookFragment"
                )
            }else{
                presenter.showAlertDialog()
            }
        }
    }

    private fun setList(){
        rvMyLastBooking.itemAnimator= ThemeHelper.RECYCLER_VIEW_ITEM_ANIMATOR
        ThemeHelper.addDividerItemDecorationToRecyclerView(rvMyLastBooking)
        rvMyLastBooking.layoutManager =  LinearLayoutManager(context,listOrientation, false)
        rvMyLastBooking.adapter = adapter
        ThemeHelper.addDividerItemDecorationToRecyclerView(rvMyLastBooking)
    }

    private fun itemClick(position: Int,holder:View){
        // Navigation is handed to the animation listener rather than run here, so the press
        // animation on the tapped row plays first.
        val animation = AnimationUtils.loadAnimation(mContext,R.anim.press)
        animation.setAnimationListener(
            AnimationListener(null,{
                (activity as MainActivity).let{
                    // The position is resolved to a booking when the callback fires, so it must
                    // still be valid in the adapter at that point.
                    val id: Int = adapter.getItem(position).id
                    mNavigator.addFragmentBackStack(it, R.id.container_main,EntryFragment.newInstance(id))
                }
            },null))
        holder.startAnimation(animation)
    }




    /////////////////////////////////// FROM VIEW  /////////////////////////////////////////


    override fun showLastBookings(LastBookingEntityList: List<LastBookingEntity>) {
        // Both adapter calls receive the same bookings, and the second gets its own ArrayList
        // copy.
        adapter.addListBookingEntity(LastBookingEntityList)
        adapter.setItemsToList(ArrayList(LastBookingEntityList))
    }

    fun openPostponeFragment(lastBookingEntity: LastBookingEntity){
        mNavigator.addFragmentBackStack(
                activity as AppCompatActivity,
                R.id.container_main ,
                PostponeFragment.newInstance(lastBookingEntity))
    }

    private fun showCancelEntryDialog(lastBookingEntity: LastBookingEntity){
        // "Yes" cancels by id through the presenter. "No" rebinds every row.
        val dialog= DialogFactory
                .createAlertDialogBuilder(activity,R.string.abort, R.string.confirm_cancel_booking,R.drawable.ic_report_problem)
                .setPositiveButton(R.string.yes){ di,_ -> presenter.cancelOrder(lastBookingEntity.id); di.dismiss()}
                .setNegativeButton(R.string.no){di,_->di.dismiss();adapter.notifyDataSetChanged()}
                .create()
        dialog.show()
        // Back press or an outside touch only dismisses the dialog. Unlike "No", it does not
        // rebind the rows.
        dialog.setOnCancelListener {
            dialog.dismiss()
        }
    }

    override fun showProgressBar() {
        spotsDialog.show()
    }

    override fun hideProgressBar() {
        spotsDialog.dismiss()
    }

    override fun startUpdate(){
        // Called from onResume, so every return to this screen fetches the bookings again.
        presenter.fetchBookingEntities()
    }

    override fun onResume() {
        super.onResume()
        startUpdate()
    }



    ///////////////////////////////  COMPANION  /////////////////////////////////////////


    companion object {

        /**
         * Position 0 yields no fragment, which the caller must handle. For any other position, for
         * example 3, the fragment gets arguments with POSITION = 3.
         */
        fun newInstance(position: Int): MainPartBookingFragment? {
            if(position==0){
                return null
            }
            val bundle = Bundle()
            val fragment = MainPartBookingFragment()
            bundle.putInt("POSITION", position)
            fragment.arguments= bundle
            return fragment
        }

        const val TAG="MainPartBookingFragment"

    }

}
