/*
 * Shows a section of the main screen as a two-column vertical grid of OurWorkEntity items. Data
 * flows one way: startUpdate asks the injected presenter to fetch, and the list comes back through
 * setList into the lazily built adapter. Taps on grid items come back from the adapter to
 * onItemClick, which opens a full-screen image viewer over every loaded image. The "show all" view
 * swaps the main container over to the full works screen. Views are wired in onViewCreated, so
 * nothing here touches rvGallery or tvShowAll before the layout is inflated.
 */
package com.apps.twelve.floor.plafonds.feature.main.fragments

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.adapters.MainPartGalleryAdapter
import com.apps.twelve.floor.plafonds.data.model.OurWorkEntity
import com.apps.twelve.floor.plafonds.feature.images.activity.ImagesActivity
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartAdapter
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartFragment
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartGalleryFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.main.views.MainPartGalleryFragmentView
import com.apps.twelve.floor.plafonds.feature.our_works.fragments.OurWorkFragment
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlinx.android.synthetic.main.fragment_main_part_gallery.*

class MainPartGalleryFragment : BaseMainPartFragment(), MainPartGalleryFragmentView {

    override val layoutId = R.layout.fragment_main_part_gallery

    // A fixed false; the lazy delegate only defers a constant, so this section never asks for the
    // booking button.
    override val isButtonBookingVisible: Boolean by lazy { false }


    // Built on first access and handed a reference to onItemClick, so each adapter tap reaches
    // this fragment with the tapped position. Typed as the base adapter, so only getItems and
    // setItemsToList are used here.
    private val adapter: BaseMainPartAdapter<OurWorkEntity, *> by lazy {
        MainPartGalleryAdapter(::onItemClick)
    }

    // Assigned by the presenter binder; startUpdate depends on it being set before it is called.
    @InjectPresenter
    lateinit var presenter: MainPartGalleryFragmentPresenter

    companion object {
        const val TAG = "MainPartGalleryFragment"

        // No fragment is created for position 0
        fun newInstance(position: Int): MainPartGalleryFragment? =
            if (position == 0) null else {
                // For example, newInstance(3) yields a fragment whose arguments hold POSITION = 3.
                // Callers must handle the null that newInstance(0) returns.
                val bundle = Bundle()
                val fragment = MainPartGalleryFragment()
                bundle.putInt("POSITION", position)
                fragment.arguments = bundle
                fragment
            }
    }

    // The synthetic view properties resolve only against the inflated view, so setup must run
    // here, after super, and not earlier.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        setListeners()
    }

    private fun initRecyclerView() {
        // Two columns, vertical, not reversed. context!! throws if the fragment is not attached.
        rvGallery.layoutManager = GridLayoutManager(context!!, 2, RecyclerView.VERTICAL, false)
        rvGallery.adapter = adapter
        ThemeHelper.addItemDecorationToRecyclerView(rvGallery)
    }

    private fun setListeners() {
        tvShowAll.setOnClickListener {
            // Opens the full works screen in R.id.container_main under the tag "OurWorkFragment",
            // clearing the back stack.
            mNavigator.addFragmentTagClearBackStackNotCopy(
                activity as AppCompatActivity,
                R.id.container_main,
                OurWorkFragment.newInstance(),
                "OurWorkFragment"
            )
        }
    }

    // Collects image URLs in adapter order, so the index passed to the viewer points at the tapped
    // item. For example, with five loaded works, tapping position 2 opens the viewer on the third
    // URL.
    fun onItemClick(position: Int) {
        val mPhotoList = arrayListOf<String>()
        adapter.getItems().forEach {
            mPhotoList.add(it.imageURL)
        }
        startActivity(ImagesActivity.getIntent(context!!, mPhotoList, position))
    }

    // Only triggers the fetch; the grid changes only when setList is later called.
    override fun startUpdate() {
        presenter.fetchGalleyList()
    }

    override fun setList(list: List<OurWorkEntity>) {
        // Wraps the list in a new ArrayList, so the adapter gets its own mutable list, separate
        // from the caller's.
        adapter.setItemsToList(ArrayList(list))
    }
}
