/*
 * Describes the app's remotely supplied configuration as a Gson-mapped tree of per-feature module
 * objects. It also turns the modules that supply a main screen fragment into one ordered list of
 * those fragments. Each JSON key maps to one constructor property, and every property starts from
 * its own default module instance. Callers read mainArrayFragments after the config has been
 * built.
 */
package com.apps.twelve.floor.plafonds.data.remote_config

import com.apps.twelve.floor.plafonds.data.remote_config.module.BasketModule
import com.apps.twelve.floor.plafonds.data.remote_config.module.BonusModule
import com.apps.twelve.floor.plafonds.data.remote_config.module.BookingModule
import com.apps.twelve.floor.plafonds.data.remote_config.module.CatalogModule
import com.apps.twelve.floor.plafonds.data.remote_config.module.ContactsModule
import com.apps.twelve.floor.plafonds.data.remote_config.module.GalleryModule
import com.apps.twelve.floor.plafonds.data.remote_config.module.GroupScheduleModule
import com.apps.twelve.floor.plafonds.data.remote_config.module.MainScreen
import com.apps.twelve.floor.plafonds.data.remote_config.module.NewsModule
import com.apps.twelve.floor.plafonds.data.remote_config.module.NoveltyModule
import com.apps.twelve.floor.plafonds.data.remote_config.module.PromotionsModule
import com.apps.twelve.floor.plafonds.data.remote_config.module.PushNotification
import com.apps.twelve.floor.plafonds.data.remote_config.module.QrModule
import com.apps.twelve.floor.plafonds.data.remote_config.module.ReviewModule
import com.apps.twelve.floor.plafonds.data.remote_config.module.SplashScreen
import com.apps.twelve.floor.plafonds.data.remote_config.module.StaffModule
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartFragment
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson can use
 * it, so keys missing from the JSON leave these default module instances in place. The JSON name
 * module_portfolio feeds galleryModule, and module_qr_generator feeds qrModule.
 */
class RemoteConfig(
    @SerializedName("push_notifications")
    val pushNotification: PushNotification = PushNotification(),

    @SerializedName("module_booking")
    val bookingModule: BookingModule = BookingModule(),

    @SerializedName("module_bonus")
    val bonusModule: BonusModule = BonusModule(),

    @SerializedName("module_catalog")
    val catalogModule: CatalogModule = CatalogModule(),

    @SerializedName("novelty")
    val noveltyModule: NoveltyModule = NoveltyModule(),

    @SerializedName("module_news")
    val newsModule: NewsModule = NewsModule(),

    @SerializedName("module_promotions")
    val promotionsModule: PromotionsModule = PromotionsModule(),

    @SerializedName("module_staff")
    val staffModule: StaffModule = StaffModule(),

    @SerializedName("module_group_schedule")
    val groupScheduleModule: GroupScheduleModule = GroupScheduleModule(),

    @SerializedName("module_review")
    val reviewModule: ReviewModule = ReviewModule(),

    @SerializedName("main_screen")
    val mainScreen: MainScreen = MainScreen(),

    @SerializedName("splash_screen")
    val splashScreen: SplashScreen = SplashScreen(),

    @SerializedName("module_qr_generator")
    val qrModule: QrModule = QrModule(),

    @SerializedName("module_portfolio")
    val galleryModule: GalleryModule = GalleryModule(),

    @SerializedName("module_basket")
    val basketModule: BasketModule = BasketModule(),

    @SerializedName("module_contacts")
    val contactsModule: ContactsModule = ContactsModule()
) {
    // Rebuilt on every read, so each access calls every listed module's getMainFragment() again
    // and returns a new list.
    val mainArrayFragments: ArrayList<BaseMainPartFragment>
        get() {
            // Only these eleven modules are asked for a fragment; push notifications, main screen,
            // splash screen, QR and basket are not. Their order here breaks ties in the sort
            // below.
            val array = arrayListOf(
                bookingModule.getMainFragment(),
                bonusModule.getMainFragment(),
                contactsModule.getMainFragment(),
                catalogModule.getMainFragment(),
                noveltyModule.getMainFragment(),
                newsModule.getMainFragment(),
                promotionsModule.getMainFragment(),
                staffModule.getMainFragment(),
                groupScheduleModule.getMainFragment(),
                reviewModule.getMainFragment(),
                galleryModule.getMainFragment(),
            )

            // Modules returning null are dropped, and the rest are ordered by position. sortedBy
            // is stable, so equal positions keep the order listed above. Example: booking at
            // position 2 and news at 1, others null, gives [news, booking]. The result is copied
            // into an ArrayList because sortedBy returns a read-only List.
            return ArrayList(array.filterNotNull().sortedBy { it.position })
        }
}
