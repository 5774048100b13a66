/*
 * Shows news details in a ViewPager. newInstance puts the news list and a start position in the
 * arguments. onViewCreated reads both back, builds a NewsPagerAdapter on the child fragment
 * manager, and moves to that position. Each page is a NewsDetailFragment made for one NewsEntity,
 * and only when the pager needs it.
 */
package com.apps.twelve.floor.plafonds.feature.news.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.apps.twelve.floor.plafonds.R;
import com.apps.twelve.floor.plafonds.base.BaseFragment;
import com.apps.twelve.floor.plafonds.data.model.NewsEntity;
import com.apps.twelve.floor.plafonds.feature.news.presenters.ListNewsDetailPresenter;
import com.apps.twelve.floor.plafonds.feature.news.views.IListNewsDetailFragmentView;
import com.arellomobile.mvp.presenter.InjectPresenter;

import java.util.ArrayList;

import butterknife.BindView;

/**
 * A pager of news details that swipes between the given news, opened at the given position.
 */
public class ListNewsDetailFragment extends BaseFragment implements IListNewsDetailFragmentView {

    /**
     * Argument keys: newInstance writes and onViewCreated reads under the same names.
     */
    private static final String ARG_NEWS = "ARG_NEWS";
    private static final String ARG_POSITION = "ARG_POSITION";

    @InjectPresenter
    ListNewsDetailPresenter mPresenter;

    @BindView(R.id.ViewPagerNews)
    ViewPager mViewPagerNews;

    public static ListNewsDetailFragment newInstance(ArrayList<NewsEntity> news, int position) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_NEWS, news);
        args.putInt(ARG_POSITION, position);
        ListNewsDetailFragment fragment = new ListNewsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_news_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ArrayList<NewsEntity> news = getArguments().getParcelableArrayList(ARG_NEWS);
        // The child fragment manager keeps the page fragments inside this fragment, so they go
        // away with it.
        mViewPagerNews.setAdapter(new NewsPagerAdapter(getChildFragmentManager(), news));
        // ViewPager clamps the position to the page range: with 5 news a position of 7 opens page
        // 4, and any negative position opens page 0.
        mViewPagerNews.setCurrentItem(getArguments().getInt(ARG_POSITION));
    }

    private static class NewsPagerAdapter extends FragmentStatePagerAdapter {
        private final ArrayList<NewsEntity> news;

        NewsPagerAdapter(FragmentManager fm, ArrayList<NewsEntity> news) {
            super(fm);
            this.news = news;
        }

        @Override
        public Fragment getItem(int position) {
            return NewsDetailFragment.Companion.newInstance(news.get(position));
        }

        @Override
        public int getCount() {
            // The page count follows the list size, so an empty list gives a pager with no pages.
            return news.size();
        }
    }
}
