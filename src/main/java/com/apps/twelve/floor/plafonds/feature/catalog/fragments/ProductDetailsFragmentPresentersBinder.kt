/*
 * Tells the Moxy MVP library how to fill the fragment's @InjectPresenter field. getPresenterFields
 * returns one entry. That entry names mProductsDetailsFragmentPresenter, is LOCAL with no tag,
 * builds a new ProductsDetailsFragmentPresenter when asked to provide one, and bind writes the
 * presenter into the fragment's lateinit field.
 */
package com.apps.twelve.floor.plafonds.feature.catalog.fragments

import com.apps.twelve.floor.plafonds.feature.catalog.presenters.ProductsDetailsFragmentPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ProductDetailsFragment$$PresentersBinder` : PresenterBinder<ProductDetailsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ProductDetailsFragment>> {
        val presenters = mutableListOf<PresenterField<ProductDetailsFragment>>()
        presenters.add(mProductsDetailsFragmentPresenterBinder())
        return presenters
    }

    inner class mProductsDetailsFragmentPresenterBinder : PresenterField<ProductDetailsFragment>( "mProductsDetailsFragmentPresenter", PresenterType.LOCAL, null, ProductsDetailsFragmentPresenter::class.java) {

        override fun bind(fragment: ProductDetailsFragment, presenter: MvpPresenter<*>) {
            // The cast throws if a presenter of any other type is passed in.
            fragment.mProductsDetailsFragmentPresenter = presenter as ProductsDetailsFragmentPresenter }

        override fun providePresenter(fragment: ProductDetailsFragment): MvpPresenter<*> {
            return ProductsDetailsFragmentPresenter() }
}}
