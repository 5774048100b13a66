/*
 * Shows news items in a RecyclerView, with a separate layout for the first row. addAll replaces
 * the whole list and redraws it. Each bind loads the image with Glide, writes the title and
 * formatted date, and sets a tap handler. The tap plays a press animation and passes the row's
 * position to the callback once the animation ends.
 */
package com.apps.twelve.floor.plafonds.adapters

import android.support.v7.content.res.AppCompatResources
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.data.model.NewsEntity
import com.apps.twelve.floor.plafonds.utils.AnimationListener
import com.apps.twelve.floor.plafonds.utils.Converters
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class AllNewsAdapter(
        private val funItemClick: (id: Int) -> Unit
) : RecyclerView.Adapter<AllNewsAdapter.AllNewsViewHolder>() {
    /**
     * addAll clears and refills this list, and getItemCount reads its size.
     */
    val list = ArrayList<NewsEntity>()

    companion object {
        const val LAST_NEWS = 1
        const val DEFAULT_NEWS = 0
    }

    /**
     * Holds no view references, so onBindViewHolder looks up the views by id on every bind.
     */
    class AllNewsViewHolder(view: View) : RecyclerView.ViewHolder(view)

    fun addAll(newsEntities: List<NewsEntity>) {
        list.clear()
        list.addAll(newsEntities)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllNewsViewHolder {
        val view: View
        val viewHolder: AllNewsViewHolder
        // DEFAULT_NEWS inflates the regular row. Any other type, which getItemViewType gives only
        // position 0, inflates the last-news layout.
        when (viewType) {
            DEFAULT_NEWS -> {
                view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_news_in_all_news, parent, false)
                viewHolder = AllNewsViewHolder(view)
            }
            else -> {
                view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_last_news_in_all_news, parent, false)
                viewHolder = AllNewsViewHolder(view)
            }

        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: AllNewsViewHolder, position: Int) {
        val newsEntity = list.get(position)
        with(holder.itemView) {
            Glide.with(context)
                    .load(newsEntity.img)
                    .apply(
                    RequestOptions()
                            .placeholder(AppCompatResources.getDrawable(context, R.drawable.ic_news_placeholder_130dp))
            ).into(findViewById<ImageView>(R.id.ivNewsPreview))
            findViewById<TextView>(R.id.tvShortDescription).text = newsEntity.title
            findViewById<TextView>(R.id.tvDate)
                    .text = Converters.toFormatedDateFromIso(newsEntity.createdAt, "yyyy-MM-dd")
            // Only the first row's layout has tvTitle, so there the title is written both here and
            // in tvShortDescription.
            if (getItemViewType(position) == LAST_NEWS) {
                findViewById<TextView>(R.id.tvTitle).text = newsEntity.title
            }
            setOnClickListener {
                val rotation = AnimationUtils.loadAnimation(it.context, R.anim.press)
                // The callback fires only after the press animation ends. It gets the position
                // from this bind, for example 0 for the top row, not a news id.
                rotation.setAnimationListener(AnimationListener(onAnimationEnd = {
                    funItemClick.invoke(position)
                }))
                startAnimation(rotation)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // A list of three items gives the types 1, 0, 0.
        return when (position) {
            0 -> LAST_NEWS
            else -> DEFAULT_NEWS
        }
    }
}
