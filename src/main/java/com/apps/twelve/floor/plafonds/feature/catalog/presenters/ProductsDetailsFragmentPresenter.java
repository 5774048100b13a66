/*
 * Handles the product details screen: adding a product to the local basket, adding or removing it
 * from favourites on the server, and checking basket membership. The favourite calls are wrapped
 * by the authorization manager's token check and retried once on a 403. They then move to the
 * app's schedulers and report to the view state and the event bus by response code. The basket and
 * favourite counters live in DataManager and are updated here alongside the view.
 */
package com.apps.twelve.floor.plafonds.feature.catalog.presenters;

import com.apps.twelve.floor.authorization.utils.AuthRxBusHelper;
import com.apps.twelve.floor.plafonds.App;
import com.apps.twelve.floor.plafonds.base.BasePresenter;
import com.apps.twelve.floor.plafonds.data.model.BasketEntity;
import com.apps.twelve.floor.plafonds.feature.catalog.views.ProductDetailsFragmentView;
import com.apps.twelve.floor.plafonds.utils.RxBus;
import com.apps.twelve.floor.plafonds.utils.RxBusHelper;
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers;
import com.arellomobile.mvp.InjectViewState;

import java.util.List;

import rx.Observable;

import timber.log.Timber;

@InjectViewState
public class ProductsDetailsFragmentPresenter extends BasePresenter<ProductDetailsFragmentView> {

  public void addToBasket(int id) {
    // The counter is read and written through DataManager, not kept locally. For example, a stored
    // count of 3 becomes 4 before the entity with this id and 1 is cached and the view is told to
    // refresh its icon.
    mDataManager.setBasketCount(mDataManager.getBasketCount() + 1);
    cacheEntity(new BasketEntity(id, 1));
    getViewState().setStatusBasket(true);
    getViewState().updateCountOnIcon();
  }

  @Override
  protected void inject() {
    App.Companion.getAppComponent().inject(this);
  }

  public void addFavorite(int id) {
    // The subscription is handed to the base presenter through addToUnsubscription rather than
    // kept here.
    addToUnsubscription(mAuthorizationManager.checkToken(mDataManager.addToFavoriteGoods(id))
        .concatMap(response -> {
          // 403: the request is sent once more after the token check
          if (response.code() == 403){
            // Only one retry is made. The second response is passed on as is, even if it is
            // another 403.
            return mAuthorizationManager.checkToken(mDataManager.addToFavoriteGoods(id));
          } else {
            return Observable.just(response);
          }
        })
        .compose(ThreadSchedulers.applySchedulers())
        .subscribe(response -> {
          // Success is exactly 200 and increments the favourite counter, e.g. 7 to 8. A 401 raises
          // the unauthorized event on the auth bus, and any other code, including a repeated 403,
          // shows the generic error.
          switch (response.code()) {
            case 200:
              getViewState().setStatusFavorite(true);
              RxBus.post(new RxBusHelper.UpdateGoodsList());
              RxBus.post(new RxBusHelper.UpdateFavoriteGoodsList());
              mDataManager.setFavoriteCount(mDataManager.getFavoriteCount() + 1);
              break;
            case 401:
              mAuthorizationManager.getAuthRxBus().post(new AuthRxBusHelper.UnauthorizedEvent());
              break;
            default:
              showMessageException();
              break;
          }
        }, throwable -> {
          // Errors thrown by the request or token check end up here instead of in the response
          // switch.
          Timber.e(throwable);
          showMessageException(throwable);
        })
    );
  }

  public void deleteFavorite(int id) {
    addToUnsubscription(mAuthorizationManager.checkToken(mDataManager.removeFromFavoriteGoods(id))
        .concatMap(response -> {
          // 403: the request is sent once more after the token check
          if (response.code() == 403){
            return mAuthorizationManager.checkToken(mDataManager.removeFromFavoriteGoods(id));
          } else {
            return Observable.just(response);
          }
        })
        .compose(ThreadSchedulers.applySchedulers())
        .subscribe(response -> {
          switch (response.code()) {
            // Removal counts as successful only on 204. The counter is then decremented, e.g. 5
            // becomes 4, and the same two list-update events are posted as when adding.
            case 204:
              getViewState().setStatusFavorite(false);
              RxBus.post(new RxBusHelper.UpdateGoodsList());
              RxBus.post(new RxBusHelper.UpdateFavoriteGoodsList());
              mDataManager.setFavoriteCount(mDataManager.getFavoriteCount() - 1);
              break;
            case 401:
              mAuthorizationManager.getAuthRxBus().post(new AuthRxBusHelper.UnauthorizedEvent());
              break;
            default:
              showMessageException();
              break;
          }
        }, throwable -> {
          Timber.e(throwable);
          showMessageException(throwable);
        })
    );
  }

  public boolean isInBasket(int id) {
    // Basket membership is answered from the locally stored BasketEntity rows, not from the
    // server. Each row's id is compared in turn, so an empty basket returns false.
    List<BasketEntity> basket = mDataManager.getAllElementsFromDB(BasketEntity.class);

    for (int i = 0; i < basket.size(); i++) {
      if (basket.get(i).getId() == id) {
        return true;
      }
    }
    return false;

  }

  public void showAlertDialog() {
    // Only posts the event on the bus; this presenter does not show the dialog itself.
    RxBus.post(new RxBusHelper.ShowAuthDialog());
  }
}
