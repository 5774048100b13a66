/*
 * Tells Moxy how to create and inject the presenter for WorkerReviewsAdapter, reporting one field,
 * mPresenter, as a local presenter.
 */
package com.apps.twelve.floor.plafonds.adapters

import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerReviewsAdapterPresenter
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

// Moxy resolves this binder by its class name
open class `WorkerReviewsAdapter$$PresentersBinder` : PresenterBinder<WorkerReviewsAdapter>() {
    /**
     * Builds a new list holding the single field binder on each call.
     */
    override fun getPresenterFields(): MutableList<PresenterField<WorkerReviewsAdapter>> {
        val presenterFields: MutableList<PresenterField<WorkerReviewsAdapter>> = ArrayList<PresenterField<WorkerReviewsAdapter>>()
        presenterFields.add(mPresenterBinder())
        return presenterFields
    }

    /**
     * Declared LOCAL with a null tag. providePresenter builds a fresh presenter, and bind casts it
     * back to the concrete type before assigning it to the target's field.
     */
    open inner class mPresenterBinder : PresenterField<WorkerReviewsAdapter>(
            "mPresenter", PresenterType.LOCAL, null, WorkerReviewsAdapterPresenter::class.java
    ) {
        override fun bind(target: WorkerReviewsAdapter, presenter: MvpPresenter<*>) {
            target.mPresenter = presenter as WorkerReviewsAdapterPresenter
        }

        override fun providePresenter(delegateTag: WorkerReviewsAdapter): MvpPresenter<*> {
            return WorkerReviewsAdapterPresenter()
        }

    }
}
