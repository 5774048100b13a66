/*
 * Shows a swipeable gallery of photo paths handed over in an Intent, opening at a chosen page.
 * getIntent packs the list and start index as extras, lazy properties read them back, and onCreate
 * wires the pager adapter, page indicator and starting page. Back closes the screen with its own
 * exit animation.
 */
package com.apps.twelve.floor.plafonds.feature.images.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.adapters.PhotosViewPagerAdapter
import com.apps.twelve.floor.plafonds.base.BaseActivity
import com.apps.twelve.floor.plafonds.feature.images.presenter.PhotosActivityPresenter
import com.apps.twelve.floor.plafonds.feature.images.view.IPhotosAcctivityView
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper
import com.arellomobile.mvp.presenter.InjectPresenter

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_photos.*

private const val EXTRA_PHOTOS = "EXTRA_PHOTOS"
private const val EXTRA_POSITION = "EXTRA_POSITION"

class ImagesActivity : BaseActivity(), IPhotosAcctivityView {

    companion object {
        /**
         * With no position given the gallery opens on the first photo, index 0; the index is not
         * range-checked here.
         */
        fun getIntent(context: Context, photos: ArrayList<String>, position: Int = 0): Intent {
            val intent = Intent(context, ImagesActivity::class.java)
            intent.putExtra(EXTRA_PHOTOS, photos)
            intent.putExtra(EXTRA_POSITION, position)
            return intent
        }
    }

    private val photos by lazy {
        intent.getStringArrayListExtra(EXTRA_PHOTOS)
    }

    private val position by lazy {
        intent.getIntExtra(EXTRA_POSITION, 0)
    }

    @InjectPresenter
    lateinit var presenter: PhotosActivityPresenter

    private val adapter by lazy {
        PhotosViewPagerAdapter(this, photos)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before the layout is inflated so the views pick it up.
        setTheme(ThemeHelper.getThemeActionBar(baseContext))
        setContentView(R.layout.activity_photos)
        super.onCreate(savedInstanceState)

        vp.adapter = adapter
        ciImages!!.setViewPager(vp)
        // Set after the adapter is attached, because the pager has no pages to move to before
        // that.
        vp.currentItem = position
    }

    override fun onBackPressed() {
        // The transition override follows finish so it replaces the default exit animation for
        // this close.
        finish()
        overridePendingTransition(R.anim.act_hold, R.anim.act_down)
    }
}
