/*
 * Drives the bonus screen. When the first view attaches it highlights the bonus menu item and
 * loads the bonus count, and it also sends a friend's code, shows the user's own code and builds
 * the text for a QR code. Network results arrive as Retrofit Responses and are handled by HTTP
 * status, and each subscription is registered through addToUnsubscription. The last count fetched
 * with code 200 is stored in DataManager, and every failure, 401 or signed-out path shows that
 * stored count instead, so the screen falls back to the cached value.
 */
package com.apps.twelve.floor.plafonds.feature.my_bonus.presenters;

import android.util.Base64;

import com.apps.twelve.floor.authorization.utils.AuthRxBusHelper;
import com.apps.twelve.floor.plafonds.App;
import com.apps.twelve.floor.plafonds.R;
import com.apps.twelve.floor.plafonds.base.BasePresenter;
import com.apps.twelve.floor.plafonds.data.model.BonusEntity;
import com.apps.twelve.floor.plafonds.data.model.error.ErrorResponse;
import com.apps.twelve.floor.plafonds.feature.my_bonus.views.IMyBonusFragmentView;
import com.apps.twelve.floor.plafonds.feature.qr.QrContent;
import com.apps.twelve.floor.plafonds.utils.Iso8601;
import com.apps.twelve.floor.plafonds.utils.RxBus;
import com.apps.twelve.floor.plafonds.utils.RxBusHelper;
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers;
import com.arellomobile.mvp.InjectViewState;
import com.google.gson.Gson;

import java.net.HttpURLConnection;
import java.nio.ByteBuffer;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import timber.log.Timber;

@InjectViewState
public class MyBonusFragmentPresenter extends BasePresenter<IMyBonusFragmentView> {

    @Override
    protected void inject() {
        App.Companion.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // This runs only on the first attach, so a view that reattaches does not repeat the menu
        // highlight or the initial load.
        RxBus.post(new RxBusHelper.SetItemInMenu(R.id.nviBonus));
        getBonusCount();
    }

    public void getBonusCount() {
        // The spinner starts before the authorization check, so every branch below, the signed-out
        // one included, has a matching stopRefreshingView.
        getViewState().startRefreshingView();

        if (getMAuthorizationManager().isAuthorized()) {
            // On a 403 the request is wrapped in checkToken and sent one more time, and the second
            // response passes on whatever its code. For example, 403 then 200 shows the new count,
            // while 403 then 403 falls to the default branch and shows the error message with the
            // cached count.
            addToUnsubscription(getMAuthorizationManager().checkToken(getMDataManager().fetchBonusCount())
                    .concatMap((Func1<Response<BonusEntity>,
                            Observable<Response<BonusEntity>>>) response -> response.code() == 403 ?
                            getMAuthorizationManager().checkToken(getMDataManager().fetchBonusCount()) :
                            Observable.just(response))
                    .doOnNext((Action1<Response<BonusEntity>>) bonusEntityResponse -> {
                        // The count is cached in doOnNext, before the response reaches the
                        // subscriber, so the stored value is already current when the success
                        // branch runs and when later fallbacks read it.
                        if (bonusEntityResponse.code() == 200) {
                            getMDataManager().setBonusCount(bonusEntityResponse.body().getBonusesCount());
                        }
                    }).compose(ThreadSchedulers.applySchedulers())
                    .subscribe((Action1<Response<BonusEntity>>) bonusEntityResponse -> {

                        switch (bonusEntityResponse.code()) {
                            case HttpURLConnection.HTTP_OK:
                                getViewState().setBonusCount(bonusEntityResponse.body().getBonusesCount());
                                // Other screens are told through the bus that the bonus total has
                                // changed.
                                RxBus.post(new RxBusHelper.UpdateBonusFromChildren());
                                break;
                            case HttpURLConnection.HTTP_UNAUTHORIZED:
                                // A 401 is not shown as an error here; an UnauthorizedEvent goes
                                // to the authorization module's bus, and the cached count stays on
                                // screen.
                                getMAuthorizationManager().getAuthRxBus().post(new AuthRxBusHelper.UnauthorizedEvent());
                                getViewState().setBonusCount(getMDataManager().getBonusCountInt());
                                break;
                            default:
                                showMessageException();
                                getViewState().setBonusCount(getMDataManager().getBonusCountInt());
                                break;
                        }

                        // This runs after every branch of the switch, so the spinner stops
                        // whatever status came back.
                        getViewState().stopRefreshingView();
                    }, throwable -> {
                        // Transport or parsing failures land here instead of in the switch, so the
                        // fallback count and the spinner stop have to be repeated.
                        getViewState().setBonusCount(getMDataManager().getBonusCountInt());
                        getViewState().stopRefreshingView();

                        Timber.e(throwable);
                        showMessageException(throwable);
                    }));
        } else {
            // Signed-out users never reach the network and see only the stored count.
            getViewState().setBonusCount(getMDataManager().getBonusCountInt());
            getViewState().stopRefreshingView();
        }
    }

    public void showAuthDialogBooking() {
        RxBus.post(new RxBusHelper.ShowAuthDialogBooking());
    }

    public void showAuthDialog() {
        RxBus.post(new RxBusHelper.ShowAuthDialog());
    }

    public void sendFriendsCode(String code) {
        // Any non-200 response has its error body parsed as ErrorResponse and shown in a toast,
        // while a thrown error goes to showMessageException.
        addToUnsubscription(getMDataManager().sendFriendsCode(code).compose(ThreadSchedulers.applySchedulers())
                .subscribe((Action1<Response<Void>>) bonusEntityResponse -> {
                    if (bonusEntityResponse.code() == 200)
                        getViewState().showThankYouDialog();
                    if (bonusEntityResponse.code() != 200)
                        getViewState().showErrorToast(handleError(bonusEntityResponse.errorBody(), ErrorResponse.class));
                }, this::showMessageException));
    }

    public void setUserId() {
        // Shows the user id as the shareable code; generateQrContent parses the same id as a
        // number.
        getViewState().setTvCodeToShare(getMAuthorizationManager().getUserId());
    }

    public String generateQrContent() {
        // Integer.parseInt throws NumberFormatException when the id is not a plain decimal int,
        // such as null or "12a", and nothing here catches it.
        int userId = Integer.parseInt(getMAuthorizationManager().getUserId());
        ByteBuffer tempBuffer = ByteBuffer.allocate(4);
        tempBuffer.array();

        // The payload is the one-line Base64 of the Gson JSON of a QrContent holding the "beauty"
        // tag, the current ISO 8601 time and the numeric user id, as the reader decodes it.
        QrContent qrContent = new QrContent("beauty", Iso8601.INSTANCE.now(), userId);
        // getBytes uses the platform's default charset to encode the JSON.
        byte[] bytes = new Gson().toJson(qrContent).getBytes();
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
