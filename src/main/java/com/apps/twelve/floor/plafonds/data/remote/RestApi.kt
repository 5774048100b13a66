/*
 * Forwards every server request the app makes to the PlafondsApi instance it is given, and hands
 * back that call's RxJava 1 Observable without subscribing, transforming or caching it. Most
 * methods pass their arguments straight through. A few set or reshape values first: the booking
 * history fixes its filter values, cancelOrder turns a nullable id into text, order assembles the
 * request body, and sendReview trims the rating. Apart from the api reference no state is held, so
 * the methods can be called in any order and from any caller. Most results keep the retrofit2
 * Response wrapper so callers can check the HTTP status. A handful return the body type alone.
 */
package com.apps.twelve.floor.plafonds.data.remote

import com.apps.twelve.floor.plafonds.data.model.AboutEntity
import com.apps.twelve.floor.plafonds.data.model.BasketProducts
import com.apps.twelve.floor.plafonds.data.model.BonusEntity
import com.apps.twelve.floor.plafonds.data.model.BonusHistoryEntity
import com.apps.twelve.floor.plafonds.data.model.CategoryEntity
import com.apps.twelve.floor.plafonds.data.model.ContactsEntity
import com.apps.twelve.floor.plafonds.data.model.DataServiceEntity
import com.apps.twelve.floor.plafonds.data.model.DeliveryEntity
import com.apps.twelve.floor.plafonds.data.model.EventEntity
import com.apps.twelve.floor.plafonds.data.model.MyPhotosEntity
import com.apps.twelve.floor.plafonds.data.model.NewsEntity
import com.apps.twelve.floor.plafonds.data.model.NoveltyEntity
import com.apps.twelve.floor.plafonds.data.model.OrderDetails
import com.apps.twelve.floor.plafonds.data.model.OrderEntity
import com.apps.twelve.floor.plafonds.data.model.OurWorkEntity
import com.apps.twelve.floor.plafonds.data.model.PartnerEntity
import com.apps.twelve.floor.plafonds.data.model.PhotoWorksEntity
import com.apps.twelve.floor.plafonds.data.model.PlafondsApi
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
import com.apps.twelve.floor.plafonds.utils.constants.Constants
import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity
import com.apps.twelve.floor.plafonds.data.model.category.CatalogEntity
import com.apps.twelve.floor.plafonds.data.remote_config.RemoteConfig

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response

import rx.Observable

/**
 * Each method is a thin delegate, so changing an endpoint's parameters in PlafondsApi means
 * changing the matching wrapper here as well. Several wrappers are named differently from the api
 * method they call (fetchCategory calls fetchCategories, fetchService calls fetchServices,
 * fetchListOfWorks calls fetchPortfolio, fetchMastersReview calls fetchListOfReview), so trace
 * calls by the name on the right-hand side.
 */
class RestApi(private val api: PlafondsApi) {
    fun fetchConfig(): Observable<Response<RemoteConfig>> {
        return api.fetchConfig()
    }


    fun fetchCategory(): Observable<Response<List<CategoryEntity>>> {
        return api.fetchCategories()
    }

    fun fetchAllServices(): Observable<Response<List<ServiceEntity>>> {
        return api.fetchAllServices()
    }

    fun fetchService(serviceId: String): Observable<Response<ServiceEntity>> {
        return api.fetchServices(serviceId)
    }

    fun fetchServicesOfCategoryWithId(id: Int): Observable<Response<List<ServiceEntity>>> {
        return api.fetchServicesOfCategoryWithId(id)
    }

    fun fetchCategoriesOfCategoryWithId(parentId: Int): Observable<Response<List<CategoryEntity>>> {
        return api.fetchCategoriesOfCategoryWithId(parentId)
    }

    fun fetchDaysData(serviceId: String): Observable<Response<List<DataServiceEntity>>> {
        return api.fetchDaysData(serviceId)
    }

    /**
     * Both ids are plain Strings and are passed in the order received, so swapping them at a call
     * site compiles but sends each id in the other's place.
     */
    fun fetchStaffByServiceAndSchedule(serviceId: String, dataID: String): Observable<Response<List<WorkerEntity>>> {
        return api.fetchStaffByServiceAndSchedule(serviceId, dataID)
    }

    fun fetchStaff(): Observable<Response<List<WorkerEntity>>> {
        return api.fetchStaff()
    }

    fun fetchStaffWithServiceId(serviceId: String): Observable<Response<List<WorkerEntity>>> {
        return api.fetchStaffWithServiceId(serviceId)
    }


    fun fetchWorker(masterId: String): Observable<Response<WorkerEntity>> {
        return api.fetchWorker(masterId)
    }

    fun fetchAllServicesByWorkerId(masterId: String): Observable<Response<List<ServiceEntity>>> {
        return api.fetchAllServicesByWorkerId(masterId)
    }

    fun fetchDaysDataWithWorkerId(masterId: String): Observable<Response<List<DataServiceEntity>>> {
        return api.fetchDaysDataWithWorkerId(masterId)
    }

    /**
     * This overload and the next differ only by the trailing masterId. Kotlin picks one by
     * argument count, and the shorter one leaves the master out of the request entirely.
     */
    fun checkInService(token: String, serviceId: String, start: String, name: String, phone: String, note: String,
                       masterId: String): Observable<Response<LastBookingEntity>> {
        return api.checkInService(token, serviceId, start, name, phone, note, masterId)
    }

    fun checkInService(token: String, serviceId: String, start: String, name: String, phone: String, note: String)
            : Observable<Response<LastBookingEntity>> {
        return api.checkInService(token, serviceId, start, name, phone, note)
    }

    /**
     * Here masterId comes third, before start, whereas in checkInService it comes last. Every
     * parameter is a String, so a positional mix-up between the two methods still compiles and
     * sends values to the wrong fields.
     */
    fun sendGroupServices(token: String, serviceId: String, masterId: String, start: String, name: String,
                          phone: String, note: String): Observable<Response<LastBookingEntity>> {
        return api.sendGroupServices(token, serviceId, masterId, start, name, phone, note)
    }


    fun fetchLastBooking(token: String): Observable<Response<List<LastBookingEntity>>> {
        return api.fetchLastBooking(token)
    }

    /**
     * The caller controls paging by moving offset; the other query values never change between
     * pages.
     */
    fun fetchLastBookingHistory(token: String, offset: Int): Observable<Response<List<LastBookingEntity>>> {
        // Apart from the token and the offset, every argument is fixed at this call site. The two
        // statuses go as one comma-separated string, and the count is 30.
        return api.fetchLastBookingHistory(token, "done,missed", "2017-12-01T10:00:00Z", Constants.limit, offset)
    }

    /**
     * Kotlin's toString on a nullable Int gives the text "null" when the id is null. A missing id
     * therefore still produces a request rather than failing here, while 42 is sent as "42".
     */
    fun cancelOrder(serviceId: Int?, token: String): Observable<Response<Void>> {
        return api.cancelOrder(serviceId.toString(), token)
    }

    fun postponeService(entryId: String, token: String, time: String): Observable<Response<Void>> {
        return api.postponeService(entryId, token, time)
    }

    fun fetchAllNews(): Observable<Response<List<NewsEntity>>> {
        // The sort argument is always "desc", so callers cannot ask for any other news order
        // through this method.
        return api.fetchAllNews("desc")
    }

    fun fetchNewsById(newsId: String): Observable<Response<NewsEntity>> {
        return api.fetchNewsById(newsId)
    }

    fun fetchListOfWorks(): Observable<Response<List<OurWorkEntity>>> {
        return api.fetchPortfolio()
    }

    /**
     * Token-bearing counterpart of fetchListOfWorks. It returns the same element type, so callers
     * can swap between the two without changing how they handle the result.
     */
    fun fetchPortfolioWithFavorite(token: String): Observable<Response<List<OurWorkEntity>>> {
        return api.fetchPortfolioWithFavorite(token)
    }

    /**
     * Add and remove calls for photos carry no body in their result (Void), so success can only be
     * read from the Response status.
     */
    fun addToFavoritePhoto(photoId: Int, token: String): Observable<Response<Void>> {
        return api.addToFavoritePhoto(photoId, token)
    }

    fun removeFromFavoritePhoto(photoId: Int, token: String): Observable<Response<Void>> {
        return api.removeFromFavoritePhoto(photoId, token)
    }

    fun fetchAllProducts(token: String): Observable<Response<List<ProductEntity>>> {
        return api.fetchAllProducts(token)
    }

    fun fetchPromotions(): Observable<Response<List<PromotionEntity>>> {
        return api.fetchPromotions()
    }

    fun fetchPromotion(promotionId: String): Observable<Response<PromotionEntity>> {
        return api.fetchPromotion(promotionId)
    }


    fun fetchResults(token: String): Observable<Response<List<ResultEntity>>> {
        return api.fetchResults(token)
    }

    fun fetchResultById(token: String, id: Int): Observable<Response<ResultEntity>> {
        return api.fetchResultById(token, id)
    }

    fun fetchMyPhotos(token: String): Observable<Response<List<MyPhotosEntity>>> {
        return api.fetchMyPhotos(token)
    }

    fun fetchWorkDays(): Observable<Response<List<WorkDayEntity>>> {
        return api.fetchWorkDays()
    }

    /**
     * The three fetchSchedule overloads each drop one trailing argument, from exceptEntryId down
     * to mastersId. Kotlin picks the overload by argument count, and each one calls the api method
     * with the same arity.
     */
    fun fetchSchedule(serviceId: String, date: String, mastersId: String, exceptEntryId: String): Observable<Response<List<ScheduleEntity>>> {
        return api.fetchSchedule(serviceId, date, mastersId, exceptEntryId)
    }

    fun fetchSchedule(serviceId: String, date: String, mastersId: String): Observable<Response<List<ScheduleEntity>>> {
        return api.fetchSchedule(serviceId, date, mastersId)
    }

    fun fetchSchedule(serviceId: String, date: String): Observable<Response<List<ScheduleEntity>>> {
        return api.fetchSchedule(serviceId, date)
    }

    fun fetchCatalog(): Observable<Response<List<CatalogEntity>>> {
        return api.fetchCatalog()
    }

    /**
     * A null id is passed through unchanged; this class applies no default for it.
     */
    fun fetchProductsByCatalogId(id: Int?): Observable<Response<List<ProductEntity>>> {
        return api.fetchProductsByCatalogId(id)
    }

    fun fetchFavoritePhotos(token: String): Observable<Response<List<PhotoWorksEntity>>> {
        return api.fetchFavoritePhotos(token)
    }

    fun fetchFavoriteGoods(token: String): Observable<Response<List<ProductEntity>>> {
        return api.fetchFavoriteGoods(token)
    }

    fun addToFavoriteGoods(goodsId: Int, token: String): Observable<Response<Void>> {
        return api.addToFavoriteGoods(goodsId, token)
    }

    /**
     * Builds the request body from the arguments: name, phone and note go into OrderEntity in that
     * order, and deliveryType and addressOrder are wrapped together in a DeliveryEntity. The
     * products list is sent as given and the token goes separately. The constructor arguments are
     * positional, so their order must match the entity classes.
     */
    fun order(token: String, name: String, userPhoneOrder: String, noteOrder: String, deliveryType: String,
              addressOrder: String, productsList: List<BasketProducts>)
            : Observable<Response<OrderDetails>> {
        return api.order(OrderEntity(name, userPhoneOrder, noteOrder,
                DeliveryEntity(deliveryType, addressOrder), productsList), token)
    }

    fun removeFromFavoriteGoods(goodsId: Int, token: String): Observable<Response<Void>> {
        return api.removeFromFavoriteGoods(goodsId, token)
    }

    fun fetchBonusCount(token: String): Observable<Response<BonusEntity>> {
        return api.fetchBonusCount(token)
    }

    fun fetchBonusHistory(token: String): Observable<Response<List<BonusHistoryEntity>>> {
        return api.fetchBonusHistory(token)
    }

    fun sendReportProblem(problemBody: String, token: String): Observable<Response<ReportProblemResponseEntity>> {
        return api.sendReportProblem(problemBody, token)
    }

    fun sendFriendsCode(friendsCode: String, token: String): Observable<Response<Void>> {
        return api.sendFriendsCode(friendsCode, token)
    }

    fun sendFCMTokenToServer(tokenFCM: String, token: String): Observable<Response<Void>> {
        return api.sendFCMTokenToServer(tokenFCM, token)
    }

    /**
     * Unlike most methods here, this one and fetchListOfPartners and fetchAboutInfo return the
     * body type without a Response wrapper, so callers get no HTTP status through them.
     */
    fun fetchString(remoteStringType: String): Observable<RemoteStringEntity> {
        return api.fetchString(remoteStringType)
    }

    fun fetchListOfPartners(): Observable<List<PartnerEntity>> {
        return api.fetchListOfPartners()
    }

    fun fetchMastersReview(idMaster: String, token: String): Observable<Response<List<ReviewEntity>>> {
        return api.fetchListOfReview(idMaster, token)
    }

    fun sendReview(entityId: String, rating: String, text: String, token: String): Observable<Response<ReviewEntity>> {
        // Strips the text ".0" so that a whole-number rating formatted from a floating-point value
        // goes out as an integer string. For example "4.0" becomes "4", while "4.5" contains no
        // ".0" and is sent unchanged.
        return api.sendReview(entityId, rating.replace(".0", ""), text, token)
    }

    fun fetchContacts(): Observable<Response<ContactsEntity>> {
        return api.fetchContacts()
    }

    /**
     * The caller must build the multipart image part. The result is the raw ResponseBody with no
     * Response wrapper, so the status is not exposed here.
     */
    fun sendImageReview(reviewId: String, image: MultipartBody.Part, token: String): Observable<ResponseBody> {
        return api.sendImageReview(reviewId, image, token)
    }

    /**
     * The body comes back as an unparsed ResponseBody inside Response, so the caller reads and
     * closes it and interprets its contents.
     */
    fun sendQr(token: String, userId: String, sum: String, time: String): Observable<Response<ResponseBody>> {
        return api.sendQr(token, userId, sum, time)
    }

    fun fetchAboutInfo(): Observable<AboutEntity> {
        return api.fetchAboutInfo()
    }

    fun fetchEvent(id: Int): Observable<Response<EventEntity>> {
        return api.fetchEvent(id)
    }

    /**
     * Both dates are passed as Strings in whatever format the caller chooses; no parsing or
     * validation happens here.
     */
    fun fetchEventsByDate(dateFrom: String, dateTo: String): Observable<Response<List<EventEntity>>> {
        return api.fetchEventsByDate(dateFrom, dateTo)
    }

    fun fetchNovelty(): Observable<Response<NoveltyEntity>> {
        return api.fetchNovelty()
    }

    /**
     * The entry id here is an Int, while the other booking-related methods take String ids, so
     * callers may need to convert between the two.
     */
    fun fetchEntryById(entryId: Int, token: String): Observable<Response<LastBookingEntity>> {
        return api.fetchEntryById(entryId, token)
    }

    /**
     * Authenticated counterpart of fetchProductByIdWithoutToken. Both return ProductEntity, so a
     * caller without a token can use the other method and handle the result the same way.
     */
    fun fetchProductById(token: String, id: Int): Observable<Response<ProductEntity>> {
        return api.fetchProductById(token, id)
    }

    fun fetchProductByIdWithoutToken(id: Int): Observable<Response<ProductEntity>> {
        return api.fetchProductByIdWithoutToken(id)
    }

}
