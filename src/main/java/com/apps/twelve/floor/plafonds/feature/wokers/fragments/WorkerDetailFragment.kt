/*
 * Shows one worker's detail screen. The worker from the arguments goes to the presenter, which
 * fills the name, image, speciality, rank and, when the remote-config review module is on, the
 * rating through this view's setters. The tabbed pager is built by a runnable posted 500 ms after
 * the view is created, and onDestroyView cancels it so it does not fire on a torn-down view. The
 * image load restarts the activity's postponed enter transition whether it succeeds or fails.
 */
package com.apps.twelve.floor.plafonds.feature.wokers.fragments

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v4.content.ContextCompat
import android.view.View

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.adapters.WorkerInfoTypePagerAdapter
import com.apps.twelve.floor.plafonds.base.BaseFragment
import com.apps.twelve.floor.plafonds.data.model.WorkerEntity
import com.apps.twelve.floor.plafonds.feature.images.activity.ImagesActivity
import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerDetailFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.wokers.views.IWorkerDetailFragmentView
import com.apps.twelve.floor.plafonds.utils.dynamic_link.DynamicLinkCreator
import com.arellomobile.mvp.presenter.InjectPresenter
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import kotlinx.android.synthetic.main.fragment_worker_detail.*

class WorkerDetailFragment : BaseFragment(), IWorkerDetailFragmentView {

    companion object {
        const val TAG = "WorkerDetailFragment"

        /**
         * Stores the worker under "MASTER_DETAILS_KEY" and the shared-element name under "tn". The
         * lazy workerEntity and onViewCreated read the same keys back, so renaming one side breaks
         * the other.
         */
        fun newInstance(workerEntity: WorkerEntity, transitionName: String): WorkerDetailFragment {
            val args = Bundle()
            args.putParcelable("MASTER_DETAILS_KEY", workerEntity)
            args.putString("tn", transitionName)
            val fragmentDetails = WorkerDetailFragment()
            fragmentDetails.setArguments(args)
            return fragmentDetails
        }
    }

    @InjectPresenter
    lateinit var mPresenter: WorkerDetailFragmentPresenter


    override val layoutId = R.layout.fragment_worker_detail

    private val mHandler = Handler()
    private val mPagerRunnable = Runnable { setViewPagerAdapter() }

    // Read once on first access and then cached. It throws if the fragment was built without
    // arguments, so create it through newInstance.
    private val workerEntity: WorkerEntity by lazy { arguments!!.getParcelable<WorkerEntity>("MASTER_DETAILS_KEY") }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity!!.findViewById<View>(com.apps.twelve.floor.salondemo.R.id.fab_booking).visibility = View.GONE

        // View.transitionName exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21)
            ivMaster.transitionName = arguments!!.getString("tn")

        mPresenter.setWorkerEntity(workerEntity)
        mPresenter.setName()
        mPresenter.setImage()
        mPresenter.setSpeciality()
        mPresenter.setRank()
        // The same flag decides whether setViewPagerAdapter adds a review tab, so the rating bar
        // and the tab appear or hide together.
        if (mPresenter.remoteConfig.reviewModule.enable){
            mPresenter.setRating()
        } else
            rbWorker.visibility = View.GONE

        ivShare.setOnClickListener {
            val params = DynamicLinkCreator.ParamsCreator.createParamsWorker(workerEntity.id.toInt())
            DynamicLinkCreator.shareLink(activity!!, params, workerEntity.name, workerEntity.description, workerEntity.image)
        }

        // Delays the pager setup by 500 ms; the pending runnable is removed in onDestroyView.
        mHandler.postDelayed(mPagerRunnable, 500)
    }

    // Gives the adapter two titles (info, services), or three when reviews are enabled. Example:
    // with the review module off, the adapter and TabLayout get 2 tabs and the pager opens on
    // index 0.
    private fun setViewPagerAdapter() {
        val tabsList = ArrayList<String>()
        tabsList.add(getString(R.string.staff_tab_info))
        tabsList.add(getString(R.string.staff_tab_services))
        if (mPresenter.remoteConfig.reviewModule.enable)
            tabsList.add(getString(R.string.staff_tab_review))

        vpMaster.adapter = WorkerInfoTypePagerAdapter(childFragmentManager, tabsList, workerEntity)
        tabLayout.setupWithViewPager(vpMaster)
        vpMaster.currentItem = 0
    }

    override fun onDestroyView() {
        mHandler.removeCallbacks(mPagerRunnable)
        super.onDestroyView()
    }

    // Logs a "Screen" event on every resume, with the worker's name as "Content".
    override fun onResume() {
        super.onResume()
        val bundle  = Bundle()
        bundle.putString("Content", workerEntity.name)
        bundle.putString("Name", "Экран работника")
        analytics.logEvent("Screen", bundle)
    }

    override fun setName(name: String) {
        tvName.text = name
    }

    override fun setImage(imgUrl: String, gender: String) {
        // If the URL fails to load, the male master icon stays in place.
        Picasso.with(context)
                .load(Uri.parse(imgUrl))
                .error(ContextCompat.getDrawable(mContext, R.drawable.ic_master_male))
                .placeholder(ContextCompat.getDrawable(mContext, R.drawable.ic_master_male))
                .into(ivMaster, object: Callback {
                    // Both callbacks resume the postponed enter transition, so a failed load does
                    // not leave the shared-element animation stuck.
                    override fun onSuccess() {
                        activity!!.supportStartPostponedEnterTransition()
                    }
                    override fun onError() {
                        activity!!.supportStartPostponedEnterTransition()
                    }
                })

        // A tap opens the image viewer with a one-item list holding this URL.
        ivMaster.setOnClickListener {
            mNavigator.startActivityDownUp(activity!!, ImagesActivity.getIntent(context!!, arrayListOf(imgUrl)))
        }
    }

    override fun setRating(rating: Float) {
        rbWorker.rating = rating
    }

    override fun setSpeciality(speciality: String) {
        tvMastersSpeciality.text = speciality
        tvMastersSpeciality.visibility = View.GONE
    }

    override fun setRank(rank: String) {
        tvMastersRank.text = rank
    }

}
