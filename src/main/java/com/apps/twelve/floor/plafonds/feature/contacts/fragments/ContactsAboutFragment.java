/*
 * Shows an about screen: a title and an HTML-formatted description taken from an AboutEntity,
 * inside a pull-to-refresh layout. Pulling down asks the presenter for new data through
 * fetchAboutInfo. The view-interface methods setAboutInfo, startRefreshing and stopRefreshing
 * carry the result and the spinner state back onto the screen. The presenter binder fills
 * mContactsAboutFragmentPresenter and the view-binding class fills the three view fields, so none
 * of them may be used before both have run.
 */
package com.apps.twelve.floor.plafonds.feature.contacts.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.apps.twelve.floor.plafonds.R;
import com.apps.twelve.floor.plafonds.base.BaseFragment;
import com.apps.twelve.floor.plafonds.data.model.AboutEntity;
import com.apps.twelve.floor.plafonds.feature.contacts.presenters.ContactsAboutFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.contacts.views.IContactsAboutFragmentView;
import com.arellomobile.mvp.presenter.InjectPresenter;

public class ContactsAboutFragment extends BaseFragment implements IContactsAboutFragmentView {

    /*############################################## Content ############################################################*/

    ///////////////////////////////////////View/////////////////////////////////////////////////////
    @BindView(R.id.swipeRefreshAbout)
    SwipeRefreshLayout swipeRefreshAbout;
    @BindView(R.id.tvSalonName)
    TextView tvSalonName;
    @BindView(R.id.tvAbout)
    TextView tvAbout;

    //////////////////////////////////////Presenter/////////////////////////////////////////////////
    @InjectPresenter
    ContactsAboutFragmentPresenter mContactsAboutFragmentPresenter;

    /**
     * Arguments are an empty Bundle, so the fragment carries no input state and gets all its
     * content from the presenter.
     */
    public static ContactsAboutFragment newInstance(){
        Bundle args = new Bundle();
        ContactsAboutFragment fragment = new ContactsAboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /*############################################## Setup ##############################################################*/
    @Override
    @NonNull
    protected int getLayoutId() {
        return R.layout.fragment_contacts_about;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Looks up the theme's accent colour; resolveRefs=true follows attribute references down
        // to a concrete color resource id, which setColorSchemeResources requires.
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = getActivity().getTheme();
        theme.resolveAttribute(R.attr.colorAccent, typedValue, true);

        swipeRefreshAbout.setColorSchemeResources(typedValue.resourceId);
        // Each pull-down gesture starts a new fetch; hiding the spinner again is left to
        // stopRefreshing.
        swipeRefreshAbout.setOnRefreshListener(() -> {
            mContactsAboutFragmentPresenter.fetchAboutInfo();
        });
    }

    /**
     * Only delegates to the superclass; no bindings or listeners are released here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /*############################################## View ###############################################################*/
    @Override
    public void setAboutInfo(AboutEntity entity) {
        tvSalonName.setText(entity.getTitle());
        // Html.fromHtml turns the markup into styled text, so a tag such as <b> shows as bold and
        // is not printed literally.
        tvAbout.setText(Html.fromHtml(entity.getText()));
    }

    @Override
    public void startRefreshing() {
        // Forces the spinner on even when the refresh was not started by a swipe, for example on
        // the first load.
        swipeRefreshAbout.setRefreshing(true);
    }

    @Override
    public void stopRefreshing() {
        swipeRefreshAbout.setRefreshing(false);
    }
}
