/*
 * Shows one promotion passed in through fragment arguments. newInstance stores the PromotionEntity
 * in a Bundle, and onViewCreated reads it into promotionEntity before calling setContent.
 * setContent fills the date, view count, title, HTML description, optional image, share button and
 * days-left timer. onResume then logs a screen event with the title, which depends on
 * onViewCreated having set promotionEntity. The image opens ImagesActivity, and the share button
 * builds a dynamic link from the promotion's id.
 */
package com.apps.twelve.floor.plafonds.feature.promotions.fragments

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BaseFragment
import com.apps.twelve.floor.plafonds.data.model.PromotionEntity
import com.apps.twelve.floor.plafonds.feature.images.activity.ImagesActivity
import com.apps.twelve.floor.plafonds.feature.promotions.presenter.PromotionFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.promotions.views.IPromotionFragmentView
import com.apps.twelve.floor.plafonds.utils.Converters
import com.apps.twelve.floor.plafonds.utils.dynamic_link.DynamicLinkCreator
import com.arellomobile.mvp.presenter.InjectPresenter
import com.squareup.picasso.Picasso
import java.util.Date
import java.util.concurrent.TimeUnit

class PromotionFragment : BaseFragment(),
                          IPromotionFragmentView {

    @InjectPresenter
    lateinit var presenter: PromotionFragmentPresenter



    /**
     * Accessing this before onViewCreated assigns it throws UninitializedPropertyAccessException.
     * onResume can use it because a fragment's onResume runs after onViewCreated.
     */
    private lateinit var promotionEntity: PromotionEntity

    override val layoutId: Int = R.layout.fragment_promotion

    companion object {
        /**
         * The key "PARCEBLE" must match the one read in onViewCreated.
         */
        fun newInstance(promotionEntity: PromotionEntity): PromotionFragment {
            val promotionFragment = PromotionFragment()
            val bundle = Bundle()
            bundle.putParcelable("PARCEBLE", promotionEntity)
            promotionFragment.arguments = bundle
            return promotionFragment
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // arguments!! throws if the fragment was not created through newInstance.
        promotionEntity = arguments!!.getParcelable<PromotionEntity>("PARCEBLE")
        setContent(promotionEntity)
    }

    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        bundle.putString("Content", promotionEntity.title)
        bundle.putString("Name", "Экран акции")
        analytics.logEvent("Screen", bundle)
    }

    /**
     * Declared by IPromotionFragmentView. Every call needs an existing view, because each view!!
     * throws otherwise. Calling it again replaces the click listeners instead of adding more.
     */
    override fun setContent(promotionEntity: PromotionEntity) {
        view!!.findViewById<TextView>(R.id.tvDate).text =
                Converters.toFormatedDateFromIso(promotionEntity.dateStart, "yyyy-MM-dd")

        view!!.findViewById<TextView>(R.id.tvViews).text =
                promotionEntity.views.toString()

        view!!.findViewById<TextView>(R.id.tvTitle).text =
                promotionEntity.title

        // From API 24 the two-argument fromHtml is used with legacy mode. Older devices only have
        // the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            view!!.findViewById<TextView>(R.id.tvDescription).text =
                    Html.fromHtml(promotionEntity.description, Html.FROM_HTML_MODE_LEGACY)
        else
            view!!.findViewById<TextView>(R.id.tvDescription).text =
                    Html.fromHtml(promotionEntity.description)

        // Only a non-empty image string is loaded. Otherwise ivImage is left unchanged and gets no
        // click listener.
        if (promotionEntity.image != "") {
            Picasso.with(activity!!)
                    .load(promotionEntity.image)
                    .into(view!!.findViewById<ImageView>(R.id.ivImage))

            // The single URL is wrapped in a list for ImagesActivity. overridePendingTransition
            // must come right after startActivity so the act_up/act_hold animations apply to that
            // launch.
            view!!.findViewById<ImageView>(R.id.ivImage).setOnClickListener {
                val list = arrayListOf<String>()
                list.add(promotionEntity.image)
                startActivity(ImagesActivity.getIntent(context!!, list))
                activity!!.overridePendingTransition(
                        R.anim.act_up,
                        R.anim.act_hold
                )
            }
        }

        // The description is shared as stored, without being parsed as HTML. activity!! needs the
        // fragment to be attached when the button is tapped.
        view!!.findViewById<ImageView>(R.id.ivShare).setOnClickListener {
            val params = DynamicLinkCreator
                    .ParamsCreator
                    .createParamsPromotions(promotionEntity.id)
            DynamicLinkCreator.shareLink(
                    activity!!,
                    params,
                    promotionEntity.title,
                    promotionEntity.description,
                    promotionEntity.image
            )
        }

        // The days shown are those left from now until the finish.
        view!!.findViewById<TextView>(R.id.tvTimer).text =
                getString(R.string.days_left,
                        getDifference(Converters.toDateFromIso(promotionEntity.dateFinish),
                                Date()).toString())
    }

    /**
     * TimeUnit.DAYS.convert truncates toward zero. A finish 2.9 days away gives 250,560,000 ms,
     * which becomes 2. A finish already 1.5 days past gives -129,600,000 ms, which becomes -1. The
     * result is then narrowed from Long to Int.
     */
    private fun getDifference(dateFinish: Date, dateStart: Date): Int {
        val differenceInMilliSec = (dateFinish.time - dateStart.time)
        val differenceInDays = TimeUnit.DAYS.convert(
                differenceInMilliSec,
                TimeUnit.MILLISECONDS
        )
        return differenceInDays.toInt()
    }
}
