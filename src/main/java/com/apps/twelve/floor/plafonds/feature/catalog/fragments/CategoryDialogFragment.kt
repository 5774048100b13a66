/*
 * Shows a dialog listing categories to pick from. onCreateView inflates the layout and keeps
 * references to the list and the progress bar. The presenter then drives both: startProgressBar
 * and stopProgressBar bracket the load, and fillCategories supplies the groups. Each pick is
 * passed to the presenter, and then the dialog closes itself.
 */
package com.apps.twelve.floor.plafonds.feature.catalog.fragments

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.adapters.CategoryAdapter
import com.apps.twelve.floor.plafonds.data.model.category.Genre
import com.apps.twelve.floor.plafonds.feature.catalog.presenters.CategoryDialogFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.catalog.views.ICategoryDialogFragmentView
import com.arellomobile.mvp.MvpDialogFragment
import com.arellomobile.mvp.presenter.InjectPresenter

/** The categories with their sub-categories; a picked sub-category goes to the catalogue. */
class CategoryDialogFragment : MvpDialogFragment(), ICategoryDialogFragmentView {

    @InjectPresenter
    lateinit var presenter: CategoryDialogFragmentPresenter

    private lateinit var rvCategories: RecyclerView
    private lateinit var pbCategories: ProgressBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The title is set only when a dialog object exists.
        dialog?.setTitle(R.string.choose_category)
        val view = inflater.inflate(R.layout.dialog_category, container, false)
        rvCategories = view.findViewById(R.id.rvCategories)
        rvCategories.layoutManager = LinearLayoutManager(activity)
        pbCategories = view.findViewById(R.id.pbCategories)
        return view
    }

    override fun fillCategories(goodsCategoryEntities: ArrayList<Genre>) {
        // The first callback receives a sub-category and the second a top-level index. Both hand
        // the choice to the presenter, which posts it on the RxBus, before dismissing, so the
        // choice is sent even though the dialog then closes.
        rvCategories.adapter = CategoryAdapter(goodsCategoryEntities, {
            presenter.chooseCategory(it)
            dismiss()
        }, {
            presenter.chooseCatalog(it)
            dismiss()
        })
    }

    override fun startProgressBar() {
        pbCategories.visibility = View.VISIBLE
    }

    override fun stopProgressBar() {
        pbCategories.visibility = View.GONE
    }
}
