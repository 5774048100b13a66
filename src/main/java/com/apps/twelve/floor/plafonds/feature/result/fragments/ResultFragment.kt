/*
 * Shows the details of one result, picked by an integer id passed in the fragment arguments under
 * the key "ID". Once the view exists, the fragment hands that id to the presenter. The view
 * methods below fill the title, the description and the first image from a ResultEntity, open a
 * full image gallery on tap and log an analytics event. All of them reach the layout through
 * view!!, so they must run while the fragment's view exists.
 */
package com.apps.twelve.floor.plafonds.feature.result.fragments

import android.os.Bundle
import android.view.View
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BaseFragment
import com.apps.twelve.floor.plafonds.data.model.ResultEntity
import com.apps.twelve.floor.plafonds.feature.images.activity.ImagesActivity
import com.apps.twelve.floor.plafonds.feature.result.presenters.ResultPresenter
import com.apps.twelve.floor.plafonds.feature.result.views.ResultView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.fragment_result.view.*

class ResultFragment : BaseFragment(), ResultView {

    @InjectPresenter
    lateinit var presenter: ResultPresenter

    // Read on first use. It is null only when there are no arguments; Bundle.getInt gives 0 when
    // "ID" is absent, so a bundle without the key still triggers a fetch for id 0.
    private val id by lazy { arguments?.getInt("ID") }
    override val layoutId: Int =
            R.layout.fragment_result

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a recreated view fetches again. A null id skips the
        // fetch and leaves the layout as inflated.
        id?.let { presenter.fetchResult(it) }
    }

    override fun showImages(images: ArrayList<String>) {
        startActivity(ImagesActivity.getIntent(context!!, images))
        // Called after startActivity so the new activity slides in with act_up while this one
        // stays put with act_hold.
        activity?.overridePendingTransition(R.anim.act_up, R.anim.act_hold)
    }

    override fun setImage(image: String) {
        Glide.with(activity!!).load(image).into(view!!.ivImage)
    }

    override fun setContent(resultEntity: ResultEntity) {
        view!!.tvTitle.text = resultEntity.name
        view!!.tvDescription.text = resultEntity.descriptions
        // With an empty image list, ivImage keeps its layout content and gets no click listener.
        if (resultEntity.images.isNotEmpty()) {
            setImage(resultEntity.images[0])
            // The tap opens the gallery with the whole list, not only the first image shown here.
            view!!.ivImage.setOnClickListener {
                showImages(resultEntity.images)
            }
        }
    }

    override fun sendAnalytics(resultEntity: ResultEntity) {
        val bundle = Bundle()
        // The fixed screen name groups events, and Content tells which result was viewed.
        bundle.putString("Name", "Экран результатов")
        bundle.putString("Content", resultEntity.name)
        analytics.logEvent("Screen", bundle)
    }

    companion object {
        fun newInstance(id: Int): ResultFragment {
            val result = ResultFragment()
            val bundle = Bundle()
            // Stored under the same "ID" key that the lazy id reads back.
            bundle.putInt("ID", id)
            result.arguments = bundle
            return result
        }
    }
}
