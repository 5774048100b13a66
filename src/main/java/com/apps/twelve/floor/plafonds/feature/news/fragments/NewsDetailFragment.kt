/*
 * Shows one news item handed in through fragment arguments: newInstance packs a NewsEntity into a
 * Bundle, the lazy newsEntity property unpacks it, and onViewCreated fills the image, title and
 * HTML body and wires the share button. The share listener reads idNews, title and description,
 * which onViewCreated copies from the entity first. onResume logs a screen event with the title
 * text already on screen. onDestroyView puts the app name back on the toolbar when the back stack
 * is empty.
 */
package com.apps.twelve.floor.plafonds.feature.news.fragments

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.content.res.AppCompatResources
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BaseFragment
import com.apps.twelve.floor.plafonds.data.model.NewsEntity
import com.apps.twelve.floor.plafonds.feature.news.presenters.DetailNewsFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.news.views.INewsDetailFragmentView
import com.apps.twelve.floor.plafonds.utils.dynamic_link.DynamicLinkCreator
import com.apps.twelve.floor.plafonds.utils.interfaces.IToolBarActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class NewsDetailFragment : BaseFragment(), INewsDetailFragmentView {
    override val layoutId = R.layout.fragment_detail_news

    companion object {
        /**
         * The key "NEWS_DETAIL_KEY" must match the one read by newsEntity. Fragment arguments are
         * restored when the fragment is re-created, so the entity is carried there rather than in
         * a field.
         */
        fun newInstance(newsEntity: NewsEntity): NewsDetailFragment {
            val bundle = Bundle()
            bundle.putParcelable("NEWS_DETAIL_KEY", newsEntity)
            val newsDetailFragment = NewsDetailFragment()
            newsDetailFragment.arguments = bundle
            return newsDetailFragment
        }
    }

    @InjectPresenter
    lateinit var presenter: DetailNewsFragmentPresenter

    /**
     * The logged content is read from the tvTitle view, not the entity, so if the entity was null
     * it is whatever text the view held.
     */
    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        bundle.putString("Content", view!!.findViewById<TextView>(R.id.tvTitle).text.toString())
        bundle.putString("Name", "Экран новости")
        analytics.logEvent("Screen", bundle)
    }

    /**
     * Lazy, so the Bundle is read once, on first access. It is null when arguments are missing or
     * lack the key, and then onViewCreated fills nothing.
     */
    private val newsEntity by lazy { arguments?.getParcelable<NewsEntity>("NEWS_DETAIL_KEY") }
    /**
     * These three are set only inside the non-null branch of onViewCreated and are read by the
     * share click listener.
     */
    private var idNews: Int = 0
    private var title: String? = null
    private var description: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? IToolBarActivity)?.setTitleToolBar(R.string.news)
        // With no entity, no share listener is attached, so tapping ivShare does nothing.
        if (newsEntity != null) {
            // The placeholder drawable shows in ivPhoto until Glide finishes loading img.
            Glide.with(mContext)
                    .load(newsEntity!!.img)
                    .apply(
                            RequestOptions()
                                    .placeholder(AppCompatResources.getDrawable(
                                            mContext,
                                            R.drawable.ic_news_placeholder_130dp
                                    ))
                    )
                    .into(view.findViewById<ImageView>(R.id.ivPhoto))
            view.findViewById<TextView>(R.id.tvTitle).setText(newsEntity!!.title)
            view.findViewById<TextView>(R.id.tvDescription)
                    .setText(Html.fromHtml(newsEntity!!.text))
            // The entity must carry an id; the second !! throws if it is null.
            idNews = newsEntity!!.id!!
            title = newsEntity!!.title
            // Spanned.toString drops the markup, so "<b>Sale</b> today" becomes "Sale today" for
            // the shared text.
            description = Html.fromHtml(newsEntity!!.text).toString()
            // context!! needs the fragment to be attached when the button is tapped.
            view.findViewById<ImageView>(R.id.ivShare).setOnClickListener {
                val params = DynamicLinkCreator.ParamsCreator.createParamsNews(idNews)
                DynamicLinkCreator.shareLink(
                        context!!,
                        params,
                        title!!,
                        description!!,
                        newsEntity!!.img
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The title goes back to the app name only when mNavigator reports an empty back stack.
        if (mNavigator.isEmptyBackStack(activity as AppCompatActivity))
            (activity as? IToolBarActivity)?.setTitleToolBar(R.string.app_name)
    }
}
