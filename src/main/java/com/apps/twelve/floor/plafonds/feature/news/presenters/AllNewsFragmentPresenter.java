/*
 * Drives the all-news screen. When the first view attaches, it shows the news already stored in
 * the local database. It then requests the full list from the network and hands the result to the
 * view, and it posts a bus event that selects the news menu item. Every view call goes through
 * getViewState(). The network subscription is passed to addToUnsubscription.
 */
package com.apps.twelve.floor.plafonds.feature.news.presenters;

import com.apps.twelve.floor.plafonds.App;
import com.apps.twelve.floor.plafonds.R;
import com.apps.twelve.floor.plafonds.base.BasePresenter;
import com.apps.twelve.floor.plafonds.data.model.NewsEntity;
import com.apps.twelve.floor.plafonds.feature.news.views.IAllNewsFragmentView;
import com.apps.twelve.floor.plafonds.utils.RxBus;
import com.apps.twelve.floor.plafonds.utils.RxBusHelper;
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers;
import com.arellomobile.mvp.InjectViewState;

import timber.log.Timber;

@InjectViewState
public class AllNewsFragmentPresenter extends BasePresenter<IAllNewsFragmentView> {

  @Override
  protected void inject() {
    App.Companion.getAppComponent().inject(this);
  }

  @Override
  protected void onFirstViewAttach() {
    super.onFirstViewAttach();
    fetchListOfNews();
    RxBus.post(new RxBusHelper.SetItemInMenu(R.id.nviNews));
  }

  public void fetchListOfNews() {
    // Stored rows are shown before the request starts, so the list has content while loading; a
    // successful response calls addListOfNews a second time with the server data.
    getViewState().addListOfNews(getMDataManager().getAllElementsFromDB(NewsEntity.class));
    getViewState().startRefreshingView();
    addToUnsubscription(getMDataManager().fetchAllNews()
        .compose(ThreadSchedulers.applySchedulers())
        .subscribe(response -> {
            // Only status 200 counts as success. Any other code shows the server error message
            // instead, and both branches stop the refresh indicator.
            if (response.code() == 200) {
              getViewState().addListOfNews(response.body());
              getViewState().stopRefreshingView();
            }
            else {
              getViewState().showServerErrorMsg();
              getViewState().stopRefreshingView();
            }
        }, e -> {
            // On a thrown error the exception is only logged and the refresh indicator stopped;
            // the user sees no error message on this path.
            Timber.e(e);
            getViewState().stopRefreshingView();
        }));

  }


}
