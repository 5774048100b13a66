/*
 * Shows one work of a list at a time and steps back and forth through it. It lets a signed-in user
 * mark the shown photo as a favourite. onViewCreated rebuilds the list from the JSON argument only
 * when the instance does not already hold it, then draws the current work. Every move and every
 * favourite change reads or writes mWorks at mPosition, so those two fields are the state all
 * methods share. Favourite changes go to WorkDetailsFragmentPresenter, which answers through
 * setStatusFavorite.
 */
package com.apps.twelve.floor.plafonds.feature.our_works.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.apps.twelve.floor.plafonds.R;
import com.apps.twelve.floor.plafonds.base.BaseFragment;
import com.apps.twelve.floor.plafonds.data.model.OurWorkEntity;
import com.apps.twelve.floor.plafonds.feature.our_works.presenters.WorkDetailsFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.our_works.views.IWorkDetailsFragmentView;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * One work of the gallery with its title; next and previous step through the list it was opened
 * from, and the check box keeps the photo in the user's favourites.
 */
public class WorkDetailsFragment extends BaseFragment implements IWorkDetailsFragmentView {

    /**
     * newInstance writes these keys and onViewCreated reads them back, so renaming one side alone
     * loses the list or the position.
     */
    private static final String ARG_WORKS = "ARG_WORKS";
    private static final String ARG_POSITION = "ARG_POSITION";
    /**
     * Line count of the collapsed title; onClick switches between this and no limit.
     */
    private static final int COLLAPSED_LINES = 2;

    @InjectPresenter
    WorkDetailsFragmentPresenter mPresenter;

    private List<OurWorkEntity> mWorks;
    private int mPosition;
    /**
     * False at first, so the first onClick expands the title.
     */
    private boolean mDescriptionExpanded;

    /**
     * The details share the list's works, so a favourite set here shows when the work is opened
     * again; they also go into the arguments as JSON, so the list survives the fragment's recreation.
     */
    public static WorkDetailsFragment newInstance(List<OurWorkEntity> works, int position) {
        Bundle args = new Bundle();
        args.putString(ARG_WORKS, new Gson().toJson(works));
        args.putInt(ARG_POSITION, position);
        WorkDetailsFragment fragment = new WorkDetailsFragment();
        // The list is copied, so later changes to the caller's list don't shift this fragment's
        // positions, but the entities inside are the same objects.
        fragment.mWorks = new ArrayList<>(works);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_details;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a recreated fragment lacks mWorks, since newInstance sets it on the live instance.
        // In that case the list is rebuilt from the JSON, and the TypeToken makes Gson yield
        // OurWorkEntity items rather than maps.
        if (mWorks == null) mWorks = new Gson().fromJson(getArguments().getString(ARG_WORKS),
                new TypeToken<ArrayList<OurWorkEntity>>() { }.getType());
        mPosition = getArguments().getInt(ARG_POSITION);
        showWork();
    }

    private void showWork() {
        View view = getView();
        // mPosition must lie within mWorks; nextPicture and previousPicture keep it there once it
        // starts in range.
        OurWorkEntity work = mWorks.get(mPosition);
        TextView description = view.findViewById(R.id.textViewDescriptionWork);
        description.setText(work.getTitle());
        Glide.with(this).load(work.getImageURL()).into((ImageView) view.findViewById(R.id.imageViewWork));
        ((CheckBox) view.findViewById(R.id.checkBoxFavorite)).setChecked(work.isFavorite());
        // Buttons enable only where a step is possible: with three works, position 0 disables
        // previous and position 2 disables next.
        view.findViewById(R.id.btn_previous).setEnabled(mPosition > 0);
        view.findViewById(R.id.btn_next).setEnabled(mPosition < mWorks.size() - 1);
    }

    /**
     * Each call flips the title between COLLAPSED_LINES and Integer.MAX_VALUE lines, which in
     * practice means no limit.
     */
    void onClick() {
        mDescriptionExpanded = !mDescriptionExpanded;
        ((TextView) getView().findViewById(R.id.textViewDescriptionWork))
                .setMaxLines(mDescriptionExpanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }

    void nextPicture() {
        // The same bounds as the buttons, so a call at either end leaves the position and the
        // screen unchanged.
        if (mPosition < mWorks.size() - 1) {
            mPosition++;
            showWork();
        }
    }

    void previousPicture() {
        if (mPosition > 0) {
            mPosition--;
            showWork();
        }
    }

    void onCheckFavorite() {
        CheckBox checkBox = getView().findViewById(R.id.checkBoxFavorite);
        OurWorkEntity work = mWorks.get(mPosition);
        // A user who is not signed in sees the box snap back to the stored flag, and the sign-in
        // dialog opens instead of any request.
        if (!mAuthorizationManager.isAuthorized()) {
            checkBox.setChecked(work.isFavorite());
            authorizationDialog.show();
        } else if (checkBox.isChecked()) {
            mPresenter.addToFavoritePhoto(work.getId());
        } else {
            mPresenter.removeFromFavoritePhoto(work.getId());
        }
    }

    @Override
    public void setStatusFavorite(boolean statusFavorite) {
        // Writing into the entity keeps the flag for later showWork calls on this work.
        mWorks.get(mPosition).setFavorite(statusFavorite);
        ((CheckBox) getView().findViewById(R.id.checkBoxFavorite)).setChecked(statusFavorite);
    }
}
