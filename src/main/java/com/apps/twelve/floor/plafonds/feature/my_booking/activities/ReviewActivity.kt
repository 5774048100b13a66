/*
 * Lets the user rate a booking from one to five stars, add text and attach images, then send the
 * review. The activity forwards clicks to ReviewActivityPresenter, which it creates itself and
 * hands a reference to. The presenter calls back through the view methods to build the image list,
 * add images, run the send button's progress animation and show the result. Hiding the result
 * alert closes the screen.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.activities

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.adapters.PhotosReviewAdapter
import com.apps.twelve.floor.plafonds.base.BaseActivity
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.ReviewActivityPresenter
import com.apps.twelve.floor.plafonds.feature.my_booking.views.IReviewActivityView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.tapadoo.alerter.OnHideAlertListener
import kotlinx.android.synthetic.main.activity_review.*

class ReviewActivity : BaseActivity(), IReviewActivityView {

    override fun addImageToList(photoReviewEntity: String) {
        mReviewAdapter.add(photoReviewEntity)
    }

    // isActivated serves as the guard, so a repeated call does not start or revert the animation a
    // second time.
    override fun startAnimation() {
        if (!btSend.isActivated) btSend.startAnimation()
    }

    override fun stopAnimation() {
        if (btSend.isActivated) btSend.revertAnimation()
    }

    override fun showMessage(title: String, message: String) {
        showAlertMessageWithHideListener(title,message, OnHideAlertListener { finish() })
    }


    @InjectPresenter
    lateinit var presenter: ReviewActivityPresenter

    // Created in setRecyclerView, so that call must come before any addImageToList.
    private lateinit var mReviewAdapter: PhotosReviewAdapter

    private lateinit var bookingId: String

    @ProvidePresenter
    fun providePresenter(): ReviewActivityPresenter {
        return ReviewActivityPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review)

        // Booking id from the "ID" extra, passed unchanged to sendReview.
        bookingId = intent.getStringExtra("ID")

        rbReview.max = 5
        btSend.setOnClickListener {
            // Zero means no star was chosen. The warning is a plain alert, so the screen stays open
            // with what was typed.
            if (rbReview.rating != 0f) {
                startAnimation()
                // The float rating is cut to an Int, so a rating of 3.5 would be sent as 3.
                presenter.sendReview(bookingId, rbReview.rating.toInt(), edReview.text.toString())
            } else showAlertMessage("", "Пожалуйста, поставьте рейтинг")
        }
        btImage.setOnClickListener {
            presenter.pickImage()
        }

    }

    override fun setRecyclerView() {
        rvImages.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mReviewAdapter = PhotosReviewAdapter(this)
        rvImages.adapter = mReviewAdapter
    }


}
