/*
 * Shows a worker's reviews in a vertical list. newInstance stores the WorkerEntity in the
 * arguments; once the view exists, the fragment reads it back, sets up the RecyclerView with its
 * adapter, hands the worker id to the presenter and asks it to load reviews. The presenter
 * delivers them through showReview, which forwards them to the adapter.
 */
package com.apps.twelve.floor.plafonds.feature.wokers.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.apps.twelve.floor.plafonds.R;
import com.apps.twelve.floor.plafonds.adapters.WorkerReviewsAdapter;
import com.apps.twelve.floor.plafonds.base.BaseFragment;
import com.apps.twelve.floor.plafonds.data.model.ReviewEntity;
import com.apps.twelve.floor.plafonds.data.model.WorkerEntity;
import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerReviewsFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.wokers.views.IWorkerReviewsFragmentView;
import com.arellomobile.mvp.presenter.InjectPresenter;

import java.util.List;

public class WorkerReviewsFragment extends BaseFragment implements IWorkerReviewsFragmentView {

    @InjectPresenter
    WorkerReviewsFragmentPresenter mPresenter;

    @BindView(R.id.rvDoctorsReviews)
    RecyclerView rvDoctorsReviews;

    private WorkerEntity workerEntity;
    private WorkerReviewsAdapter mAdapter;

    /**
     * Use this factory instead of the bare constructor; onViewCreated requires the "MASTER_ID"
     * argument it writes.
     */
    public static WorkerReviewsFragment newInstance(WorkerEntity workerEntity) {

        Bundle args = new Bundle();
        WorkerReviewsFragment fragment = new WorkerReviewsFragment();
        args.putParcelable("MASTER_ID", workerEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, or without a "MASTER_ID" entry, this or the getId() call below throws
        // a NullPointerException.
        workerEntity = (WorkerEntity) getArguments().getParcelable("MASTER_ID");
        // The adapter is created from this fragment's MVP delegate, so its own presenters live
        // alongside the fragment's.
        mAdapter = new WorkerReviewsAdapter(getMvpDelegate(), getActivity());
        rvDoctorsReviews.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDoctorsReviews.setHasFixedSize(true);
        // The adapter must be attached before showReviews is called, because showReview writes to
        // mAdapter.
        rvDoctorsReviews.setAdapter(mAdapter);
        // The id has to be set before showReviews, which is expected to use it.
        mPresenter.setMasterId(workerEntity.getId());
        mPresenter.showReviews();
    }

    @Override
    public void showReview(List<ReviewEntity> reviewEntities) {
        // Relies on mAdapter from onViewCreated; a call before that would hit a null adapter.
        mAdapter.addListReviewEntities(reviewEntities);
    }

    @NonNull
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_worker_reviews;
    }
}
