/*
 * DataManager is a single facade between the app and three stores. Network calls go to RestApi and
 * come back as Rx Observables, most wrapped in a Retrofit Response. Many of these calls attach the
 * token that AuthorizationManager holds at the moment the method is called. Settings and
 * order-form values are read from and written to PreferencesHelper. Basket rows live in the Realm
 * database behind DbHelper, and order() reads them back into the request it sends. Fetched data is
 * not cached here: a caller that wants to keep a result must pass it to the matching setter.
 */
package com.apps.twelve.floor.plafonds.data

import com.apps.twelve.floor.authorization.AuthorizationManager
import com.apps.twelve.floor.plafonds.data.local.DbHelper
import com.apps.twelve.floor.plafonds.data.local.PreferencesHelper
import com.apps.twelve.floor.plafonds.data.model.AboutEntity
import com.apps.twelve.floor.plafonds.data.model.BasketEntity
import com.apps.twelve.floor.plafonds.data.model.BasketProducts
import com.apps.twelve.floor.plafonds.data.model.BonusEntity
import com.apps.twelve.floor.plafonds.data.model.BonusHistoryEntity
import com.apps.twelve.floor.plafonds.data.model.CategoryEntity
import com.apps.twelve.floor.plafonds.data.model.ContactsEntity
import com.apps.twelve.floor.plafonds.data.model.DataServiceEntity
import com.apps.twelve.floor.plafonds.data.model.EventEntity
import com.apps.twelve.floor.plafonds.data.model.MyPhotosEntity
import com.apps.twelve.floor.plafonds.data.model.NewsEntity
import com.apps.twelve.floor.plafonds.data.model.NoveltyEntity
import com.apps.twelve.floor.plafonds.data.model.OrderDetails
import com.apps.twelve.floor.plafonds.data.model.OurWorkEntity
import com.apps.twelve.floor.plafonds.data.model.PartnerEntity
import com.apps.twelve.floor.plafonds.data.model.PhotoWorksEntity
import com.apps.twelve.floor.plafonds.data.model.ProductEntity
import com.apps.twelve.floor.plafonds.data.model.PromotionEntity
import com.apps.twelve.floor.plafonds.data.model.RemoteStringEntity
import com.apps.twelve.floor.plafonds.data.model.ReportProblemResponseEntity
import com.apps.twelve.floor.plafonds.data.model.ResultEntity
import com.apps.twelve.floor.plafonds.data.model.ReviewEntity
import com.apps.twelve.floor.plafonds.data.model.ScheduleEntity
import com.apps.twelve.floor.plafonds.data.model.ServiceEntity
import com.apps.twelve.floor.plafonds.data.model.WorkDayEntity
import com.apps.twelve.floor.plafonds.data.model.WorkerEntity
import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity
import com.apps.twelve.floor.plafonds.data.model.category.CatalogEntity
import com.apps.twelve.floor.plafonds.data.remote.RestApi
import com.apps.twelve.floor.plafonds.data.remote_config.RemoteConfig

import io.realm.RealmObject

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response

import rx.Observable

/**
 * Every dependency comes in through the constructor. Only mDbHelper is a var, so it can be swapped
 * after construction, and every Realm method below uses whichever helper is assigned at the time
 * of the call.
 */
class DataManager(
        private val mRestApi: RestApi,
        private val mPref: PreferencesHelper,
        private val mAuthorizationManager: AuthorizationManager,
        var mDbHelper: DbHelper) {

    /**
     * The fetched config is not saved here; a caller that wants to keep it must assign it to
     * remoteConfig.
     */
    fun fetchConfig(): Observable<Response<RemoteConfig>> = mRestApi.fetchConfig()

    fun fetchCategory(): Observable<Response<List<CategoryEntity>>> = mRestApi.fetchCategory()

    fun fetchAllServices(): Observable<Response<List<ServiceEntity>>> = mRestApi.fetchAllServices()

    fun fetchService(serviceId: String): Observable<Response<ServiceEntity>> = mRestApi.fetchService(serviceId)

    fun fetchWorker(masterId: String): Observable<Response<WorkerEntity>> = mRestApi.fetchWorker(masterId)

    fun fetchAllServicesByWorkerId(masterId: String): Observable<Response<List<ServiceEntity>>> = mRestApi.fetchAllServicesByWorkerId(masterId)

    fun fetchServicesOfCategoryWithId(id: Int): Observable<Response<List<ServiceEntity>>> =
            mRestApi.fetchServicesOfCategoryWithId(id)

    fun fetchCategoriesOfCategoryWithId(parentId: Int): Observable<Response<List<CategoryEntity>>> =
            mRestApi.fetchCategoriesOfCategoryWithId(parentId)

    fun fetchDaysData(serviceId: String): Observable<Response<List<DataServiceEntity>>> = mRestApi.fetchDaysData(serviceId)

    fun fetchEvent(eventId: Int): Observable<Response<EventEntity>> = mRestApi.fetchEvent(eventId)

    fun fetchEventsByDate(dateFrom: String, dateTo: String): Observable<Response<List<EventEntity>>> = mRestApi.fetchEventsByDate(dateFrom, dateTo)

    fun fetchNovelty(): Observable<Response<NoveltyEntity>> = mRestApi.fetchNovelty()

    /**
     * The token is read from AuthorizationManager each time the method runs, so a request built
     * after logout carries whatever token the manager holds then.
     */
    fun fetchEntryById(entryId: Int): Observable<Response<LastBookingEntity>> =
            mRestApi.fetchEntryById(entryId, mAuthorizationManager.token)

    fun fetchStaffByServiceAndSchedule(serviceId: String, dataID: String): Observable<Response<List<WorkerEntity>>> =
            mRestApi.fetchStaffByServiceAndSchedule(serviceId, dataID)

    fun fetchStaff(): Observable<Response<List<WorkerEntity>>> = mRestApi.fetchStaff()

    fun fetchStaffWithServiceId(serviceId: String): Observable<Response<List<WorkerEntity>>> = mRestApi.fetchStaffWithServiceId(serviceId)

    fun fetchDaysDataWithWorkerId(masterId: String): Observable<Response<List<DataServiceEntity>>> = mRestApi.fetchDaysDataWithWorkerId(masterId)

    /**
     * This overload and the next differ only by masterId: this one sends a chosen master, the next
     * leaves the master out of the request.
     */
    fun checkInService(serviceId: String, start: String, name: String, phone: String, note: String, masterId: String): Observable<Response<LastBookingEntity>> =
            mRestApi.checkInService(mAuthorizationManager.token, serviceId, start, name, phone, note, masterId)

    fun checkInService(serviceId: String, start: String, name: String, phone: String, note: String): Observable<Response<LastBookingEntity>> =
            mRestApi.checkInService(mAuthorizationManager.token, serviceId, start, name, phone, note)

    /**
     * The parameter order here differs from the order passed to RestApi, where masterId goes
     * before start. Keep the two orders in step when changing either signature.
     */
    fun sendGroupServices(serviceId: String, start: String, name: String, phone: String, note: String, masterId: String): Observable<Response<LastBookingEntity>> =
            mRestApi.sendGroupServices(mAuthorizationManager.token, serviceId, masterId, start, name, phone, note)

    fun fetchBonusCount(): Observable<Response<BonusEntity>> = mRestApi.fetchBonusCount(mAuthorizationManager.token)

    fun fetchBonusHistory(): Observable<Response<List<BonusHistoryEntity>>> = mRestApi.fetchBonusHistory(mAuthorizationManager.token)

    /**
     * Both bonus views read the value cached in preferences. fetchBonusCount does not update that
     * cache, so the caller must store a fetched count through setBonusCount.
     */
    val bonusCountInt: Int
        get() = mPref.bonusCountInt

    val bonusCountObservable: Observable<Int>
        get() = mPref.bonusCountObservable

    fun setBonusCount(bonusCount: Int) = mPref.setBonusCount(bonusCount)

    fun fetchLastBooking(): Observable<Response<List<LastBookingEntity>>> =
            mRestApi.fetchLastBooking(mAuthorizationManager.token)

    /**
     * The offset is passed through unchanged for paging; this method keeps no paging state.
     */
    fun fetchLastBookingHistory(offset: Int): Observable<Response<List<LastBookingEntity>>> =
            mRestApi.fetchLastBookingHistory(mAuthorizationManager.token, offset)

    /**
     * The id is nullable and goes to RestApi as is, so any handling of null happens below this
     * layer.
     */
    fun cancelOrder(serviceId: Int?): Observable<Response<Void>> =
            mRestApi.cancelOrder(serviceId, mAuthorizationManager.token)

    fun postponeService(entryId: String, time: String): Observable<Response<Void>> =
            mRestApi.postponeService(entryId, mAuthorizationManager.token, time)

    fun fetchListOfWorks(): Observable<Response<List<OurWorkEntity>>> = mRestApi.fetchListOfWorks()

    fun getThemeSelected() = mPref.themeSelected

    fun setThemeSelected(value: Int) {
        mPref.themeSelected = value
    }

    /**
     * Stored in preferences as one object, so each read returns what was last assigned here.
     */
    var remoteConfig: RemoteConfig
        get() = mPref.remoteConfig
        set(value) {
            mPref.remoteConfig = value
        }

    fun fetchPortfolioWithFavorite(): Observable<Response<List<OurWorkEntity>>> = mRestApi.fetchPortfolioWithFavorite(mAuthorizationManager.token)

    fun fetchFavoritePhotos(): Observable<Response<List<PhotoWorksEntity>>> = mRestApi.fetchFavoritePhotos(mAuthorizationManager.token)

    fun addToFavoritePhoto(photoId: Int): Observable<Response<Void>> = mRestApi.addToFavoritePhoto(photoId, mAuthorizationManager.token)

    fun removeFromFavoritePhoto(photoId: Int): Observable<Response<Void>> = mRestApi.removeFromFavoritePhoto(photoId, mAuthorizationManager.token)

    /**
     * Kept only in preferences; adding or removing a favourite photo or product through the calls
     * here does not change this counter.
     */
    var favoriteCount: Int
        get() = mPref.countFavorite
        set(value) {
            mPref.countFavorite = value
        }

    fun getLanguageCode():String = mPref.languageCode

    fun setLanguageCode(value:String){
        mPref.languageCode = value
    }

    fun fetchAllNews(): Observable<Response<List<NewsEntity>>> = mRestApi.fetchAllNews()

    fun fetchNewsById(id: String): Observable<Response<NewsEntity>> = mRestApi.fetchNewsById(id)

    /**
     * Sends the token, unlike fetchProductByIdWithoutToken below, which lets a product be loaded
     * without a login.
     */
    fun fetchAllProducts(): Observable<Response<List<ProductEntity>>> = mRestApi.fetchAllProducts(mAuthorizationManager.token)

    fun fetchProductById(productId: Int): Observable<Response<ProductEntity>> =
            mRestApi.fetchProductById(mAuthorizationManager.token, productId)

    fun fetchProductByIdWithoutToken(productId: Int): Observable<Response<ProductEntity>> =
            mRestApi.fetchProductByIdWithoutToken(productId)

    fun fetchFavoriteGoods(): Observable<Response<List<ProductEntity>>> = mRestApi.fetchFavoriteGoods(mAuthorizationManager.token)

    fun fetchProductsByCatalogId(id: Int?): Observable<Response<List<ProductEntity>>> =
            mRestApi.fetchProductsByCatalogId(id)

    fun fetchCatalog(): Observable<Response<List<CatalogEntity>>> = mRestApi.fetchCatalog()

    fun fetchWorkDays(): Observable<Response<List<WorkDayEntity>>> = mRestApi.fetchWorkDays()

    /**
     * Three overloads narrow the same schedule query. This one also passes exceptEntryId, the next
     * drops that filter, and the third sends only the service and date.
     */
    fun fetchSchedule(serviceId: String, date: String, mastersId: String, exceptEntryId: String): Observable<Response<List<ScheduleEntity>>> =
            mRestApi.fetchSchedule(serviceId, date, mastersId, exceptEntryId)

    fun fetchSchedule(serviceId: String, date: String, mastersId: String): Observable<Response<List<ScheduleEntity>>> =
            mRestApi.fetchSchedule(serviceId, date, mastersId)

    fun fetchSchedule(serviceId: String, date: String): Observable<Response<List<ScheduleEntity>>> =
            mRestApi.fetchSchedule(serviceId, date)

    fun addToFavoriteGoods(goodsId: Int): Observable<Response<Void>> =
            mRestApi.addToFavoriteGoods(goodsId, mAuthorizationManager.token)

    /**
     * The order-form fields below persist in preferences. order() does not read them and takes its
     * values as parameters, so the caller must pass them in.
     */
    var userNameOrder: String
        get() = mPref.userNameOrder
        set(value) { mPref.userNameOrder = value }

    var userPhoneOrder: String
        get() = mPref.userPhoneOrder
        set(value) { mPref.userPhoneOrder = value }

    var basketCount: Int
        get() = mPref.basketCount
        set(value) { mPref.basketCount = value }

    var noteOrder: String
        get() = mPref.noteOrder
        set(value) { mPref.noteOrder = value }

    var addressOrder: String
        get() = mPref.addressOrder
        set(value) { mPref.addressOrder = value }

    var deliveryType: String
        get() = mPref.deliveryType
        set(value) { mPref.deliveryType = value }

    /**
     * Reads every BasketEntity row and keeps only its id and quantity. Two rows (id 5, quantity 2)
     * and (id 8, quantity 1) give [(5, 2), (8, 1)]. An empty table gives an empty list, and toList
     * returns a read-only copy.
     */
    private fun getProductsList(): List<BasketProducts> {
        val products = mutableListOf<BasketProducts>()
        val allElementsFromDB = getAllElementsFromDB(BasketEntity::class.java)
        val elementsCount = allElementsFromDB.size
        for (i in 0 until elementsCount) {
            products.add(BasketProducts(allElementsFromDB[i].id, allElementsFromDB[i].quantity))
        }
        return products.toList()
    }

    /**
     * The basket is read from the database when this method is called, after the token and form
     * fields are gathered. The rows are not removed here, so emptying the basket after a
     * successful order is up to the caller.
     */
    fun order(name:String, userPhoneOrder: String, noteOrder: String, deliveryType: String,
              addressOrder: String): Observable<Response<OrderDetails>> =
            mRestApi.order(mAuthorizationManager.token, name, userPhoneOrder,
                    noteOrder, deliveryType, addressOrder, getProductsList())

    fun removeFromFavoriteGoods(goodsId: Int): Observable<Response<Void>> =
            mRestApi.removeFromFavoriteGoods(goodsId, mAuthorizationManager.token)

    /**
     * These two calls return bare bodies rather than a Response, so the HTTP status is not
     * available to the caller.
     */
    fun fetchListOfPartners(): Observable<List<PartnerEntity>> = mRestApi.fetchListOfPartners()

    fun fetchAboutInfo(): Observable<AboutEntity> = mRestApi.fetchAboutInfo()

    /**
     * The notification settings below are read from and written to PreferencesHelper, whose
     * defaults apply while a key is absent.
     */
    fun isHourlyNotificationsEnabled() = mPref.isHourlyNotificationsEnabled

    fun isDailyNotificationsEnabled() = mPref.isDailyNotificationsEnabled

    fun setHourlyNotificationsEnabled(enabled: Boolean) {
        mPref.isHourlyNotificationsEnabled = enabled
    }

    fun setDailyNotificationsEnabled(enabled: Boolean) {
        mPref.isDailyNotificationsEnabled = enabled
    }

    /**
     * The default is 1 day.
     */
    fun getNotificationDays() = mPref.notificationDays

    fun setNotificationDays(days: Int) {
        mPref.notificationDays = days
    }

    fun getNotificationHours() = mPref.notificationHours

    /**
     * Takes milliseconds as a Long, even though the name speaks of hours.
     */
    fun setNotificationHours(millis: Long) {
        mPref.notificationHours = millis
    }

    /**
     * The night window is stored as two separate millisecond values; the getters and setters below
     * do not check them against each other.
     */
    fun getNotificationHoursNightStart() = mPref.notificationHoursNightStart

    fun setNotificationHoursNightStart(millis: Long) {
        mPref.notificationHoursNightStart = millis
    }

    fun getNotificationHoursNightEnd() = mPref.notificationHoursNightEnd

    fun setNotificationHoursNightEnd(millis: Long) {
        mPref.notificationHoursNightEnd = millis
    }

    fun isNightMode() = mPref.isNightMode

    fun setNightMode(enabled: Boolean) {
        mPref.isNightMode = enabled
    }

    /**
     * putBooking writes the list with the generic preferences entity writer under the fixed key
     * "PREF_BOOKING".
     */
    @Deprecated("")
    fun getBooking() = mPref.booking

    @Deprecated("")
    fun putBooking(bookingEntities: List<LastBookingEntity>) = mPref.putEntityToSHP("PREF_BOOKING", bookingEntities)

    /**
     * Read from and written to preferences.
     */
    var lastPhoneForBooking: String
        get() = mPref.lastPhoneForBooking
        set(lastPhone) {
            mPref.lastPhoneForBooking = lastPhone
        }

    fun sendReportProblem(problemBody: String):
            Observable<Response<ReportProblemResponseEntity>> = mRestApi.sendReportProblem(problemBody, mAuthorizationManager.token)

    /**
     * Preferences are cleared first, then the authorization state. The Realm database is not
     * touched, so basket rows remain until dropRealmTable is called for them.
     */
    fun logoutUser() {
        mPref.clear()
        mAuthorizationManager.clear()
    }

    var selectedLanguage: String
        get() = mPref.selectedLanguage
        set(selectedLanguage) {
            mPref.selectedLanguage = selectedLanguage
        }

    fun sendFriendsCode(friendsCode: String): Observable<Response<Void>> =
            mRestApi.sendFriendsCode(friendsCode, mAuthorizationManager.token)

    fun sendFCMTokenToServer(tokenFCM: String): Observable<Response<Void>> =
            mRestApi.sendFCMTokenToServer(tokenFCM, mAuthorizationManager.token)

    /**
     * Any RealmObject subclass can be saved; how it is written is left to DbHelper.save.
     */
    fun <T : RealmObject> saveObjToDb(`object`: T) = mDbHelper.save(`object`)

    /**
     * Despite the generic name, this delegates to the helper's product deletion by id.
     */
    fun deleteObjFromDb(id: Int) {
        mDbHelper.deleteProduct(id)
    }

    /**
     * The id is nullable in the signature, but the !! throws a NullPointerException for null
     * before the database is reached.
     */
    fun updateObjInDb(id: Int?, count: Int) {
        mDbHelper.updateProductCount(id!!, count)
    }

    /**
     * getProductsList relies on this to read basket rows.
     */
    fun <T : RealmObject> getAllElementsFromDB(clazz: Class<T>): List<T> = mDbHelper.getAll(clazz)

    fun <T : RealmObject> getElementsFromDBByQuery(clazz: Class<T>, field: String, value: String): List<T> =
            mDbHelper.getElementsFromDBByQuery(clazz, field, value)

    /**
     * The return type is non-null, so a missing id is handled inside DbHelper rather than returned
     * as null here.
     */
    fun <T : RealmObject> getElementById(clazz: Class<T>, id: Int): T = mDbHelper.getElementById(clazz, id)

    fun <T : RealmObject> dropRealmTable(clazz: Class<T>) {
        mDbHelper.dropRealmTable(clazz)
    }

    /**
     * Returns the bare entity with no Response wrapper, as do the partner and about calls.
     */
    fun fetchString(remoteStringType: String): Observable<RemoteStringEntity> = mRestApi.fetchString(remoteStringType)

    fun fetchMastersReview(masterId: String): Observable<Response<List<ReviewEntity>>> = mRestApi.fetchMastersReview(masterId, mAuthorizationManager.token)

    fun sendReview(entityId: String, rating: String, text: String): Observable<Response<ReviewEntity>>
            = mRestApi.sendReview(entityId, rating, text, mAuthorizationManager.token)

    fun fetchContacts(): Observable<Response<ContactsEntity>> = mRestApi.fetchContacts()

    /**
     * Returns the copy kept in preferences. fetchContacts does not store its result, so the caller
     * must pass it to setContacts.
     */
    fun getContacts(): ContactsEntity = mPref.contacts

    fun setContacts(contactsEntity: ContactsEntity) {
        mPref.contacts = contactsEntity
    }

    fun fetchPromotions(): Observable<Response<List<PromotionEntity>>> = mRestApi.fetchPromotions()

    fun fetchPromotion(promotionId: String): Observable<Response<PromotionEntity>> = mRestApi.fetchPromotion(promotionId)

    fun fetchResults(): Observable<Response<List<ResultEntity>>> = mRestApi.fetchResults(mAuthorizationManager.token)

    fun fetchResultById(id: Int): Observable<Response<ResultEntity>> = mRestApi.fetchResultById(mAuthorizationManager.token, id)

    // Ten sample entries that all point to the same image
    fun fetchMyPhotos(): Observable<List<MyPhotosEntity>> {
        val myPhotos = mutableListOf<MyPhotosEntity>()
        // The range 0..9 is inclusive, so the ids run from 0 to 9.
        for (i in 0..9) {
            myPhotos.add(MyPhotosEntity(i, "http://images.mid-day.com/images/2017/may/3-Nagaland-results.jpg"))
        }
      // No request is made; the Observable emits the built list once and then completes.
      return Observable.just(myPhotos)
    }

    /**
     * Returns the raw ResponseBody, so the HTTP status is not visible to the caller and any
     * parsing is up to it.
     */
    fun sendImageReview(reviewId: String, image: MultipartBody.Part): Observable<ResponseBody> =
            mRestApi.sendImageReview(reviewId, image, mAuthorizationManager.token)

    /**
     * The token goes first, then the user id, sum and time, all as strings; this method does not
     * check their format.
     */
    fun sendQr(userId: String, sum: String, time: String): Observable<Response<ResponseBody>> =
            mRestApi.sendQr(mAuthorizationManager.token, userId, sum, time)

    /**
     * Stores the text under the preferences key; getStringEntity must be called with the same key
     * to read the text back.
     */
    fun storeStringEntity(key: String, text: String) {
        mPref.putEntityToSHP(key, text)
    }

    fun getStringEntity(key: String): String = mPref.getStringEntity(key)
}
