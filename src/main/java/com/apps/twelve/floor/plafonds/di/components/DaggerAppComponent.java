/*
 * Builds the app's object graph from three modules and fills the injectable members of presenters,
 * base screens, jobs and a few utility types. A Builder collects a required AppModule and optional
 * DataModule and RetrofitModule. The private constructor then runs initialize once, which wires
 * providers in dependency order: Gson and the OkHttp pieces feed Retrofit, Retrofit feeds
 * PlafondsApi and RestApi, and those together with PreferencesHelper, AuthorizationManager and
 * DbHelper feed DataManager. Every provider is wrapped in DoubleCheck, so each dependency is
 * created on its first get() and then shared by all injections from this component instance. Each
 * inject overload hands its argument to the MembersInjector that initialize built for that type.
 */
package com.apps.twelve.floor.plafonds.di.components;

import android.content.Context;

import com.apps.twelve.floor.authorization.AuthorizationManager;
import com.apps.twelve.floor.plafonds.base.BaseActivity;
import com.apps.twelve.floor.plafonds.base.BaseActivity_MembersInjector;
import com.apps.twelve.floor.plafonds.base.BaseFragment;
import com.apps.twelve.floor.plafonds.base.BaseFragment_MembersInjector;
import com.apps.twelve.floor.plafonds.base.Navigator;
import com.apps.twelve.floor.plafonds.data.DataManager;
import com.apps.twelve.floor.plafonds.data.local.DbHelper;
import com.apps.twelve.floor.plafonds.data.local.PreferencesHelper;
import com.apps.twelve.floor.plafonds.data.model.PlafondsApi;
import com.apps.twelve.floor.plafonds.data.remote.RestApi;
import com.apps.twelve.floor.plafonds.di.modules.AppModule;
import com.apps.twelve.floor.plafonds.di.modules.AppModule_ProvideAppContextFactory;
import com.apps.twelve.floor.plafonds.di.modules.AppModule_ProvideAuthorizationManagerFactory;
import com.apps.twelve.floor.plafonds.di.modules.AppModule_ProvideFirebaseAnalyticsFactory;
import com.apps.twelve.floor.plafonds.di.modules.AppModule_ProvideJobsCreatorFactory;
import com.apps.twelve.floor.plafonds.di.modules.AppModule_ProvideNavigatorFactory;
import com.apps.twelve.floor.plafonds.di.modules.DataModule;
import com.apps.twelve.floor.plafonds.di.modules.DataModule_ProvideDataManagerFactory;
import com.apps.twelve.floor.plafonds.di.modules.DataModule_ProvideDbHelperFactory;
import com.apps.twelve.floor.plafonds.di.modules.DataModule_ProvidePreferencesHelperFactory;
import com.apps.twelve.floor.plafonds.di.modules.DataModule_ProvideRestApiFactory;
import com.apps.twelve.floor.plafonds.di.modules.DataModule_ProvideSalonApiFactory;
import com.apps.twelve.floor.plafonds.di.modules.RetrofitModule;
import com.apps.twelve.floor.plafonds.di.modules.RetrofitModule_ProvideCacheFactory;
import com.apps.twelve.floor.plafonds.di.modules.RetrofitModule_ProvideCacheInterceptorFactory;
import com.apps.twelve.floor.plafonds.di.modules.RetrofitModule_ProvideConverterFactoryFactory;
import com.apps.twelve.floor.plafonds.di.modules.RetrofitModule_ProvideGsonFactory;
import com.apps.twelve.floor.plafonds.di.modules.RetrofitModule_ProvideHttpLoggingInterceptorFactory;
import com.apps.twelve.floor.plafonds.di.modules.RetrofitModule_ProvideOfflineCacheInterceptorFactory;
import com.apps.twelve.floor.plafonds.di.modules.RetrofitModule_ProvideOkClientFactory;
import com.apps.twelve.floor.plafonds.di.modules.RetrofitModule_ProvideRetrofitFactory;
import com.apps.twelve.floor.plafonds.feature.basket.presenters.BasketContactDetailsFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.basket.presenters.BasketContactDetailsFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.basket.presenters.BasketDeliveryDetailsFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.basket.presenters.BasketDeliveryDetailsFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.basket.presenters.BasketOrderFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.basket.presenters.BasketOrderFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.booking.presenters.BookingActivityPresenter;
import com.apps.twelve.floor.plafonds.feature.booking.presenters.BookingActivityPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.booking.presenters.ChooseDateFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.booking.presenters.ChooseDateFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.booking.presenters.ChooseServiceFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.booking.presenters.ChooseServiceFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.booking.presenters.ChooseWorkerFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.booking.presenters.ChooseWorkerFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.catalog.presenters.CatalogFavoriteFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.catalog.presenters.CatalogFavoriteFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.catalog.presenters.CatalogFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.catalog.presenters.CatalogFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.catalog.presenters.CategoryDialogFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.catalog.presenters.CategoryDialogFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.catalog.presenters.ProductsDetailsFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.catalog.presenters.ProductsDetailsFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.contacts.presenters.ContactsAboutFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.contacts.presenters.ContactsAboutFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.contacts.presenters.ContactsFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.contacts.presenters.ContactsFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.images.presenter.PhotosActivityPresenter;
import com.apps.twelve.floor.plafonds.feature.images.presenter.PhotosActivityPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainActivityPresenter;
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainActivityPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartBonusRegistrationFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartBonusRegistrationFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartBookingFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartBookingFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartCatalogFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartCatalogFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartContactsPresenter;
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartContactsPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartGalleryFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartGalleryFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartNewsFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartNewsFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartNoveltyPresenter;
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartNoveltyPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartPromotionsFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartPromotionsFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartQrFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartQrFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartScheduleFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartScheduleFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.my_bonus.presenters.BonusHistoryFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.my_bonus.presenters.BonusHistoryFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.my_bonus.presenters.BonusHowFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.my_bonus.presenters.BonusHowFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.my_bonus.presenters.MyBonusFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.my_bonus.presenters.MyBonusFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.ActiveMyBookFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.ActiveMyBookFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.BookingListActivityPresenter;
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.BookingListActivityPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.EntryActivityPresenter;
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.EntryActivityPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.EntryFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.EntryFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.HistoryBookingFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.HistoryBookingFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.MyBookingAdapterPresenter;
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.MyBookingAdapterPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.PostponeFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.PostponeFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.ReviewActivityPresenter;
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.ReviewActivityPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.myphotos.presenters.MyPhotosListPresenter;
import com.apps.twelve.floor.plafonds.feature.myphotos.presenters.MyPhotosListPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.news.presenters.AllNewsFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.news.presenters.AllNewsFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.news.presenters.DetailNewsFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.news.presenters.DetailNewsFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.news.presenters.ListNewsDetailPresenter;
import com.apps.twelve.floor.plafonds.feature.news.presenters.ListNewsDetailPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.our_works.presenters.OurWorkFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.our_works.presenters.OurWorkFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.our_works.presenters.WorkDetailsFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.our_works.presenters.WorkDetailsFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.promotions.presenter.PromotionFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.promotions.presenter.PromotionFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.promotions.presenter.PromotionsListFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.promotions.presenter.PromotionsListFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.push.presenters.PushNotificationActivityPresenter;
import com.apps.twelve.floor.plafonds.feature.push.presenters.PushNotificationActivityPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.qr.presenters.QrActivityPresenter;
import com.apps.twelve.floor.plafonds.feature.qr.presenters.QrActivityPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.qr.presenters.QrFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.qr.presenters.QrFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.qrreader.presenters.QrReaderActivityPresenter;
import com.apps.twelve.floor.plafonds.feature.qrreader.presenters.QrReaderActivityPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.result.presenters.ResultListFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.result.presenters.ResultListFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.result.presenters.ResultPresenter;
import com.apps.twelve.floor.plafonds.feature.result.presenters.ResultPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.schedule.presenters.EventActivityPresenter;
import com.apps.twelve.floor.plafonds.feature.schedule.presenters.EventActivityPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.schedule.presenters.ScheduleActivityPresenter;
import com.apps.twelve.floor.plafonds.feature.schedule.presenters.ScheduleActivityPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.schedule.presenters.ScheduleFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.schedule.presenters.ScheduleFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.settings.fragments.AboutApplicationDialog;
import com.apps.twelve.floor.plafonds.feature.settings.fragments.ThemeDialogFragment;
import com.apps.twelve.floor.plafonds.feature.settings.fragments.ThemeDialogFragment_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.settings.presenters.AboutApplicationDialogPresenter;
import com.apps.twelve.floor.plafonds.feature.settings.presenters.AboutApplicationDialogPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.settings.presenters.NotificationSettingsFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.settings.presenters.NotificationSettingsFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.settings.presenters.PartnersAdapterPresenter;
import com.apps.twelve.floor.plafonds.feature.settings.presenters.PartnersAdapterPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.settings.presenters.PartnersFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.settings.presenters.PartnersFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.settings.presenters.ReportProblemFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.settings.presenters.ReportProblemFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.settings.presenters.SettingsActivityPresenter;
import com.apps.twelve.floor.plafonds.feature.settings.presenters.SettingsActivityPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.settings.presenters.SettingsFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.settings.presenters.SettingsFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.settings.presenters.ThemeDialogFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.settings.presenters.ThemeDialogFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.splash.presenters.SplashActivityPresenter;
import com.apps.twelve.floor.plafonds.feature.splash.presenters.SplashActivityPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerAdapterPresenter;
import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerAdapterPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerDetailFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerDetailFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerInfoFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerInfoFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerListFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerListFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerReviewsAdapterPresenter;
import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerReviewsAdapterPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerReviewsFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerReviewsFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerServicesAdapterPresenter;
import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerServicesAdapterPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerServicesFragmentPresenter;
import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerServicesFragmentPresenter_MembersInjector;
import com.apps.twelve.floor.plafonds.utils.NetworkBroadcastReceiver;
import com.apps.twelve.floor.plafonds.utils.custom_views.FabNestedScroll;
import com.apps.twelve.floor.plafonds.utils.custom_views.FabRecyclerView;
import com.apps.twelve.floor.plafonds.utils.dynamic_link.DynamicLinkListener;
import com.apps.twelve.floor.plafonds.utils.dynamic_link.DynamicLinkListener_MembersInjector;
import com.apps.twelve.floor.plafonds.utils.jobs.JobsCreator;
import com.apps.twelve.floor.plafonds.utils.jobs.JobsCreator_MembersInjector;
import com.apps.twelve.floor.plafonds.utils.jobs.NotificationJob;
import com.apps.twelve.floor.plafonds.utils.jobs.NotificationJob_MembersInjector;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Holds the single Gson for this component. Both the Retrofit converter factory and
   * PreferencesHelper read it, so JSON handling for network bodies and for stored preferences
   * comes from the same object.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Holds the converter factory built from the shared Gson. Retrofit uses it to turn response
   * bodies into model objects.
   */
  private Provider<Converter.Factory> provideConverterFactoryProvider;

  /**
   * Holds the logging interceptor handed to the OkHttp client. It depends on no other provider, so
   * only the RetrofitModule instance affects it.
   */
  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  /**
   * Holds the application Context from AppModule. It is the most widely read dependency here: the
   * cache, the offline interceptor, preferences, analytics, the base screens, JobsCreator and
   * nearly every presenter injector take it.
   */
  private Provider<Context> provideAppContextProvider;

  /**
   * Holds the OkHttp disk cache. It needs the Context, so it can only be wired after
   * provideAppContextProvider has been assigned.
   */
  private Provider<Cache> provideCacheProvider;

  /**
   * Holds the first of two providers of type Interceptor. The two fields share a type, so only the
   * factory that fills each one tells them apart, and the client factory receives them in a fixed
   * argument order.
   */
  private Provider<Interceptor> provideCacheInterceptorProvider;

  /**
   * Holds the second Interceptor, which is built with the Context. It is passed to the client
   * factory right after the plain cache interceptor.
   */
  private Provider<Interceptor> provideOfflineCacheInterceptorProvider;

  /**
   * Holds the PreferencesHelper built from Context and Gson. The OkHttp client and DataManager
   * both receive this provider, so they share one instance.
   */
  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  /**
   * Holds the one OkHttpClient of this component. It is assembled from the logging interceptor,
   * the cache, both interceptors and PreferencesHelper.
   */
  private Provider<OkHttpClient> provideOkClientProvider;

  /**
   * Holds the Retrofit built from the converter factory and the client. It is the only input of
   * the PlafondsApi provider.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Holds the PlafondsApi taken from Retrofit. The field name comes from the DataModule method it
   * calls, not from the type it holds.
   */
  private Provider<PlafondsApi> provideSalonApiProvider;

  /**
   * Holds the RestApi built on the PlafondsApi instance. DataManager receives network access only
   * through this provider.
   */
  private Provider<RestApi> provideRestApiProvider;

  /**
   * Holds the AuthorizationManager from AppModule, which has no other inputs. It goes into
   * DataManager, the presenters, the base screens, NotificationJob and DynamicLinkListener.
   */
  private Provider<AuthorizationManager> provideAuthorizationManagerProvider;

  /**
   * Holds the DbHelper from DataModule, which has no other inputs. In this component only
   * DataManager consumes it.
   */
  private Provider<DbHelper> provideDbHelperProvider;

  /**
   * Holds DataManager, the hub that almost every injector reads. It combines RestApi,
   * PreferencesHelper, AuthorizationManager and DbHelper, so its first get() pulls the whole
   * network and storage chain.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * The presenter injectors start here. Each one keeps references to the providers it needs and
   * writes their values into a presenter's members when the matching inject overload is called.
   */
  private MembersInjector<SplashActivityPresenter> splashActivityPresenterMembersInjector;

  private MembersInjector<MainActivityPresenter> mainActivityPresenterMembersInjector;

  private MembersInjector<ActiveMyBookFragmentPresenter> activeMyBookFragmentPresenterMembersInjector;

  private MembersInjector<MyBonusFragmentPresenter> myBonusFragmentPresenterMembersInjector;

  private MembersInjector<OurWorkFragmentPresenter> ourWorkFragmentPresenterMembersInjector;

  private MembersInjector<WorkDetailsFragmentPresenter> workDetailsFragmentPresenterMembersInjector;

  private MembersInjector<ContactsFragmentPresenter> contactsFragmentPresenterMembersInjector;

  private MembersInjector<ContactsAboutFragmentPresenter>
      contactsAboutFragmentPresenterMembersInjector;

  private MembersInjector<MainPartNewsFragmentPresenter> mainPartNewsFragmentPresenterMembersInjector;

  private MembersInjector<DetailNewsFragmentPresenter> detailNewsFragmentPresenterMembersInjector;

  private MembersInjector<AllNewsFragmentPresenter> allNewsFragmentPresenterMembersInjector;

  private MembersInjector<MainPartBonusRegistrationFragmentPresenter>
      mainPartBonusRegistrationFragmentPresenterMembersInjector;

  /**
   * Holds the JobsCreator singleton from AppModule. It sits among the injector fields because
   * initialize assigns it just before the first injector that needs it.
   */
  private Provider<JobsCreator> provideJobsCreatorProvider;

  /**
   * One of the injectors that also takes JobsCreator, after DataManager, Context and
   * AuthorizationManager. The others are Postpone, NotificationSettings, MyBookingAdapter,
   * EntryFragment and BookingActivity.
   */
  private MembersInjector<MainPartBookingFragmentPresenter>
      mainPartBookingFragmentPresenterMembersInjector;

  private MembersInjector<SettingsActivityPresenter> settingsActivityPresenterMembersInjector;

  private MembersInjector<SettingsFragmentPresenter> settingsFragmentPresenterMembersInjector;

  /**
   * Also takes JobsCreator as a fourth dependency.
   */
  private MembersInjector<PostponeFragmentPresenter> postponeFragmentPresenterMembersInjector;

  /**
   * Also takes JobsCreator as a fourth dependency.
   */
  private MembersInjector<NotificationSettingsFragmentPresenter>
      notificationSettingsFragmentPresenterMembersInjector;

  private MembersInjector<ReportProblemFragmentPresenter>
      reportProblemFragmentPresenterMembersInjector;

  private MembersInjector<CatalogFragmentPresenter> catalogFragmentPresenterMembersInjector;

  private MembersInjector<ProductsDetailsFragmentPresenter>
      productsDetailsFragmentPresenterMembersInjector;

  private MembersInjector<CategoryDialogFragmentPresenter>
      categoryDialogFragmentPresenterMembersInjector;

  private MembersInjector<BonusHowFragmentPresenter> bonusHowFragmentPresenterMembersInjector;

  private MembersInjector<BonusHistoryFragmentPresenter> bonusHistoryFragmentPresenterMembersInjector;

  private MembersInjector<CatalogFavoriteFragmentPresenter>
      catalogFavoriteFragmentPresenterMembersInjector;

  /**
   * Serves the presenter of the theme dialog. The dialog fragment itself has its own injector,
   * declared further down.
   */
  private MembersInjector<ThemeDialogFragmentPresenter> themeDialogFragmentPresenterMembersInjector;

  private MembersInjector<ListNewsDetailPresenter> listNewsDetailPresenterMembersInjector;

  private MembersInjector<BookingListActivityPresenter>
      bookingListActivityPresenterMembersInjector;

  private MembersInjector<AboutApplicationDialogPresenter>
      aboutApplicationDialogPresenterMembersInjector;

  private MembersInjector<HistoryBookingFragmentPresenter>
      historyBookingFragmentPresenterMembersInjector;

  private MembersInjector<PartnersFragmentPresenter> partnersFragmentPresenterMembersInjector;

  private MembersInjector<PartnersAdapterPresenter> partnersAdapterPresenterMembersInjector;

  private MembersInjector<MainPartQrFragmentPresenter> mainPartQrFragmentPresenterMembersInjector;

  private MembersInjector<MainPartContactsPresenter> mainPartContactsPresenterMembersInjector;

  /**
   * Holds the Navigator singleton from AppModule. The BaseActivity, BaseFragment,
   * ThemeDialogFragment and DynamicLinkListener injectors read it; no presenter injector does.
   */
  private Provider<Navigator> provideNavigatorProvider;

  /**
   * Holds the FirebaseAnalytics built from the Context. Only the BaseActivity and BaseFragment
   * injectors use it.
   */
  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  /**
   * Fills BaseActivity members with Context, Navigator, AuthorizationManager and
   * FirebaseAnalytics. The overload is picked by the argument's static type, so a subclass passed
   * as BaseActivity gets only these members set.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * Gives BaseFragment the same four dependencies, in the same order, as the activity injector.
   */
  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  /**
   * The dialog fragment needs only the Navigator. Its presenter is served by
   * themeDialogFragmentPresenterMembersInjector.
   */
  private MembersInjector<ThemeDialogFragment> themeDialogFragmentMembersInjector;

  private MembersInjector<ReviewActivityPresenter> reviewActivityPresenterMembersInjector;

  /**
   * Adapter-level presenter that also takes JobsCreator.
   */
  private MembersInjector<MyBookingAdapterPresenter> myBookingAdapterPresenterMembersInjector;

  private MembersInjector<WorkerReviewsAdapterPresenter>
      workerReviewsAdapterPresenterMembersInjector;

  private MembersInjector<WorkerServicesAdapterPresenter>
      workerServicesAdapterPresenterMembersInjector;

  private MembersInjector<WorkerAdapterPresenter> workerAdapterPresenterMembersInjector;

  /**
   * Reads DataManager and AuthorizationManager only. Unlike the presenter injectors, it does not
   * take the Context.
   */
  private MembersInjector<NotificationJob> notificationJobMembersInjector;

  /**
   * Fills a JobsCreator instance that the caller passes in, using DataManager and Context. It is
   * separate from provideJobsCreatorProvider, which supplies JobsCreator to presenters.
   */
  private MembersInjector<JobsCreator> jobsCreatorMembersInjector;

  private MembersInjector<WorkerInfoFragmentPresenter> workerInfoFragmentPresenterMembersInjector;

  private MembersInjector<WorkerDetailFragmentPresenter>
      workerDetailFragmentPresenterMembersInjector;

  private MembersInjector<WorkerListFragmentPresenter> workerListFragmentPresenterMembersInjector;

  private MembersInjector<WorkerReviewsFragmentPresenter>
      workerReviewsFragmentPresenterMembersInjector;

  private MembersInjector<WorkerServicesFragmentPresenter>
      workerServicesFragmentPresenterMembersInjector;

  private MembersInjector<PhotosActivityPresenter> photosActivityPresenterMembersInjector;

  private MembersInjector<PromotionsListFragmentPresenter>
      promotionsListFragmentPresenterMembersInjector;

  private MembersInjector<MainPartPromotionsFragmentPresenter>
      mainPartPromotionsFragmentPresenterMembersInjector;

  private MembersInjector<PromotionFragmentPresenter> promotionFragmentPresenterMembersInjector;

  private MembersInjector<ResultListFragmentPresenter> resultListFragmentPresenterMembersInjector;

  private MembersInjector<ResultPresenter> resultPresenterMembersInjector;

  private MembersInjector<MyPhotosListPresenter> myPhotosListPresenterMembersInjector;

  private MembersInjector<ScheduleActivityPresenter> scheduleActivityPresenterMembersInjector;

  private MembersInjector<ScheduleFragmentPresenter> scheduleFragmentPresenterMembersInjector;

  /**
   * Takes AuthorizationManager, DataManager and Navigator, in that order, with no Context.
   */
  private MembersInjector<DynamicLinkListener> dynamicLinkListenerMembersInjector;

  private MembersInjector<EventActivityPresenter> eventActivityPresenterMembersInjector;

  private MembersInjector<MainPartCatalogFragmentPresenter>
      mainPartCatalogFragmentPresenterMembersInjector;

  private MembersInjector<MainPartNoveltyPresenter> mainPartNoveltyPresenterMembersInjector;

  private MembersInjector<EntryActivityPresenter> entryActivityPresenterMembersInjector;

  /**
   * Also takes JobsCreator as a fourth dependency.
   */
  private MembersInjector<EntryFragmentPresenter> entryFragmentPresenterMembersInjector;

  private MembersInjector<PushNotificationActivityPresenter>
      pushNotificationActivityPresenterMembersInjector;

  private MembersInjector<QrActivityPresenter> qrActivityPresenterMembersInjector;

  private MembersInjector<QrFragmentPresenter> qrFragmentPresenterMembersInjector;

  private MembersInjector<MainPartGalleryFragmentPresenter>
      mainPartGalleryFragmentPresenterMembersInjector;

  private MembersInjector<MainPartScheduleFragmentPresenter>
      mainPartScheduleFragmentPresenterMembersInjector;

  private MembersInjector<QrReaderActivityPresenter> qrReaderActivityPresenterMembersInjector;

  /**
   * Also takes JobsCreator as a fourth dependency.
   */
  private MembersInjector<BookingActivityPresenter> bookingActivityPresenterMembersInjector;

  private MembersInjector<ChooseServiceFragmentPresenter>
      chooseServiceFragmentPresenterMembersInjector;

  private MembersInjector<ChooseWorkerFragmentPresenter>
      chooseWorkerFragmentPresenterMembersInjector;

  private MembersInjector<ChooseDateFragmentPresenter> chooseDateFragmentPresenterMembersInjector;

  private MembersInjector<BasketOrderFragmentPresenter> basketOrderFragmentPresenterMembersInjector;

  private MembersInjector<BasketDeliveryDetailsFragmentPresenter>
      basketDeliveryDetailsFragmentPresenterMembersInjector;

  private MembersInjector<BasketContactDetailsFragmentPresenter>
      basketContactDetailsFragmentPresenterMembersInjector;

  /**
   * The constructor is private, so instances come only from Builder.build. Wiring happens fully in
   * initialize, so every field is set before the component is returned.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for the chain builder().appModule(...).build(). The result is typed as
   * AppComponent.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns each field once, in an order where every provider is set before it is passed into
   * another create call. create receives the field's current value, so moving a line above the
   * assignment of a provider it uses would pass null in place of that provider. Nothing is
   * constructed here: DoubleCheck and the factories defer module calls until the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Gson comes first because the converter factory and PreferencesHelper both read it.
    this.provideGsonProvider =
        DoubleCheck.provider(RetrofitModule_ProvideGsonFactory.create(builder.retrofitModule));

    // DoubleCheck wraps each factory so that the first get() runs the module method under a lock
    // and caches the result; later calls return that same object. For example, when Retrofit's
    // converter and PreferencesHelper both ask for Gson, they receive one instance.
    this.provideConverterFactoryProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideConverterFactoryFactory.create(
                builder.retrofitModule, provideGsonProvider));

    // Needs only the module, so its place in the order is free, as long as it comes before the
    // client.
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideHttpLoggingInterceptorFactory.create(builder.retrofitModule));

    // The Context must come before the cache, the offline interceptor, preferences, analytics and
    // every injector that takes it, all of which are assigned below.
    this.provideAppContextProvider =
        DoubleCheck.provider(AppModule_ProvideAppContextFactory.create(builder.appModule));

    // Placed after the Context, which it reads.
    this.provideCacheProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideCacheFactory.create(
                builder.retrofitModule, provideAppContextProvider));

    // Built from the module alone; it becomes the third argument of the client factory.
    this.provideCacheInterceptorProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideCacheInterceptorFactory.create(builder.retrofitModule));

    // Reads the Context; it becomes the fourth argument of the client factory.
    this.provideOfflineCacheInterceptorProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideOfflineCacheInterceptorFactory.create(
                builder.retrofitModule, provideAppContextProvider));

    // Needs Context and Gson, both already set. It must be assigned before the OkHttp client and
    // DataManager, which both take it.
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            DataModule_ProvidePreferencesHelperFactory.create(
                builder.dataModule, provideAppContextProvider, provideGsonProvider));

    // The argument order maps onto the module method's parameters. Because the two Interceptor
    // providers share a type, swapping them would still compile but would hand each one to the
    // other's parameter.
    this.provideOkClientProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideOkClientFactory.create(
                builder.retrofitModule,
                provideHttpLoggingInterceptorProvider,
                provideCacheProvider,
                provideCacheInterceptorProvider,
                provideOfflineCacheInterceptorProvider,
                providePreferencesHelperProvider));

    // Comes after both of its inputs, the converter factory and the client.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideRetrofitFactory.create(
                builder.retrofitModule, provideConverterFactoryProvider, provideOkClientProvider));

    // The API interface is derived from the Retrofit instance, so it comes after Retrofit.
    this.provideSalonApiProvider =
        DoubleCheck.provider(
            DataModule_ProvideSalonApiFactory.create(
                builder.dataModule, provideRetrofitProvider));

    // RestApi wraps the API provider assigned just above.
    this.provideRestApiProvider =
        DoubleCheck.provider(
            DataModule_ProvideRestApiFactory.create(builder.dataModule, provideSalonApiProvider));

    // Depends only on AppModule. It could move earlier but must stay ahead of DataManager and
    // every injector.
    this.provideAuthorizationManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideAuthorizationManagerFactory.create(builder.appModule));

    // Depends only on DataModule and must come before DataManager.
    this.provideDbHelperProvider =
        DoubleCheck.provider(DataModule_ProvideDbHelperFactory.create(builder.dataModule));

    // The last step of the data layer, once all four inputs are set. A first get() here triggers
    // RestApi, then PlafondsApi, then Retrofit, then OkHttpClient, then its inputs, and caches
    // each one along the way.
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            DataModule_ProvideDataManagerFactory.create(
                builder.dataModule,
                provideRestApiProvider,
                providePreferencesHelperProvider,
                provideAuthorizationManagerProvider,
                provideDbHelperProvider));

    // Creating an injector stores its providers without calling get(), so this line builds no
    // DataManager. The first injectMembers call is what triggers the chain.
    this.splashActivityPresenterMembersInjector =
        SplashActivityPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.mainActivityPresenterMembersInjector =
        MainActivityPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.activeMyBookFragmentPresenterMembersInjector =
        ActiveMyBookFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.myBonusFragmentPresenterMembersInjector =
        MyBonusFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.ourWorkFragmentPresenterMembersInjector =
        OurWorkFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.workDetailsFragmentPresenterMembersInjector =
        WorkDetailsFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.contactsFragmentPresenterMembersInjector =
        ContactsFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.contactsAboutFragmentPresenterMembersInjector =
        ContactsAboutFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.mainPartNewsFragmentPresenterMembersInjector =
        MainPartNewsFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.detailNewsFragmentPresenterMembersInjector =
        DetailNewsFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.allNewsFragmentPresenterMembersInjector =
        AllNewsFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.mainPartBonusRegistrationFragmentPresenterMembersInjector =
        MainPartBonusRegistrationFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    // JobsCreator is assigned right before its first consumer, on the next statement. Moving it
    // below that statement would pass null to that injector.
    this.provideJobsCreatorProvider =
        DoubleCheck.provider(AppModule_ProvideJobsCreatorFactory.create(builder.appModule));

    // A four-argument form: JobsCreator is appended after the usual DataManager, Context and
    // AuthorizationManager.
    this.mainPartBookingFragmentPresenterMembersInjector =
        MainPartBookingFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider,
            provideJobsCreatorProvider);

    this.settingsActivityPresenterMembersInjector =
        SettingsActivityPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.settingsFragmentPresenterMembersInjector =
        SettingsFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    // Takes JobsCreator too; it relies on the assignment made above.
    this.postponeFragmentPresenterMembersInjector =
        PostponeFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider,
            provideJobsCreatorProvider);

    // Takes JobsCreator too, in the fourth position.
    this.notificationSettingsFragmentPresenterMembersInjector =
        NotificationSettingsFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider,
            provideJobsCreatorProvider);

    this.reportProblemFragmentPresenterMembersInjector =
        ReportProblemFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.catalogFragmentPresenterMembersInjector =
        CatalogFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.productsDetailsFragmentPresenterMembersInjector =
        ProductsDetailsFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.categoryDialogFragmentPresenterMembersInjector =
        CategoryDialogFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.bonusHowFragmentPresenterMembersInjector =
        BonusHowFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.bonusHistoryFragmentPresenterMembersInjector =
        BonusHistoryFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.catalogFavoriteFragmentPresenterMembersInjector =
        CatalogFavoriteFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.themeDialogFragmentPresenterMembersInjector =
        ThemeDialogFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.listNewsDetailPresenterMembersInjector =
        ListNewsDetailPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.bookingListActivityPresenterMembersInjector =
        BookingListActivityPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.aboutApplicationDialogPresenterMembersInjector =
        AboutApplicationDialogPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.historyBookingFragmentPresenterMembersInjector =
        HistoryBookingFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.partnersFragmentPresenterMembersInjector =
        PartnersFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.partnersAdapterPresenterMembersInjector =
        PartnersAdapterPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.mainPartQrFragmentPresenterMembersInjector =
        MainPartQrFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.mainPartContactsPresenterMembersInjector =
        MainPartContactsPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    // Navigator must be set before the base, theme-dialog and DynamicLinkListener injectors that
    // read it.
    this.provideNavigatorProvider =
        DoubleCheck.provider(AppModule_ProvideNavigatorFactory.create(builder.appModule));

    // Analytics needs the Context and must be set before the two base injectors just below.
    this.provideFirebaseAnalyticsProvider =
        DoubleCheck.provider(
            AppModule_ProvideFirebaseAnalyticsFactory.create(
                builder.appModule, provideAppContextProvider));

    // The argument order here is Context, Navigator, AuthorizationManager, then analytics. This
    // differs from the presenter order, which starts with DataManager.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            provideAppContextProvider,
            provideNavigatorProvider,
            provideAuthorizationManagerProvider,
            provideFirebaseAnalyticsProvider);

    // Same providers and order as the activity injector.
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            provideAppContextProvider,
            provideNavigatorProvider,
            provideAuthorizationManagerProvider,
            provideFirebaseAnalyticsProvider);

    // Receives only the Navigator.
    this.themeDialogFragmentMembersInjector =
        ThemeDialogFragment_MembersInjector.create(provideNavigatorProvider);

    this.reviewActivityPresenterMembersInjector =
        ReviewActivityPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    // Another presenter that takes JobsCreator in the fourth position.
    this.myBookingAdapterPresenterMembersInjector =
        MyBookingAdapterPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider,
            provideJobsCreatorProvider);

    this.workerReviewsAdapterPresenterMembersInjector =
        WorkerReviewsAdapterPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.workerServicesAdapterPresenterMembersInjector =
        WorkerServicesAdapterPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.workerAdapterPresenterMembersInjector =
        WorkerAdapterPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    // Takes two arguments only: DataManager, then AuthorizationManager.
    this.notificationJobMembersInjector =
        NotificationJob_MembersInjector.create(
            provideDataManagerProvider, provideAuthorizationManagerProvider);

    // Fills JobsCreator objects that the caller creates, with DataManager first and Context
    // second.
    this.jobsCreatorMembersInjector =
        JobsCreator_MembersInjector.create(provideDataManagerProvider, provideAppContextProvider);

    this.workerInfoFragmentPresenterMembersInjector =
        WorkerInfoFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.workerDetailFragmentPresenterMembersInjector =
        WorkerDetailFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.workerListFragmentPresenterMembersInjector =
        WorkerListFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.workerReviewsFragmentPresenterMembersInjector =
        WorkerReviewsFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.workerServicesFragmentPresenterMembersInjector =
        WorkerServicesFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.photosActivityPresenterMembersInjector =
        PhotosActivityPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.promotionsListFragmentPresenterMembersInjector =
        PromotionsListFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.mainPartPromotionsFragmentPresenterMembersInjector =
        MainPartPromotionsFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.promotionFragmentPresenterMembersInjector =
        PromotionFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.resultListFragmentPresenterMembersInjector =
        ResultListFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.resultPresenterMembersInjector =
        ResultPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.myPhotosListPresenterMembersInjector =
        MyPhotosListPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.scheduleActivityPresenterMembersInjector =
        ScheduleActivityPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.scheduleFragmentPresenterMembersInjector =
        ScheduleFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    // The argument order starts with AuthorizationManager, unlike the presenter injectors. It must
    // match the injector's parameters, since the types differ and a mismatch would not compile.
    this.dynamicLinkListenerMembersInjector =
        DynamicLinkListener_MembersInjector.create(
            provideAuthorizationManagerProvider, provideDataManagerProvider, provideNavigatorProvider);

    this.eventActivityPresenterMembersInjector =
        EventActivityPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.mainPartCatalogFragmentPresenterMembersInjector =
        MainPartCatalogFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.mainPartNoveltyPresenterMembersInjector =
        MainPartNoveltyPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.entryActivityPresenterMembersInjector =
        EntryActivityPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    // Takes JobsCreator as the fourth argument.
    this.entryFragmentPresenterMembersInjector =
        EntryFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider,
            provideJobsCreatorProvider);

    this.pushNotificationActivityPresenterMembersInjector =
        PushNotificationActivityPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.qrActivityPresenterMembersInjector =
        QrActivityPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.qrFragmentPresenterMembersInjector =
        QrFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.mainPartGalleryFragmentPresenterMembersInjector =
        MainPartGalleryFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.mainPartScheduleFragmentPresenterMembersInjector =
        MainPartScheduleFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.qrReaderActivityPresenterMembersInjector =
        QrReaderActivityPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    // Takes JobsCreator as the fourth argument.
    this.bookingActivityPresenterMembersInjector =
        BookingActivityPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider,
            provideJobsCreatorProvider);

    this.chooseServiceFragmentPresenterMembersInjector =
        ChooseServiceFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.chooseWorkerFragmentPresenterMembersInjector =
        ChooseWorkerFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.chooseDateFragmentPresenterMembersInjector =
        ChooseDateFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.basketOrderFragmentPresenterMembersInjector =
        BasketOrderFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    this.basketDeliveryDetailsFragmentPresenterMembersInjector =
        BasketDeliveryDetailsFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);

    // This is the last assignment. After it returns, every field that an inject overload reads has
    // been set.
    this.basketContactDetailsFragmentPresenterMembersInjector =
        BasketContactDetailsFragmentPresenter_MembersInjector.create(
            provideDataManagerProvider,
            provideAppContextProvider,
            provideAuthorizationManagerProvider);
  }

  /**
   * The inject overloads fill members of an object the caller already created; the component never
   * constructs these objects. Calling inject twice on one object writes the same shared instances
   * again.
   */
  @Override
  public void inject(SplashActivityPresenter splashActivityPresenter) {
    splashActivityPresenterMembersInjector.injectMembers(splashActivityPresenter);
  }

  @Override
  public void inject(MainActivityPresenter mainActivityPresenter) {
    mainActivityPresenterMembersInjector.injectMembers(mainActivityPresenter);
  }

  @Override
  public void inject(ActiveMyBookFragmentPresenter activeMyBookFragmentPresenter) {
    activeMyBookFragmentPresenterMembersInjector.injectMembers(activeMyBookFragmentPresenter);
  }

  @Override
  public void inject(MyBonusFragmentPresenter myBonusFragmentPresenter) {
    myBonusFragmentPresenterMembersInjector.injectMembers(myBonusFragmentPresenter);
  }

  @Override
  public void inject(OurWorkFragmentPresenter ourWorkFragmentPresenter) {
    ourWorkFragmentPresenterMembersInjector.injectMembers(ourWorkFragmentPresenter);
  }

  @Override
  public void inject(WorkDetailsFragmentPresenter workDetailsFragmentPresenter) {
    workDetailsFragmentPresenterMembersInjector.injectMembers(workDetailsFragmentPresenter);
  }

  @Override
  public void inject(ContactsFragmentPresenter contactsFragmentPresenter) {
    contactsFragmentPresenterMembersInjector.injectMembers(contactsFragmentPresenter);
  }

  @Override
  public void inject(ContactsAboutFragmentPresenter contactsAboutFragmentPresenter) {
    contactsAboutFragmentPresenterMembersInjector.injectMembers(contactsAboutFragmentPresenter);
  }

  @Override
  public void inject(MainPartNewsFragmentPresenter mainPartNewsFragmentPresenter) {
    mainPartNewsFragmentPresenterMembersInjector.injectMembers(mainPartNewsFragmentPresenter);
  }

  @Override
  public void inject(DetailNewsFragmentPresenter detailNewsFragmentPresenter) {
    detailNewsFragmentPresenterMembersInjector.injectMembers(detailNewsFragmentPresenter);
  }

  @Override
  public void inject(AllNewsFragmentPresenter allNewsFragmentPresenter) {
    allNewsFragmentPresenterMembersInjector.injectMembers(allNewsFragmentPresenter);
  }

  /**
   * The parameter spans two lines only because of its length; the call is the same simple
   * forwarding as the others.
   */
  @Override
  public void inject(
      MainPartBonusRegistrationFragmentPresenter mainPartBonusRegistrationFragmentPresenter) {
    mainPartBonusRegistrationFragmentPresenterMembersInjector.injectMembers(
        mainPartBonusRegistrationFragmentPresenter);
  }

  /**
   * This presenter also receives JobsCreator, so its first injection can create the JobsCreator
   * singleton if nothing else has yet.
   */
  @Override
  public void inject(MainPartBookingFragmentPresenter mainPartBookingFragmentPresenter) {
    mainPartBookingFragmentPresenterMembersInjector.injectMembers(mainPartBookingFragmentPresenter);
  }

  @Override
  public void inject(SettingsActivityPresenter settingsActivityPresenter) {
    settingsActivityPresenterMembersInjector.injectMembers(settingsActivityPresenter);
  }

  @Override
  public void inject(SettingsFragmentPresenter settingsFragmentPresenter) {
    settingsFragmentPresenterMembersInjector.injectMembers(settingsFragmentPresenter);
  }

  /**
   * Also receives JobsCreator along with the usual three.
   */
  @Override
  public void inject(PostponeFragmentPresenter postponeFragmentPresenter) {
    postponeFragmentPresenterMembersInjector.injectMembers(postponeFragmentPresenter);
  }

  /**
   * Also receives JobsCreator; the notification settings presenter shares it with the other
   * job-using presenters.
   */
  @Override
  public void inject(
      NotificationSettingsFragmentPresenter notificationSettingsFragmentPresenter) {
    notificationSettingsFragmentPresenterMembersInjector.injectMembers(
        notificationSettingsFragmentPresenter);
  }

  @Override
  public void inject(ReportProblemFragmentPresenter reportProblemFragmentPresenter) {
    reportProblemFragmentPresenterMembersInjector.injectMembers(reportProblemFragmentPresenter);
  }

  @Override
  public void inject(CatalogFragmentPresenter catalogFragmentPresenter) {
    catalogFragmentPresenterMembersInjector.injectMembers(catalogFragmentPresenter);
  }

  @Override
  public void inject(ProductsDetailsFragmentPresenter productsDetailsFragmentPresenter) {
    productsDetailsFragmentPresenterMembersInjector.injectMembers(productsDetailsFragmentPresenter);
  }

  @Override
  public void inject(CategoryDialogFragmentPresenter categoryDialogFragmentPresenter) {
    categoryDialogFragmentPresenterMembersInjector.injectMembers(categoryDialogFragmentPresenter);
  }

  @Override
  public void inject(BonusHowFragmentPresenter bonusHowFragmentPresenter) {
    bonusHowFragmentPresenterMembersInjector.injectMembers(bonusHowFragmentPresenter);
  }

  @Override
  public void inject(BonusHistoryFragmentPresenter bonusHistoryFragmentPresenter) {
    bonusHistoryFragmentPresenterMembersInjector.injectMembers(bonusHistoryFragmentPresenter);
  }

  @Override
  public void inject(CatalogFavoriteFragmentPresenter catalogFavoriteFragmentPresenter) {
    catalogFavoriteFragmentPresenterMembersInjector.injectMembers(
        catalogFavoriteFragmentPresenter);
  }

  @Override
  public void inject(ThemeDialogFragmentPresenter themeDialogFragmentPresenter) {
    themeDialogFragmentPresenterMembersInjector.injectMembers(themeDialogFragmentPresenter);
  }

  @Override
  public void inject(ListNewsDetailPresenter listNewsDetailPresenter) {
    listNewsDetailPresenterMembersInjector.injectMembers(listNewsDetailPresenter);
  }

  @Override
  public void inject(BookingListActivityPresenter bookingListActivityPresenter) {
    bookingListActivityPresenterMembersInjector.injectMembers(bookingListActivityPresenter);
  }

  @Override
  public void inject(AboutApplicationDialogPresenter aboutApplicationDialogPresenter) {
    aboutApplicationDialogPresenterMembersInjector.injectMembers(aboutApplicationDialogPresenter);
  }

  @Override
  public void inject(HistoryBookingFragmentPresenter historyBookingFragmentPresenter) {
    historyBookingFragmentPresenterMembersInjector.injectMembers(
        historyBookingFragmentPresenter);
  }

  @Override
  public void inject(PartnersFragmentPresenter partnersFragmentPresenter) {
    partnersFragmentPresenterMembersInjector.injectMembers(partnersFragmentPresenter);
  }

  @Override
  public void inject(PartnersAdapterPresenter partnersAdapterPresenter) {
    partnersAdapterPresenterMembersInjector.injectMembers(partnersAdapterPresenter);
  }

  @Override
  public void inject(MainPartQrFragmentPresenter mainPartQrFragmentPresenter) {
    mainPartQrFragmentPresenterMembersInjector.injectMembers(mainPartQrFragmentPresenter);
  }

  @Override
  public void inject(MainPartContactsPresenter mainPartContactsPresenter) {
    mainPartContactsPresenterMembersInjector.injectMembers(mainPartContactsPresenter);
  }

  /**
   * Injects only the members declared for BaseActivity. Overload resolution uses the static type,
   * so the caller's reference type decides which injector runs.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  /**
   * Same rule as for BaseActivity, applied to BaseFragment.
   */
  @Override
  public void inject(BaseFragment baseFragment) {
    baseFragmentMembersInjector.injectMembers(baseFragment);
  }

  /**
   * Sets only the Navigator on the dialog fragment.
   */
  @Override
  public void inject(ThemeDialogFragment themeDialogFragment) {
    themeDialogFragmentMembersInjector.injectMembers(themeDialogFragment);
  }

  /**
   * Uses a no-op injector, so the dialog object is left unchanged. Anything it needs must be set
   * by other means.
   */
  @Override
  public void inject(AboutApplicationDialog aboutApplicationDialog) {
    MembersInjectors.noOp().injectMembers(aboutApplicationDialog);
  }

  @Override
  public void inject(ReviewActivityPresenter reviewActivityPresenter) {
    reviewActivityPresenterMembersInjector.injectMembers(reviewActivityPresenter);
  }

  /**
   * Adapter presenter with JobsCreator among its injected members.
   */
  @Override
  public void inject(MyBookingAdapterPresenter myBookingAdapterPresenter) {
    myBookingAdapterPresenterMembersInjector.injectMembers(myBookingAdapterPresenter);
  }

  @Override
  public void inject(WorkerReviewsAdapterPresenter workerReviewsAdapterPresenter) {
    workerReviewsAdapterPresenterMembersInjector.injectMembers(workerReviewsAdapterPresenter);
  }

  @Override
  public void inject(WorkerServicesAdapterPresenter workerServicesAdapterPresenter) {
    workerServicesAdapterPresenterMembersInjector.injectMembers(workerServicesAdapterPresenter);
  }

  @Override
  public void inject(WorkerAdapterPresenter workerAdapterPresenter) {
    workerAdapterPresenterMembersInjector.injectMembers(workerAdapterPresenter);
  }

  /**
   * Fills the job with DataManager and AuthorizationManager. After this call, the job shares the
   * same DataManager as the presenters.
   */
  @Override
  public void inject(NotificationJob notificationJob) {
    notificationJobMembersInjector.injectMembers(notificationJob);
  }

  /**
   * Fills a JobsCreator passed in by the caller. Whether that is the same object as the AppModule
   * singleton depends on where the caller got it.
   */
  @Override
  public void inject(JobsCreator jobsCreator) {
    jobsCreatorMembersInjector.injectMembers(jobsCreator);
  }

  /**
   * Also uses a no-op injector, so the view is left as passed in.
   */
  @Override
  public void inject(FabNestedScroll fabNestedScroll) {
    MembersInjectors.noOp().injectMembers(fabNestedScroll);
  }

  /**
   * A no-op as well, so the call has no effect on the view.
   */
  @Override
  public void inject(FabRecyclerView fabRecyclerView) {
    MembersInjectors.noOp().injectMembers(fabRecyclerView);
  }

  /**
   * Another no-op; the receiver gains no members from this call.
   */
  @Override
  public void inject(NetworkBroadcastReceiver networkBroadcastReceiver) {
    MembersInjectors.noOp().injectMembers(networkBroadcastReceiver);
  }

  @Override
  public void inject(WorkerInfoFragmentPresenter workerInfoFragmentPresenter) {
    workerInfoFragmentPresenterMembersInjector.injectMembers(workerInfoFragmentPresenter);
  }

  @Override
  public void inject(WorkerDetailFragmentPresenter workerDetailFragmentPresenter) {
    workerDetailFragmentPresenterMembersInjector.injectMembers(workerDetailFragmentPresenter);
  }

  @Override
  public void inject(WorkerListFragmentPresenter workerListFragmentPresenter) {
    workerListFragmentPresenterMembersInjector.injectMembers(workerListFragmentPresenter);
  }

  @Override
  public void inject(WorkerReviewsFragmentPresenter workerReviewsFragmentPresenter) {
    workerReviewsFragmentPresenterMembersInjector.injectMembers(workerReviewsFragmentPresenter);
  }

  @Override
  public void inject(WorkerServicesFragmentPresenter workerServicesFragmentPresenter) {
    workerServicesFragmentPresenterMembersInjector.injectMembers(workerServicesFragmentPresenter);
  }

  @Override
  public void inject(PhotosActivityPresenter photosActivityPresenter) {
    photosActivityPresenterMembersInjector.injectMembers(photosActivityPresenter);
  }

  @Override
  public void inject(PromotionsListFragmentPresenter promotionsListFragmentPresenter) {
    promotionsListFragmentPresenterMembersInjector.injectMembers(promotionsListFragmentPresenter);
  }

  @Override
  public void inject(MainPartPromotionsFragmentPresenter mainPartPromotionsFragmentPresenter) {
    mainPartPromotionsFragmentPresenterMembersInjector.injectMembers(mainPartPromotionsFragmentPresenter);
  }

  @Override
  public void inject(PromotionFragmentPresenter promotionFragmentPresenter) {
    promotionFragmentPresenterMembersInjector.injectMembers(promotionFragmentPresenter);
  }

  @Override
  public void inject(ResultListFragmentPresenter resultListFragmentPresenter) {
    resultListFragmentPresenterMembersInjector.injectMembers(resultListFragmentPresenter);
  }

  @Override
  public void inject(ResultPresenter resultPresenter) {
    resultPresenterMembersInjector.injectMembers(resultPresenter);
  }

  @Override
  public void inject(MyPhotosListPresenter myPhotosListPresenter) {
    myPhotosListPresenterMembersInjector.injectMembers(myPhotosListPresenter);
  }

  @Override
  public void inject(ScheduleActivityPresenter scheduleActivityPresenter) {
    scheduleActivityPresenterMembersInjector.injectMembers(scheduleActivityPresenter);
  }

  @Override
  public void inject(ScheduleFragmentPresenter scheduleFragmentPresenter) {
    scheduleFragmentPresenterMembersInjector.injectMembers(scheduleFragmentPresenter);
  }

  /**
   * Sets AuthorizationManager, DataManager and Navigator on the listener.
   */
  @Override
  public void inject(DynamicLinkListener dynamicLinkListener) {
    dynamicLinkListenerMembersInjector.injectMembers(dynamicLinkListener);
  }

  @Override
  public void inject(EventActivityPresenter eventActivityPresenter) {
    eventActivityPresenterMembersInjector.injectMembers(eventActivityPresenter);
  }

  @Override
  public void inject(MainPartCatalogFragmentPresenter mainPartCatalogFragmentPresenter) {
    mainPartCatalogFragmentPresenterMembersInjector.injectMembers(mainPartCatalogFragmentPresenter);
  }

  @Override
  public void inject(MainPartNoveltyPresenter mainPartNoveltyPresenter) {
    mainPartNoveltyPresenterMembersInjector.injectMembers(mainPartNoveltyPresenter);
  }

  @Override
  public void inject(EntryActivityPresenter entryActivityPresenter) {
    entryActivityPresenterMembersInjector.injectMembers(entryActivityPresenter);
  }

  /**
   * Entry fragment presenter; it also receives JobsCreator.
   */
  @Override
  public void inject(EntryFragmentPresenter entryFragmentPresenter) {
    entryFragmentPresenterMembersInjector.injectMembers(entryFragmentPresenter);
  }

  @Override
  public void inject(PushNotificationActivityPresenter pushNotificationActivityPresenter) {
    pushNotificationActivityPresenterMembersInjector.injectMembers(
        pushNotificationActivityPresenter);
  }

  @Override
  public void inject(QrActivityPresenter qrActivityPresenter) {
    qrActivityPresenterMembersInjector.injectMembers(qrActivityPresenter);
  }

  @Override
  public void inject(QrFragmentPresenter qrFragmentPresenter) {
    qrFragmentPresenterMembersInjector.injectMembers(qrFragmentPresenter);
  }

  @Override
  public void inject(MainPartGalleryFragmentPresenter mainPartGalleryFragmentPresenter) {
    mainPartGalleryFragmentPresenterMembersInjector.injectMembers(mainPartGalleryFragmentPresenter);
  }

  @Override
  public void inject(MainPartScheduleFragmentPresenter mainPartScheduleFragmentPresenter) {
    mainPartScheduleFragmentPresenterMembersInjector.injectMembers(
        mainPartScheduleFragmentPresenter);
  }

  @Override
  public void inject(QrReaderActivityPresenter qrReaderActivityPresenter) {
    qrReaderActivityPresenterMembersInjector.injectMembers(qrReaderActivityPresenter);
  }

  /**
   * Booking activity presenter; it also receives JobsCreator.
   */
  @Override
  public void inject(BookingActivityPresenter bookingActivityPresenter) {
    bookingActivityPresenterMembersInjector.injectMembers(bookingActivityPresenter);
  }

  @Override
  public void inject(ChooseServiceFragmentPresenter chooseServiceFragmentPresenter) {
    chooseServiceFragmentPresenterMembersInjector.injectMembers(chooseServiceFragmentPresenter);
  }

  @Override
  public void inject(ChooseWorkerFragmentPresenter chooseWorkerFragmentPresenter) {
    chooseWorkerFragmentPresenterMembersInjector.injectMembers(chooseWorkerFragmentPresenter);
  }

  @Override
  public void inject(ChooseDateFragmentPresenter chooseDateFragmentPresenter) {
    chooseDateFragmentPresenterMembersInjector.injectMembers(chooseDateFragmentPresenter);
  }

  @Override
  public void inject(BasketOrderFragmentPresenter basketOrderFragmentPresenter) {
    basketOrderFragmentPresenterMembersInjector.injectMembers(basketOrderFragmentPresenter);
  }

  @Override
  public void inject(
      BasketDeliveryDetailsFragmentPresenter basketDeliveryDetailsFragmentPresenter) {
    basketDeliveryDetailsFragmentPresenterMembersInjector.injectMembers(
        basketDeliveryDetailsFragmentPresenter);
  }

  /**
   * The last overload, forwarding to the last injector assigned in initialize.
   */
  @Override
  public void inject(
      BasketContactDetailsFragmentPresenter basketContactDetailsFragmentPresenter) {
    basketContactDetailsFragmentPresenterMembersInjector.injectMembers(
        basketContactDetailsFragmentPresenter);
  }

  /**
   * Collects the three modules before the component is built. Setters return the builder for
   * chaining, and build() may be called more than once.
   */
  public static final class Builder {
    /**
     * Required: build() fails if it is still null.
     */
    private AppModule appModule;

    /**
     * Optional: build() supplies a new DataModule when none was given.
     */
    private DataModule dataModule;

    /**
     * Optional: build() supplies a new RetrofitModule when none was given.
     */
    private RetrofitModule retrofitModule;

    /**
     * The private constructor means a Builder comes only from DaggerAppComponent.builder().
     */
    private Builder() {}

    /**
     * Fills in defaults, checks the required module, then creates a component. Each call makes a
     * new component with fresh DoubleCheck wrappers, so two built components do not share
     * singletons even when they use the same modules.
     */
    public AppComponent build() {
      // The default RetrofitModule is written into the builder before the AppModule check. If that
      // check then throws, a retry after setting AppModule reuses this module.
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      // With no AppModule, build fails with IllegalStateException whose message starts with
      // AppModule's canonical name. Context and AuthorizationManager come from that module, so
      // there is no default for it.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // The DataModule default is created only when the caller did not set one.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      // The builder passes itself; initialize reads the three module fields directly.
      return new DaggerAppComponent(this);
    }

    /**
     * Setting AppModule is the one step every caller must take before build().
     */
    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException on null, so a null module fails here and never
      // reaches build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * An optional override for the module that supplies the data layer.
     */
    public Builder dataModule(DataModule dataModule) {
      // A null argument is rejected here and does not fall back to the default.
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * An optional override for the module that supplies Gson, OkHttp and Retrofit.
     */
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      // A null argument is rejected here and does not fall back to the default.
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }
  }
}
