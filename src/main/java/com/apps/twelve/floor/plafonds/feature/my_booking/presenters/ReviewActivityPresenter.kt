/*
 * Runs a review screen where the user rates a booking, writes text and attaches up to three picked
 * images, which are uploaded against the id the server returns for the review. mapListPath holds
 * each picked path with a flag that turns true once that image has uploaded. pickImage adds
 * entries, and the RxBus RemoveImage subscription started in onFirstViewAttach removes them.
 * sendReview must come first, because only its 200 response sets idReview and starts sendImage.
 * The success message appears when every flag is true, or at once if no image was picked.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.presenters

import android.app.Activity
import android.support.v7.app.AppCompatActivity
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.data.model.ReviewEntity
import com.apps.twelve.floor.plafonds.feature.my_booking.views.IReviewActivityView
import com.apps.twelve.floor.plafonds.utils.RxBus
import com.apps.twelve.floor.plafonds.utils.RxBusHelper
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers
import com.apps.twelve.floor.plafonds.utils.constants.Constants
import com.arellomobile.mvp.InjectViewState
import com.vansuita.pickimage.bean.PickResult
import com.vansuita.pickimage.bundle.PickSetup
import com.vansuita.pickimage.dialog.PickImageDialog
import com.vansuita.pickimage.enums.EPickType
import com.vansuita.pickimage.listeners.IPickResult

import java.io.File

import me.echodev.resizer.Resizer

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

@InjectViewState
class ReviewActivityPresenter constructor(val activity: AppCompatActivity) : BasePresenter<IReviewActivityView>() {


    /**
     * Review id taken from the 200 response body; it stays 0 until then, and every image upload is
     * posted against it.
     */
    private var idReview = 0
    /**
     * Keyed by picker path, so a second pick of the same file is detected; the size of the map is
     * also the image count checked against the limit of three.
     */
    private val mapListPath: HashMap<String, Boolean> = hashMapOf()


    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeRemoveImageEvent()
        viewState.setRecyclerView()
    }

    /**
     * Returns false as soon as any entry is still false, so an empty map yields true.
     */
    private fun isAllImageSanded(): Boolean {
        var result = true
        mapListPath.values.forEach { it ->
            if (!it)
                result = false
        }
        return result
    }

    override fun inject() {
        App.appComponent.inject(this)
    }


    fun sendReview(bookingId: String, rating: Int, text: String) {

        // The rating is sent as its decimal string, for example 4 becomes "4".
        val subscription = mDataManager.sendReview(bookingId, "$rating", text)
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe({ onSendReviewResponse(it) }, { showMessageException(it) })
        addToUnsubscription(subscription)

    }

    private fun onSendReviewResponse(response: Response<ReviewEntity>) {

        when (response.code()) {
            200 -> {
                // The non-null assertion throws if a 200 response has no body; the id is converted
                // to Int.
                idReview = response.body()!!.id.toInt()
                // Images are sent only here, after the review id exists, because each upload needs
                // it.
                if (mapListPath.size != 0) {
                    sendImage()
                } else {
                    showSuccessMessageAndCloseDialog()
                }
            }
            400 -> {
                viewState.showMessage(activity.getString(R.string.dialog_error_title), activity.getString(R.string.error_review_404))
            }
            else -> {
                showMessage("", activity.getString(R.string.wrong))
            }
        }

    }

    private fun closeDialog() {
        viewState.stopAnimation()
        viewState.finish()

    }

    /**
     * The view is not finished here, unlike in closeDialog.
     */
    private fun showSuccessMessageAndCloseDialog() {
        viewState.stopAnimation()
        viewState.showMessage("", activity.getString(R.string.dialog_success_feedback))
    }


    private fun getPickImageDialog(activity: Activity): PickImageDialog {

        val typedValue = TypedValue()

        activity.theme.resolveAttribute(R.attr.colorAccent, typedValue, true)

        // Offers gallery and camera with vertical buttons and a max size of 500, using the
        // library's own dialog rather than the system one.
        val setup = PickSetup().setTitle("")
                .setProgressText(activity.getString(R.string.please_wait))
                .setCancelText(activity.getString(R.string.abort))
                .setFlip(true)
                .setMaxSize(500)
                .setPickTypes(EPickType.GALLERY, EPickType.CAMERA)
                .setCameraButtonText(activity.getString(R.string.camera_pick))
                .setGalleryButtonText(activity.getString(R.string.gallery_pick))
                .setIconGravity(Gravity.START)
                .setButtonOrientation(LinearLayout.VERTICAL)
                .setSystemDialog(false)

        return PickImageDialog.build(setup)
    }

    private fun sendImage() {
        // Each entry starts its own upload, so they can run side by side; each success sets its
        // flag and rechecks all flags, and only the last upload to finish sees every flag true.
        for (path in mapListPath) {
            val file = File(path.key)
            // Files above 1024 KB get a JPEG quality scaled down in proportion to their size
            var quality = 100.0
            // The size in KB uses integer division, so it is rounded down. For example, a file
            // four times the limit gets quality 0.25 × 100 = 25.
            if (file.length() / 1024 > Constants.imageMaxSizeForUpload) {
                quality = (Constants.imageMaxSizeForUpload.toDouble() / (file.length() / 1024)) * 100
            }

            val resizedFile = Resizer(activity)
                    .setQuality(quality.toInt())
                    .setSourceImage(file)
                    .setOutputFormat("JPEG")
                    .resizedFile
            val requestFile: RequestBody =
                    RequestBody.create(MediaType.parse("image/jpeg"), resizedFile)

            val body: MultipartBody.Part =
                    MultipartBody.Part.createFormData("image", "fileName.jpeg", requestFile)

            val subscription = mDataManager.sendImageReview(idReview.toString(), body)
                    .compose(ThreadSchedulers.applySchedulers())
                    .subscribe({
                        // This writes the flag back into the map entry, which isAllImageSanded
                        // then reads.
                        path.setValue(true)
                        if (isAllImageSanded()) {
                            showSuccessMessageAndCloseDialog()
                        }
                    }, {
                        // Any single failed upload shows an error and finishes the view.
                        showMessageException()
                        closeDialog()
                    })
            addToUnsubscription(subscription)
        }
    }

    fun pickImage() {

        // The limit is checked before the dialog opens, with three images at most.
        if (mapListPath.size < 3) {
            getPickImageDialog(activity).setOnPickResult(object : IPickResult {
                override fun onPickResult(pickResult: PickResult) {

                    if (mapListPath.containsKey(pickResult.path)) {
                        showMessage("", activity.getString(R.string.image_allready_pickup))
                    } else {
                        // A new path starts as not uploaded, so sendImage will send it.
                        mapListPath[pickResult.path] = false
                        viewState.addImageToList(pickResult.path)
                    }

                }
            }).show(activity.supportFragmentManager)
        } else {
            viewState.showMessage("", activity.getString(R.string.image_limit))
        }

    }


    private fun subscribeRemoveImageEvent() {
        val subscription = RxBus.filteredObservable(RxBusHelper.RemoveImage::class.java)
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe({
                    // Dropping the path frees a slot under the limit and keeps that image out of
                    // sendImage.
                    mapListPath.remove(it.path)
                })
        addToUnsubscription(subscription)
    }


}
