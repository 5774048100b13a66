/*
 * Holds three lookup tables keyed by class and answers queries against them: a view state provider
 * for each presenter class, a list of presenter binders for each view or adapter class, and one
 * shared instance of each view state strategy. Static initializer blocks fill all three maps when
 * the class is first initialized, through the private provider and binders helpers. After that the
 * maps are only read, through getViewState, getPresenterBinders and getStrategy. Lookups match
 * exact classes, so an unlisted class gets null back, and so does a subclass of a listed one.
 */
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The registry that Moxy's annotation processor would generate: the view state provider of each
 * presenter and the presenter binders of each view. Each entry stands on a line of its own.
 */
public final class MoxyReflector {

    /**
     * These three maps must be declared above the static blocks. Static field initializers and
     * static blocks run in source order, so a map declared below them would still be null at the
     * first put, and class initialization would fail. Initialization completes before any static
     * method here can run, and nothing writes to the maps afterwards, so every read sees the full
     * maps.
     */
    private static final Map<Class<?>, Object> sViewStateProviders = new HashMap<>();
    /**
     * Keyed by view or adapter class; each value is the fixed-size list that binders makes from
     * its varargs, in the order the binders were passed.
     */
    private static final Map<Class<?>, List<Object>> sPresenterBinders = new HashMap<>();
    /**
     * One instance per strategy class, built once at class initialization and handed to every
     * caller of getStrategy, so all users of a strategy class share that one object.
     */
    private static final Map<Class<?>, Object> sStrategies = new HashMap<>();

    static {
        // These five keys are the only strategy classes getStrategy knows; asking for any other
        // strategy class returns null.
        sStrategies.put(AddToEndStrategy.class, new AddToEndStrategy());
        sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
        sStrategies.put(SingleStateStrategy.class, new SingleStateStrategy());
        sStrategies.put(SkipStrategy.class, new SkipStrategy());
    }

    // view state providers: provider(Presenter.class, new Presenter$$ViewStateProvider());
    static {
        // Each call maps one presenter class to a provider instance created here once and reused
        // for every lookup. getViewState(BasketContactDetailsFragmentPresenter.class), for
        // example, finds this entry and returns whatever this provider's getViewState returns.
        provider(com.apps.twelve.floor.plafonds.feature.basket.presenters.BasketContactDetailsFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.basket.presenters.BasketContactDetailsFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.basket.presenters.BasketDeliveryDetailsFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.basket.presenters.BasketDeliveryDetailsFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.basket.presenters.BasketOrderFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.basket.presenters.BasketOrderFragmentPresenter$$ViewStateProvider());
        // Each key appears once in this block. put on an existing key replaces the earlier
        // provider without warning, so a second line for the same presenter would win over the
        // first.
        provider(com.apps.twelve.floor.plafonds.feature.booking.presenters.BookingActivityPresenter.class, new com.apps.twelve.floor.plafonds.feature.booking.presenters.BookingActivityPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.booking.presenters.ChooseDateFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.booking.presenters.ChooseDateFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.booking.presenters.ChooseServiceFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.booking.presenters.ChooseServiceFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.booking.presenters.ChooseWorkerFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.booking.presenters.ChooseWorkerFragmentPresenter$$ViewStateProvider());
        // Keys are exact presenter classes. ProductsDetailsFragmentPresenter here is a different
        // key from the view class ProductDetailsFragment registered among the binders below, and
        // the two maps are never consulted for each other.
        provider(com.apps.twelve.floor.plafonds.feature.catalog.presenters.CatalogFavoriteFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.catalog.presenters.CatalogFavoriteFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.catalog.presenters.CatalogFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.catalog.presenters.CatalogFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.catalog.presenters.CategoryDialogFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.catalog.presenters.CategoryDialogFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.catalog.presenters.ProductsDetailsFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.catalog.presenters.ProductsDetailsFragmentPresenter$$ViewStateProvider());
        // Providers are constructed during class initialization. A constructor that throws here
        // makes MoxyReflector fail to initialize with ExceptionInInitializerError, and every later
        // use of the class then fails with NoClassDefFoundError.
        provider(com.apps.twelve.floor.plafonds.feature.contacts.presenters.ContactsAboutFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.contacts.presenters.ContactsAboutFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.contacts.presenters.ContactsFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.contacts.presenters.ContactsFragmentPresenter$$ViewStateProvider());
        // This presenter's package is presenter, singular, unlike most neighbours. The key is the
        // class object, so the class literal must name that exact package.
        provider(com.apps.twelve.floor.plafonds.feature.images.presenter.PhotosActivityPresenter.class, new com.apps.twelve.floor.plafonds.feature.images.presenter.PhotosActivityPresenter$$ViewStateProvider());
        // Each MainPart presenter has its own entry, so getViewState never falls back from one of
        // them to another, or to MainActivityPresenter.
        provider(com.apps.twelve.floor.plafonds.feature.main.presenters.MainActivityPresenter.class, new com.apps.twelve.floor.plafonds.feature.main.presenters.MainActivityPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartBonusRegistrationFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartBonusRegistrationFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartBookingFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartBookingFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartCatalogFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartCatalogFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartContactsPresenter.class, new com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartContactsPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartGalleryFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartGalleryFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartNewsFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartNewsFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartNoveltyPresenter.class, new com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartNoveltyPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartPromotionsFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartPromotionsFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartQrFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartQrFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartScheduleFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartScheduleFragmentPresenter$$ViewStateProvider());
        // A presenter class missing from this block makes getViewState return null rather than
        // throw, because the null check there catches the absent provider before any call is made
        // on it.
        provider(com.apps.twelve.floor.plafonds.feature.my_bonus.presenters.BonusHistoryFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.my_bonus.presenters.BonusHistoryFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.my_bonus.presenters.BonusHowFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.my_bonus.presenters.BonusHowFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.my_bonus.presenters.MyBonusFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.my_bonus.presenters.MyBonusFragmentPresenter$$ViewStateProvider());
        // MyBookingAdapterPresenter in this group shows that presenters of list adapters register
        // exactly like screen presenters. The key type is Class<?>, so nothing restricts what a
        // key may be.
        provider(com.apps.twelve.floor.plafonds.feature.my_booking.presenters.ActiveMyBookFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.my_booking.presenters.ActiveMyBookFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.my_booking.presenters.BookingListActivityPresenter.class, new com.apps.twelve.floor.plafonds.feature.my_booking.presenters.BookingListActivityPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.my_booking.presenters.EntryActivityPresenter.class, new com.apps.twelve.floor.plafonds.feature.my_booking.presenters.EntryActivityPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.my_booking.presenters.EntryFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.my_booking.presenters.EntryFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.my_booking.presenters.HistoryBookingFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.my_booking.presenters.HistoryBookingFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.my_booking.presenters.MyBookingAdapterPresenter.class, new com.apps.twelve.floor.plafonds.feature.my_booking.presenters.MyBookingAdapterPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.my_booking.presenters.PostponeFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.my_booking.presenters.PostponeFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.my_booking.presenters.ReviewActivityPresenter.class, new com.apps.twelve.floor.plafonds.feature.my_booking.presenters.ReviewActivityPresenter$$ViewStateProvider());
        // A single-entry group; the my_booking and myphotos packages are separate, so their
        // presenters never share a key.
        provider(com.apps.twelve.floor.plafonds.feature.myphotos.presenters.MyPhotosListPresenter.class, new com.apps.twelve.floor.plafonds.feature.myphotos.presenters.MyPhotosListPresenter$$ViewStateProvider());
        // Lines are grouped by package and sorted by name within each group. The order has no
        // effect on lookups, since a HashMap keeps no insertion order.
        provider(com.apps.twelve.floor.plafonds.feature.news.presenters.AllNewsFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.news.presenters.AllNewsFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.news.presenters.DetailNewsFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.news.presenters.DetailNewsFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.news.presenters.ListNewsDetailPresenter.class, new com.apps.twelve.floor.plafonds.feature.news.presenters.ListNewsDetailPresenter$$ViewStateProvider());
        // Both our_works presenters, list and details, get separate providers, so looking up one
        // never yields the other's view state.
        provider(com.apps.twelve.floor.plafonds.feature.our_works.presenters.OurWorkFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.our_works.presenters.OurWorkFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.our_works.presenters.WorkDetailsFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.our_works.presenters.WorkDetailsFragmentPresenter$$ViewStateProvider());
        // Like the images presenter, these two sit in a package named presenter, and their class
        // literals must keep that package.
        provider(com.apps.twelve.floor.plafonds.feature.promotions.presenter.PromotionFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.promotions.presenter.PromotionFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.promotions.presenter.PromotionsListFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.promotions.presenter.PromotionsListFragmentPresenter$$ViewStateProvider());
        // One entry for the push notification activity's presenter; without it, that presenter's
        // lookup would return null like any unlisted class.
        provider(com.apps.twelve.floor.plafonds.feature.push.presenters.PushNotificationActivityPresenter.class, new com.apps.twelve.floor.plafonds.feature.push.presenters.PushNotificationActivityPresenter$$ViewStateProvider());
        // QrActivityPresenter and QrFragmentPresenter are separate keys with separate providers,
        // so the activity and the fragment under qr each have their own lookup.
        provider(com.apps.twelve.floor.plafonds.feature.qr.presenters.QrActivityPresenter.class, new com.apps.twelve.floor.plafonds.feature.qr.presenters.QrActivityPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.qr.presenters.QrFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.qr.presenters.QrFragmentPresenter$$ViewStateProvider());
        // qrreader is its own package and its own key, distinct from the qr entries above despite
        // the shared prefix in the name.
        provider(com.apps.twelve.floor.plafonds.feature.qrreader.presenters.QrReaderActivityPresenter.class, new com.apps.twelve.floor.plafonds.feature.qrreader.presenters.QrReaderActivityPresenter$$ViewStateProvider());
        // ResultPresenter has no Activity or Fragment in its name, yet it is looked up the same
        // way; only the class object decides a match.
        provider(com.apps.twelve.floor.plafonds.feature.result.presenters.ResultListFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.result.presenters.ResultListFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.result.presenters.ResultPresenter.class, new com.apps.twelve.floor.plafonds.feature.result.presenters.ResultPresenter$$ViewStateProvider());
        // Three schedule presenters, for two activities and one fragment, each registered under
        // its own class.
        provider(com.apps.twelve.floor.plafonds.feature.schedule.presenters.EventActivityPresenter.class, new com.apps.twelve.floor.plafonds.feature.schedule.presenters.EventActivityPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.schedule.presenters.ScheduleActivityPresenter.class, new com.apps.twelve.floor.plafonds.feature.schedule.presenters.ScheduleActivityPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.schedule.presenters.ScheduleFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.schedule.presenters.ScheduleFragmentPresenter$$ViewStateProvider());
        // The settings group holds eight entries, among them PartnersAdapterPresenter for an
        // adapter, which registers the same way as the screen presenters.
        provider(com.apps.twelve.floor.plafonds.feature.settings.presenters.AboutApplicationDialogPresenter.class, new com.apps.twelve.floor.plafonds.feature.settings.presenters.AboutApplicationDialogPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.settings.presenters.NotificationSettingsFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.settings.presenters.NotificationSettingsFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.settings.presenters.PartnersAdapterPresenter.class, new com.apps.twelve.floor.plafonds.feature.settings.presenters.PartnersAdapterPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.settings.presenters.PartnersFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.settings.presenters.PartnersFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.settings.presenters.ReportProblemFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.settings.presenters.ReportProblemFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.settings.presenters.SettingsActivityPresenter.class, new com.apps.twelve.floor.plafonds.feature.settings.presenters.SettingsActivityPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.settings.presenters.SettingsFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.settings.presenters.SettingsFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.settings.presenters.ThemeDialogFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.settings.presenters.ThemeDialogFragmentPresenter$$ViewStateProvider());
        // The splash presenter is registered here like every other presenter; its lookup does not
        // differ from the others.
        provider(com.apps.twelve.floor.plafonds.feature.splash.presenters.SplashActivityPresenter.class, new com.apps.twelve.floor.plafonds.feature.splash.presenters.SplashActivityPresenter$$ViewStateProvider());
        // The last provider group. The private provider helper is called only from this block, so
        // after it ends sViewStateProviders never gains or loses an entry.
        provider(com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerDetailFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerDetailFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerInfoFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerInfoFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerListFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerListFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerReviewsAdapterPresenter.class, new com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerReviewsAdapterPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerReviewsFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerReviewsFragmentPresenter$$ViewStateProvider());
        provider(com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerServicesFragmentPresenter.class, new com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerServicesFragmentPresenter$$ViewStateProvider());
    }

    // presenter binders of each class, its parents' binders after its own:
    // binders(View.class, new View$$PresentersBinder(), new Parent$$PresentersBinder());
    static {
        // Every call in this block passes a single binder, so each list getPresenterBinders
        // returns holds exactly one element, the view's own binder, with no parent binders after
        // it. Keys are view classes: AboutApplicationDialog here is a different key from
        // AboutApplicationDialogPresenter in the provider map.
        binders(com.apps.twelve.floor.plafonds.feature.settings.fragments.AboutApplicationDialog.class, new com.apps.twelve.floor.plafonds.feature.settings.fragments.AboutApplicationDialog$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.my_booking.fragments.ActiveBookingFragment.class, new com.apps.twelve.floor.plafonds.feature.my_booking.fragments.ActiveBookingFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.news.fragments.AllNewsViewFragment.class, new com.apps.twelve.floor.plafonds.feature.news.fragments.AllNewsViewFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.basket.fragments.BasketContactDetailsFragment.class, new com.apps.twelve.floor.plafonds.feature.basket.fragments.BasketContactDetailsFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.basket.fragments.BasketDeliveryDetailsFragment.class, new com.apps.twelve.floor.plafonds.feature.basket.fragments.BasketDeliveryDetailsFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.basket.fragments.BasketOrderFragment.class, new com.apps.twelve.floor.plafonds.feature.basket.fragments.BasketOrderFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.my_bonus.fragments.BonusHistoryFragment.class, new com.apps.twelve.floor.plafonds.feature.my_bonus.fragments.BonusHistoryFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.my_bonus.fragments.BonusHowFragment.class, new com.apps.twelve.floor.plafonds.feature.my_bonus.fragments.BonusHowFragment$$PresentersBinder());
        // Activities and fragments are mixed here, sorted by simple class name rather than by
        // package. The order only aids reading, since each key gets its own map entry.
        binders(com.apps.twelve.floor.plafonds.feature.booking.activities.BookingActivity.class, new com.apps.twelve.floor.plafonds.feature.booking.activities.BookingActivity$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.my_booking.activities.BookingListActivity.class, new com.apps.twelve.floor.plafonds.feature.my_booking.activities.BookingListActivity$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.catalog.fragments.CatalogFavoriteFragment.class, new com.apps.twelve.floor.plafonds.feature.catalog.fragments.CatalogFavoriteFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.catalog.fragments.CatalogFragment.class, new com.apps.twelve.floor.plafonds.feature.catalog.fragments.CatalogFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.catalog.fragments.CategoryDialogFragment.class, new com.apps.twelve.floor.plafonds.feature.catalog.fragments.CategoryDialogFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.booking.fragments.ChooseDateFragment.class, new com.apps.twelve.floor.plafonds.feature.booking.fragments.ChooseDateFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.booking.fragments.ChooseServiceFragment.class, new com.apps.twelve.floor.plafonds.feature.booking.fragments.ChooseServiceFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.booking.fragments.ChooseWorkerFragment.class, new com.apps.twelve.floor.plafonds.feature.booking.fragments.ChooseWorkerFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.contacts.fragments.ContactsAboutFragment.class, new com.apps.twelve.floor.plafonds.feature.contacts.fragments.ContactsAboutFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.contacts.fragments.ContactsFragment.class, new com.apps.twelve.floor.plafonds.feature.contacts.fragments.ContactsFragment$$PresentersBinder());
        // EntryActivity, the screen the reminder from NotificationJob opens, has its own entry.
        // EntryFragment's list is separate, so looking up one never yields the other's binder.
        binders(com.apps.twelve.floor.plafonds.feature.my_booking.activities.EntryActivity.class, new com.apps.twelve.floor.plafonds.feature.my_booking.activities.EntryActivity$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.my_booking.fragments.EntryFragment.class, new com.apps.twelve.floor.plafonds.feature.my_booking.fragments.EntryFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.schedule.activities.EventActivity.class, new com.apps.twelve.floor.plafonds.feature.schedule.activities.EventActivity$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.my_booking.fragments.HistoryBookingFragment.class, new com.apps.twelve.floor.plafonds.feature.my_booking.fragments.HistoryBookingFragment$$PresentersBinder());
        // ImagesActivity is a key here while the provider map holds PhotosActivityPresenter. The
        // two maps are looked up separately, and nothing in this class pairs a view with a
        // presenter.
        binders(com.apps.twelve.floor.plafonds.feature.images.activity.ImagesActivity.class, new com.apps.twelve.floor.plafonds.feature.images.activity.ImagesActivity$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.news.fragments.ListNewsDetailFragment.class, new com.apps.twelve.floor.plafonds.feature.news.fragments.ListNewsDetailFragment$$PresentersBinder());
        // MainActivity and each MainPart fragment below are separate keys, so every part resolves
        // its own binder list independently of the activity.
        binders(com.apps.twelve.floor.plafonds.feature.main.activities.MainActivity.class, new com.apps.twelve.floor.plafonds.feature.main.activities.MainActivity$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.main.fragments.MainPartBonusRegistrationFragment.class, new com.apps.twelve.floor.plafonds.feature.main.fragments.MainPartBonusRegistrationFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.main.fragments.MainPartBookingFragment.class, new com.apps.twelve.floor.plafonds.feature.main.fragments.MainPartBookingFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.main.fragments.MainPartCatalogFragment.class, new com.apps.twelve.floor.plafonds.feature.main.fragments.MainPartCatalogFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.main.fragments.MainPartContactsFragment.class, new com.apps.twelve.floor.plafonds.feature.main.fragments.MainPartContactsFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.main.fragments.MainPartGalleryFragment.class, new com.apps.twelve.floor.plafonds.feature.main.fragments.MainPartGalleryFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.main.fragments.MainPartNewsFragment.class, new com.apps.twelve.floor.plafonds.feature.main.fragments.MainPartNewsFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.main.fragments.MainPartNoveltyFragment.class, new com.apps.twelve.floor.plafonds.feature.main.fragments.MainPartNoveltyFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.main.fragments.MainPartPromotionsFragment.class, new com.apps.twelve.floor.plafonds.feature.main.fragments.MainPartPromotionsFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.main.fragments.MainPartQrFragment.class, new com.apps.twelve.floor.plafonds.feature.main.fragments.MainPartQrFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.main.fragments.MainPartScheduleFragment.class, new com.apps.twelve.floor.plafonds.feature.main.fragments.MainPartScheduleFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.my_bonus.fragments.MyBonusFragment.class, new com.apps.twelve.floor.plafonds.feature.my_bonus.fragments.MyBonusFragment$$PresentersBinder());
        // Adapters are keys too, since delegatedClass is Class<?>. MyBookingAdapter,
        // PartnersAdapter, WorkerReviewsAdapter and WorkersAdapter from the adapters package all
        // get binder lists.
        binders(com.apps.twelve.floor.plafonds.adapters.MyBookingAdapter.class, new com.apps.twelve.floor.plafonds.adapters.MyBookingAdapter$$PresentersBinder());
        // NewsDetailFragment is keyed by this exact name, while the provider map uses
        // DetailNewsFragmentPresenter; the word order differs and the keys are unrelated.
        binders(com.apps.twelve.floor.plafonds.feature.news.fragments.NewsDetailFragment.class, new com.apps.twelve.floor.plafonds.feature.news.fragments.NewsDetailFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.settings.fragments.NotificationSettingsFragment.class, new com.apps.twelve.floor.plafonds.feature.settings.fragments.NotificationSettingsFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.our_works.fragments.OurWorkFragment.class, new com.apps.twelve.floor.plafonds.feature.our_works.fragments.OurWorkFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.adapters.PartnersAdapter.class, new com.apps.twelve.floor.plafonds.adapters.PartnersAdapter$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.settings.fragments.PartnersFragment.class, new com.apps.twelve.floor.plafonds.feature.settings.fragments.PartnersFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.my_booking.fragments.PostponeFragment.class, new com.apps.twelve.floor.plafonds.feature.my_booking.fragments.PostponeFragment$$PresentersBinder());
        // ProductDetailsFragment is keyed here by its exact class, distinct from the
        // ProductsDetailsFragmentPresenter key among the providers.
        binders(com.apps.twelve.floor.plafonds.feature.catalog.fragments.ProductDetailsFragment.class, new com.apps.twelve.floor.plafonds.feature.catalog.fragments.ProductDetailsFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.promotions.fragments.PromotionFragment.class, new com.apps.twelve.floor.plafonds.feature.promotions.fragments.PromotionFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.promotions.fragments.PromotionsListFragment.class, new com.apps.twelve.floor.plafonds.feature.promotions.fragments.PromotionsListFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.push.activities.PushNotificationActivity.class, new com.apps.twelve.floor.plafonds.feature.push.activities.PushNotificationActivity$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.qr.activities.QrActivity.class, new com.apps.twelve.floor.plafonds.feature.qr.activities.QrActivity$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.qr.fragments.QrFragment.class, new com.apps.twelve.floor.plafonds.feature.qr.fragments.QrFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.qrreader.activities.QrReaderActivity.class, new com.apps.twelve.floor.plafonds.feature.qrreader.activities.QrReaderActivity$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.settings.fragments.ReportProblemFragment.class, new com.apps.twelve.floor.plafonds.feature.settings.fragments.ReportProblemFragment$$PresentersBinder());
        // ResultFragment and ResultListFragment are both keys, so the result screens each resolve
        // their own single-binder list.
        binders(com.apps.twelve.floor.plafonds.feature.result.fragments.ResultFragment.class, new com.apps.twelve.floor.plafonds.feature.result.fragments.ResultFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.result.fragments.ResultListFragment.class, new com.apps.twelve.floor.plafonds.feature.result.fragments.ResultListFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.my_booking.activities.ReviewActivity.class, new com.apps.twelve.floor.plafonds.feature.my_booking.activities.ReviewActivity$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.schedule.activities.ScheduleActivity.class, new com.apps.twelve.floor.plafonds.feature.schedule.activities.ScheduleActivity$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.schedule.fragments.ScheduleFragment.class, new com.apps.twelve.floor.plafonds.feature.schedule.fragments.ScheduleFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.settings.activities.SettingsActivity.class, new com.apps.twelve.floor.plafonds.feature.settings.activities.SettingsActivity$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.settings.fragments.SettingsFragment.class, new com.apps.twelve.floor.plafonds.feature.settings.fragments.SettingsFragment$$PresentersBinder());
        // SplashActivity's binder list is available whenever MoxyReflector has finished
        // initializing, like every other entry in this block.
        binders(com.apps.twelve.floor.plafonds.feature.splash.activities.SplashActivity.class, new com.apps.twelve.floor.plafonds.feature.splash.activities.SplashActivity$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.settings.fragments.ThemeDialogFragment.class, new com.apps.twelve.floor.plafonds.feature.settings.fragments.ThemeDialogFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.our_works.fragments.WorkDetailsFragment.class, new com.apps.twelve.floor.plafonds.feature.our_works.fragments.WorkDetailsFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.wokers.fragments.WorkerDetailFragment.class, new com.apps.twelve.floor.plafonds.feature.wokers.fragments.WorkerDetailFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.wokers.fragments.WorkerInfoFragment.class, new com.apps.twelve.floor.plafonds.feature.wokers.fragments.WorkerInfoFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.wokers.fragments.WorkerListFragment.class, new com.apps.twelve.floor.plafonds.feature.wokers.fragments.WorkerListFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.adapters.WorkerReviewsAdapter.class, new com.apps.twelve.floor.plafonds.adapters.WorkerReviewsAdapter$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.wokers.fragments.WorkerReviewsFragment.class, new com.apps.twelve.floor.plafonds.feature.wokers.fragments.WorkerReviewsFragment$$PresentersBinder());
        binders(com.apps.twelve.floor.plafonds.feature.wokers.fragments.WorkerServicesFragment.class, new com.apps.twelve.floor.plafonds.feature.wokers.fragments.WorkerServicesFragment$$PresentersBinder());
        // WorkersAdapter has a binder list, but no WorkersAdapterPresenter appears among the
        // providers. The maps are independent, so a binder entry needs no matching provider entry.
        binders(com.apps.twelve.floor.plafonds.adapters.WorkersAdapter.class, new com.apps.twelve.floor.plafonds.adapters.WorkersAdapter$$PresentersBinder());
    }

    /**
     * Called only from the static block above. The ViewStateProvider parameter type guarantees
     * that every value in sViewStateProviders can be cast back in getViewState, and a repeated
     * presenterClass overwrites the earlier entry.
     */
    private static void provider(Class<?> presenterClass, ViewStateProvider provider) {
        sViewStateProviders.put(presenterClass, provider);
    }

    /**
     * Arrays.asList wraps the varargs array without copying and gives a fixed-size list in call
     * order. A call with no binders would store an empty list rather than null.
     */
    private static void binders(Class<?> delegatedClass, Object... binders) {
        sPresenterBinders.put(delegatedClass, Arrays.asList(binders));
    }

    /**
     * For an unlisted presenter class the map lookup gives null, and null is returned without
     * calling anything. For a listed one the call goes to its provider. The result is typed
     * Object, so callers must cast it to the view state type they expect.
     */
    public static Object getViewState(Class<?> presenterClass) {
        ViewStateProvider viewStateProvider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
        if (viewStateProvider == null) {
            return null;
        }
        return viewStateProvider.getViewState();
    }

    /**
     * Returns the stored list itself, not a copy. It cannot grow or shrink, so add or remove
     * throws UnsupportedOperationException. An unlisted class yields null, not an empty list, so
     * callers must check for null.
     */
    public static List<Object> getPresenterBinders(Class<?> delegated) {
        return sPresenterBinders.get(delegated);
    }

    /**
     * Returns the one instance built in the first static block, so two view states asking for
     * AddToEndStrategy.class receive the same object. A strategy class outside those five yields
     * null.
     */
    public static Object getStrategy(Class<?> strategyClass) {
        return sStrategies.get(strategyClass);
    }
}
