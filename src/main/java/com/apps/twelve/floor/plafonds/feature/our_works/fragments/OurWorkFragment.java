/*
 * Builds the works grid when the view is created: a new OurWorksAdapter, a three-column
 * GridLayoutManager, and a styled SwipeRefreshLayout whose pull calls mPresenter.fetchWorks. The
 * presenter answers through setWorks, startRefreshing and stopRefreshing. A tap hands the
 * adapter's works and the tapped position to a WorkDetailsFragment added to the back stack in
 * R.id.container_main.
 */
package com.apps.twelve.floor.plafonds.feature.our_works.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.apps.twelve.floor.plafonds.R;
import com.apps.twelve.floor.plafonds.adapters.OurWorksAdapter;
import com.apps.twelve.floor.plafonds.base.BaseFragment;
import com.apps.twelve.floor.plafonds.data.model.OurWorkEntity;
import com.apps.twelve.floor.plafonds.feature.our_works.presenters.OurWorkFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.our_works.views.IOurWorkFragmentView;
import com.apps.twelve.floor.plafonds.utils.theme.ThemeHelper;
import com.arellomobile.mvp.presenter.InjectPresenter;

import java.util.List;

import butterknife.BindView;
import kotlin.Unit;

/**
 * The gallery: the salon's works in a grid, or a text when there are none. A tap opens the work.
 */
public class OurWorkFragment extends BaseFragment implements IOurWorkFragmentView {

    /**
     * Columns in the grid: with 7 works the rows hold 3, 3 and 1.
     */
    private static final int SPAN_COUNT = 3;

    @InjectPresenter
    OurWorkFragmentPresenter mPresenter;

    @BindView(R.id.srlRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rvOurWorks)
    RecyclerView mRecyclerViewOurWorks;
    @BindView(R.id.textViewOurWorkIsEmpty)
    TextView mTextViewOurWorkIsEmpty;

    /**
     * Made again in each onViewCreated, so it always belongs to the current view's RecyclerView.
     */
    private OurWorksAdapter mAdapter;

    public static OurWorkFragment newInstance() {
        OurWorkFragment fragment = new OurWorkFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_our_work;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new OurWorksAdapter(position -> {
            openWork(position);
            // OurWorksAdapter takes a Kotlin function that returns Unit, so the Java lambda must
            // return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        mRecyclerViewOurWorks.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        mRecyclerViewOurWorks.setAdapter(mAdapter);
        ThemeHelper.INSTANCE.setSwipeRefreshLayoutStyle(getContext(), mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(() -> mPresenter.fetchWorks());
    }

    private void openWork(int position) {
        // The position comes from the adapter, so it indexes the same list that getWorks hands to
        // the details screen.
        mNavigator.addFragmentBackStack((AppCompatActivity) getActivity(), R.id.container_main,
                WorkDetailsFragment.newInstance(mAdapter.getWorks(), position));
    }

    @Override
    public void setWorks(List<OurWorkEntity> works) {
        mAdapter.setWorks(works);
        // An empty list shows the empty text and any works hide it, so the text's visibility
        // follows each setWorks call.
        mTextViewOurWorkIsEmpty.setVisibility(works.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void startRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void stopRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
