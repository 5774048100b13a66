/*
 * Declares the Dagger component that writes dependencies into objects already constructed
 * elsewhere: the base activity and fragment, feature presenters, two dialogs and several utility
 * types. Dagger generates the implementation of this interface, with AppModule as its only module.
 * Each inject call fills @Inject members of the given instance and returns nothing, so the fields
 * stay unset until a component instance has been called with that object. Which members get filled
 * is decided by the parameter's declared type, not by the runtime class of the argument.
 */
package com.apps.twelve.floor.plafonds.di.components

import com.apps.twelve.floor.plafonds.base.BaseActivity
import com.apps.twelve.floor.plafonds.base.BaseFragment
import com.apps.twelve.floor.plafonds.di.modules.AppModule
import com.apps.twelve.floor.plafonds.di.scopes.AppScope
import com.apps.twelve.floor.plafonds.feature.basket.presenters.BasketContactDetailsFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.basket.presenters.BasketDeliveryDetailsFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.basket.presenters.BasketOrderFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.booking.presenters.BookingActivityPresenter
import com.apps.twelve.floor.plafonds.feature.booking.presenters.ChooseDateFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.booking.presenters.ChooseServiceFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.booking.presenters.ChooseWorkerFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.catalog.presenters.CatalogFavoriteFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.catalog.presenters.CatalogFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.catalog.presenters.CategoryDialogFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.catalog.presenters.ProductsDetailsFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.contacts.presenters.ContactsAboutFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.contacts.presenters.ContactsFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.images.presenter.PhotosActivityPresenter
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainActivityPresenter
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartBonusRegistrationFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartBookingFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartCatalogFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartContactsPresenter
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartGalleryFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartNewsFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartNoveltyPresenter
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartPromotionsFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartQrFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.main.presenters.MainPartScheduleFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.my_bonus.presenters.BonusHistoryFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.my_bonus.presenters.BonusHowFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.my_bonus.presenters.MyBonusFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.ActiveMyBookFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.BookingListActivityPresenter
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.EntryActivityPresenter
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.EntryFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.HistoryBookingFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.MyBookingAdapterPresenter
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.PostponeFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.my_booking.presenters.ReviewActivityPresenter
import com.apps.twelve.floor.plafonds.feature.myphotos.presenters.MyPhotosListPresenter
import com.apps.twelve.floor.plafonds.feature.news.presenters.AllNewsFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.news.presenters.DetailNewsFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.news.presenters.ListNewsDetailPresenter
import com.apps.twelve.floor.plafonds.feature.our_works.presenters.OurWorkFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.our_works.presenters.WorkDetailsFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.promotions.presenter.PromotionFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.promotions.presenter.PromotionsListFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.push.presenters.PushNotificationActivityPresenter
import com.apps.twelve.floor.plafonds.feature.qr.presenters.QrActivityPresenter
import com.apps.twelve.floor.plafonds.feature.qr.presenters.QrFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.qrreader.presenters.QrReaderActivityPresenter
import com.apps.twelve.floor.plafonds.feature.result.presenters.ResultListFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.result.presenters.ResultPresenter
import com.apps.twelve.floor.plafonds.feature.schedule.presenters.EventActivityPresenter
import com.apps.twelve.floor.plafonds.feature.schedule.presenters.ScheduleActivityPresenter
import com.apps.twelve.floor.plafonds.feature.schedule.presenters.ScheduleFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.settings.fragments.AboutApplicationDialog
import com.apps.twelve.floor.plafonds.feature.settings.fragments.ThemeDialogFragment
import com.apps.twelve.floor.plafonds.feature.settings.presenters.AboutApplicationDialogPresenter
import com.apps.twelve.floor.plafonds.feature.settings.presenters.NotificationSettingsFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.settings.presenters.PartnersAdapterPresenter
import com.apps.twelve.floor.plafonds.feature.settings.presenters.PartnersFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.settings.presenters.ReportProblemFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.settings.presenters.SettingsActivityPresenter
import com.apps.twelve.floor.plafonds.feature.settings.presenters.SettingsFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.settings.presenters.ThemeDialogFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.splash.presenters.SplashActivityPresenter
import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerAdapterPresenter
import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerDetailFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerInfoFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerListFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerReviewsAdapterPresenter
import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerReviewsFragmentPresenter
import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerServicesAdapterPresenter
import com.apps.twelve.floor.plafonds.feature.wokers.presenters.WorkerServicesFragmentPresenter
import com.apps.twelve.floor.plafonds.utils.NetworkBroadcastReceiver
import com.apps.twelve.floor.plafonds.utils.custom_views.FabNestedScroll
import com.apps.twelve.floor.plafonds.utils.custom_views.FabRecyclerView
import com.apps.twelve.floor.plafonds.utils.dynamic_link.DynamicLinkListener
import com.apps.twelve.floor.plafonds.utils.jobs.JobsCreator
import com.apps.twelve.floor.plafonds.utils.jobs.NotificationJob

import dagger.Component

@AppScope
@Component(modules = [AppModule::class])
interface AppComponent {
    fun inject(baseActivity: BaseActivity)
    /**
     * The same rule applies as for activities: fields declared only in a BaseFragment subclass are
     * not set by this call.
     */
    fun inject(baseFragment: BaseFragment)
    fun inject(presenter: BasketContactDetailsFragmentPresenter)
    fun inject(presenter: BasketDeliveryDetailsFragmentPresenter)
    fun inject(presenter: BasketOrderFragmentPresenter)
    fun inject(presenter: BookingActivityPresenter)
    fun inject(presenter: ChooseDateFragmentPresenter)
    fun inject(presenter: ChooseServiceFragmentPresenter)
    fun inject(presenter: ChooseWorkerFragmentPresenter)
    fun inject(presenter: CatalogFavoriteFragmentPresenter)
    fun inject(presenter: CatalogFragmentPresenter)
    fun inject(presenter: CategoryDialogFragmentPresenter)
    fun inject(presenter: ProductsDetailsFragmentPresenter)
    fun inject(presenter: ContactsAboutFragmentPresenter)
    fun inject(presenter: ContactsFragmentPresenter)
    fun inject(presenter: PhotosActivityPresenter)
    fun inject(presenter: MainActivityPresenter)
    fun inject(presenter: MainPartBonusRegistrationFragmentPresenter)
    fun inject(presenter: MainPartBookingFragmentPresenter)
    fun inject(presenter: MainPartCatalogFragmentPresenter)
    fun inject(presenter: MainPartContactsPresenter)
    fun inject(presenter: MainPartGalleryFragmentPresenter)
    fun inject(presenter: MainPartNewsFragmentPresenter)
    fun inject(presenter: MainPartNoveltyPresenter)
    fun inject(presenter: MainPartPromotionsFragmentPresenter)
    fun inject(presenter: MainPartQrFragmentPresenter)
    fun inject(presenter: MainPartScheduleFragmentPresenter)
    fun inject(presenter: BonusHistoryFragmentPresenter)
    fun inject(presenter: BonusHowFragmentPresenter)
    fun inject(presenter: MyBonusFragmentPresenter)
    fun inject(presenter: ActiveMyBookFragmentPresenter)
    fun inject(presenter: BookingListActivityPresenter)
    fun inject(presenter: EntryActivityPresenter)
    fun inject(presenter: EntryFragmentPresenter)
    fun inject(presenter: HistoryBookingFragmentPresenter)
    fun inject(presenter: MyBookingAdapterPresenter)
    fun inject(presenter: PostponeFragmentPresenter)
    fun inject(presenter: ReviewActivityPresenter)
    fun inject(presenter: MyPhotosListPresenter)
    fun inject(presenter: AllNewsFragmentPresenter)
    fun inject(presenter: DetailNewsFragmentPresenter)
    fun inject(presenter: ListNewsDetailPresenter)
    fun inject(presenter: OurWorkFragmentPresenter)
    fun inject(presenter: WorkDetailsFragmentPresenter)
    fun inject(presenter: PromotionFragmentPresenter)
    fun inject(presenter: PromotionsListFragmentPresenter)
    fun inject(presenter: PushNotificationActivityPresenter)
    fun inject(presenter: QrActivityPresenter)
    fun inject(presenter: QrFragmentPresenter)
    fun inject(presenter: QrReaderActivityPresenter)
    fun inject(presenter: ResultListFragmentPresenter)
    fun inject(presenter: ResultPresenter)
    fun inject(presenter: EventActivityPresenter)
    fun inject(presenter: ScheduleActivityPresenter)
    fun inject(presenter: ScheduleFragmentPresenter)
    /**
     * The dialog overloads take the exact dialog types. A BaseFragment overload would fill only
     * members declared on BaseFragment and its supertypes, and would skip fields declared in the
     * dialog classes themselves.
     */
    fun inject(fragment: AboutApplicationDialog)
    fun inject(fragment: ThemeDialogFragment)
    fun inject(presenter: AboutApplicationDialogPresenter)
    fun inject(presenter: NotificationSettingsFragmentPresenter)
    fun inject(presenter: PartnersAdapterPresenter)
    fun inject(presenter: PartnersFragmentPresenter)
    fun inject(presenter: ReportProblemFragmentPresenter)
    fun inject(presenter: SettingsActivityPresenter)
    fun inject(presenter: SettingsFragmentPresenter)
    fun inject(presenter: ThemeDialogFragmentPresenter)
    fun inject(presenter: SplashActivityPresenter)
    /**
     * Adapter presenters follow the same exact-type rule. Passing a subclass instance would
     * resolve to this overload and leave the subclass's own fields unset.
     */
    fun inject(presenter: WorkerAdapterPresenter)
    fun inject(presenter: WorkerDetailFragmentPresenter)
    fun inject(presenter: WorkerInfoFragmentPresenter)
    fun inject(presenter: WorkerListFragmentPresenter)
    fun inject(presenter: WorkerReviewsAdapterPresenter)
    fun inject(presenter: WorkerReviewsFragmentPresenter)
    fun inject(presenter: WorkerServicesAdapterPresenter)
    fun inject(presenter: WorkerServicesFragmentPresenter)
    fun inject(networkBroadcastReceiver: NetworkBroadcastReceiver)
    /**
     * The call must run before any code in these types reads an injected field; until then those
     * fields hold nothing from the component.
     */
    fun inject(scroll: FabNestedScroll)
    fun inject(view: FabRecyclerView)
    /**
     * Like every method here, this one returns Unit and changes only the passed object; it does
     * not register it or keep a reference in the component.
     */
    fun inject(dynamicLinkListener: DynamicLinkListener)
    /**
     * Each job-related instance must be injected on its own. Injecting one does not fill the
     * fields of another even when both use the same bindings.
     */
    fun inject(jobsCreator: JobsCreator)
    /**
     * Overloads must keep distinct parameter types. Two inject methods taking the same type would
     * clash as conflicting declarations and fail to compile.
     */
    fun inject(notificationJob: NotificationJob)
}
