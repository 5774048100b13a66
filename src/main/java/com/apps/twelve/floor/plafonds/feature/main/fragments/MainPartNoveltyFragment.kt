/*
 * Shows one novelty item as a section of the main screen. The base fragment calls startUpdate,
 * which asks the injected presenter to fetch the novelty. The presenter replies through
 * setContent, which fills the title and description views. Remote config decides whether the
 * booking button is shown.
 */
package com.apps.twelve.floor.plafonds.feature.main.fragments

import android.os.Bundle
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.data.model.NoveltyEntity
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartFragment
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartNoveltyPresenter
import com.apps.twelve.floor.plafonds.feature.main.views.MainPartNoveltyView
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlinx.android.synthetic.main.fragment_main_part_novelty.*

class MainPartNoveltyFragment : BaseMainPartFragment(), MainPartNoveltyView {
    @InjectPresenter
    lateinit var presenter: MainPartNoveltyPresenter

    // This is read from the presenter's remote config on every access, so the presenter must
    // already be injected or the lateinit property throws.
    override val isButtonBookingVisible: Boolean
        get() = presenter.remoteConfig.noveltyModule.isBookingButtonVisible

    override fun startUpdate() {
        presenter.fetchNovelty()
    }

    override fun setContent(noveltyEntity: NoveltyEntity) {
        tvTitle.text = noveltyEntity.title
        tvDescription.text = noveltyEntity.description
    }

    override val layoutId: Int
        get() = R.layout.fragment_main_part_novelty

    companion object {
        /**
         * Position 0 yields null. Any other position is stored under the "POSITION" argument key;
         * for example, newInstance(3) returns a fragment whose arguments hold POSITION=3.
         */
        fun newInstance(position: Int): MainPartNoveltyFragment? {
            if (position == 0) {
                return null
            }

            val bundle = Bundle()
            val mainPartNoveltyFragment = MainPartNoveltyFragment()
            bundle.putInt("POSITION", position)
            mainPartNoveltyFragment.arguments = bundle
            return mainPartNoveltyFragment
        }
    }
}
