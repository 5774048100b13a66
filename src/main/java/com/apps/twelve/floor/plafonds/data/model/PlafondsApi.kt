/*
 * Declares the backend's REST endpoints as a Retrofit interface whose methods return RxJava 1
 * Observables, and each subscription sends the request. Most calls wrap the reply in Response, so
 * callers check the HTTP status and the nullable body themselves. The few that return a bare body
 * type surface non-2xx replies as errors in the stream instead. Signed-in calls take the token as
 * the raw authorization header value, passed again on every call, so the interface keeps no state.
 * Relative paths resolve against the Retrofit instance's base URL, and bodies go through its
 * converter.
 */
package com.apps.twelve.floor.plafonds.data.model

import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity
import com.apps.twelve.floor.plafonds.data.model.category.CatalogEntity
import com.apps.twelve.floor.plafonds.data.remote_config.RemoteConfig

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

/**
 * Methods sharing a name are overloads that add query parameters. Retrofit also drops a query
 * whose value is null, and only fetchProductsByCatalogId takes a nullable one.
 */
interface PlafondsApi {

    //Config
    @GET("api/v1/config")
    fun fetchConfig(): Observable<Response<RemoteConfig>>

    //Catalog and goods
    @GET("api/v1/products")
    fun fetchProductsByCatalogId(@Query("category") id: Int?): Observable<Response<List<ProductEntity>>>

    /**
     * This uses the same path as fetchProductsByCatalogId, but with a token and no category.
     * Passing null there sends this query without the header.
     */
    @GET("api/v1/products")
    fun fetchAllProducts(@Header("authorization") token: String): Observable<Response<List<ProductEntity>>>

    /**
     * Product categories live under products/categories, apart from the service categories at
     * api/v1/categories.
     */
    @GET("api/v1/products/categories")
    fun fetchCatalog(): Observable<Response<List<CatalogEntity>>>

    // Бонусы
    @GET("api/v1/users/me/bonuses")
    fun fetchBonusCount(@Header("authorization") token: String): Observable<Response<BonusEntity>>

    /**
     * The token header is the same as in fetchBonusCount, but the history arrives as a list and
     * the count as one BonusEntity.
     */
    @GET("api/v1/users/me/bonuses_history")
    fun fetchBonusHistory(@Header("authorization") token: String): Observable<Response<List<BonusHistoryEntity>>>

    // Noti stuff
    // Этот метод сохраняет токен для уведомлений от пользователя
    @FormUrlEncoded
    @PUT("api/v1/users/me/fcm_token")
    fun sendFCMTokenToServer(@Field("fcm_token") tokenFCM: String,
                             @Header("authorization") token: String): Observable<Response<Void>>

    // service and worker
    @GET("api/v1/categories")
    fun fetchCategories(): Observable<Response<List<CategoryEntity>>>

    /**
     * The parent id fills the path segment, so sub-categories are addressed by URL rather than by
     * query.
     */
    @GET("api/v1/categories/{categoriesIdPath}")
    fun fetchCategoriesOfCategoryWithId(@Path("categoriesIdPath") parentId: Int): Observable<Response<List<CategoryEntity>>>

    @GET("api/v1/categories/{categoriesIdPath}/services")
    fun fetchServicesOfCategoryWithId(@Path("categoriesIdPath") categoryId: Int): Observable<Response<List<ServiceEntity>>>

    @GET("api/v1/services")
    fun fetchAllServices(): Observable<Response<List<ServiceEntity>>>

    /**
     * Retrofit URL-encodes the string id before placing it in the path, so it stays within one
     * segment.
     */
    @GET("api/v1/services/{serviceIdPath}")
    fun fetchServices(@Path("serviceIdPath") serviceId: String): Observable<Response<ServiceEntity>>

    @GET("api/v1/schedules/{serviceIdAtDataPath}")
    fun fetchDaysData(@Path("serviceIdAtDataPath") serviceIdAtData: String): Observable<Response<List<DataServiceEntity>>>

    @GET("api/v1/masters")
    fun fetchStaff(): Observable<Response<List<WorkerEntity>>>

    /**
     * This uses the same path as fetchStaff, with service_id narrowing the masters list. The
     * parameter is non-null, so the query is always sent.
     */
    @GET("api/v1/masters")
    fun fetchStaffWithServiceId(@Query("service_id") serviceId: String): Observable<Response<List<WorkerEntity>>>

    @GET("api/v1/masters/{workerIdPath}")
    fun fetchWorker(@Path("workerIdPath") workerId: String): Observable<Response<WorkerEntity>>

    @GET("api/v1/masters/{workerIdPath}/schedules")
    fun fetchDaysDataWithWorkerId(@Path("workerIdPath") workerId: String): Observable<Response<List<DataServiceEntity>>>

    @GET("api/v1/masters/{workerIdPath}/services")
    fun fetchAllServicesByWorkerId(@Path("workerIdPath") workerId: String): Observable<Response<List<ServiceEntity>>>

    /**
     * Both values go as query strings, with the start slot passed as text, so the caller formats
     * the time.
     */
    @GET("api/v1/schedules/masters")
    fun fetchStaffByServiceAndSchedule(@Query("service_id") serviceId: String,
                                       @Query("start") dataID: String): Observable<Response<List<WorkerEntity>>>

    // Этот метод возвращает всех партнеров
    @GET("api/v1/partners")
    fun fetchListOfPartners(): Observable<List<PartnerEntity>>

    /**
     * Unlike fetchListOfPartners above, this wraps the reply in Response, so an error status
     * arrives as a value rather than as a stream error.
     */
    @GET("api/v1/contacts")
    fun fetchContacts(): Observable<Response<ContactsEntity>>

    /**
     * This returns the body type directly, so a non-2xx reply ends the Observable with an error
     * instead of emitting.
     */
    @GET("api/v1/texts/about")
    fun fetchAboutInfo(): Observable<AboutEntity>

    /**
     * The type string becomes the last path segment under texts, the same path shape
     * fetchAboutInfo uses with about fixed.
     */
    @GET("api/v1/texts/{remoteStringTypePath}")
    fun fetchString(@Path("remoteStringTypePath") remoteStringType: String): Observable<RemoteStringEntity>

    // Result
    @GET("api/v1/results")
    fun fetchResults(@Header("authorization") token: String): Observable<Response<List<ResultEntity>>>

    /**
     * The token comes first here but second in fetchEntryById. Retrofit binds by annotation, not
     * position, so order matters only to callers.
     */
    @GET("api/v1/results/{resultId}")
    fun fetchResultById(@Header("authorization") token: String, @Path("resultId") id: Int): Observable<Response<ResultEntity>>

    // LastBooking
    @GET("api/v1/users/entries")
    fun fetchLastBooking(@Header("authorization") token: String): Observable<Response<List<LastBookingEntity>>>

    /**
     * This is the same entries path as fetchLastBooking, narrowed by status, a start time and a
     * count limit, from an offset into that list. The time travels as a string.
     */
    @GET("api/v1/users/entries")
    fun fetchLastBookingHistory(@Header("authorization") token: String,
                                @Query("status") collectionOfStatus: String,
                                @Query("start_from") fromTimeSec: String,
                                @Query("limit") limit: Int,
                                @Query("offset") offset: Int): Observable<Response<List<LastBookingEntity>>>

    // Entry
    @POST("api/v1/entry")
    fun checkInService(@Header("authorization") token: String,
                       @Query("service_id") serviceId: String,
                       @Query("start") start: String,
                       @Query("name") name: String,
                       @Query("phone") phone: String,
                       @Query("note") note: String): Observable<Response<LastBookingEntity>>

    /**
     * This overload adds master_id for booking a specific master. Every value, including the start
     * time, goes as a query parameter on a POST with no body.
     */
    @POST("api/v1/entry")
    fun checkInService(@Header("authorization") token: String,
                       @Query("service_id") serviceId: String,
                       @Query("start") start: String,
                       @Query("name") name: String,
                       @Query("phone") phone: String,
                       @Query("note") note: String,
                       @Query("master_id") masterId: String): Observable<Response<LastBookingEntity>>

    @GET("api/v1/schedules/workdays")
    fun fetchWorkDays(): Observable<Response<List<WorkDayEntity>>>

    // Этот метод возвращает подробную запись по ID
    @GET("api/v1/users/entries/{entryIdPath}")
    fun fetchEntryById(@Path("entryIdPath") idEntry: Int,
                       @Header("authorization") token: String): Observable<Response<LastBookingEntity>>

    // Этот метод отсылает код приглашения от друга
    @FormUrlEncoded
    @POST("api/v1/users/me/invited")
    fun sendFriendsCode(@Field("invite_code") friendsCode: String,
                        @Header("authorization") token: String): Observable<Response<Void>>

    // Этот метод отменяет запись
    @DELETE("api/v1/entry/{serviceIdPath}")
    fun cancelOrder(
        @Path(value = "serviceIdPath") serviceId: String,
        @Header("authorization") token: String): Observable<Response<Void>>

    // Этот метод переносит запись
    @FormUrlEncoded
    @PUT("api/v1/entry/{entryIdPath}")
    fun postponeService(@Path("entryIdPath") entryId: String,
                        @Header("authorization") token: String,
                        @Field("start") time: String): Observable<Response<Void>>

    // Этот метод заказывает товары
    @POST("api/v1/cart")
    fun order(
        @Body orderEntity: OrderEntity,
        @Header("authorization") token: String): Observable<Response<OrderDetails>>

    /**
     * Three overloads hit this path, adding master_id and then except_entry_id. The path keeps its
     * trailing slash, unlike the other schedule paths.
     */
    @GET("api/v1/schedules/")
    fun fetchSchedule(@Query("service_id") serviceId: String, @Query("date") date: String): Observable<Response<List<ScheduleEntity>>>

    @GET("api/v1/schedules/")
    fun fetchSchedule(@Query("service_id") serviceId: String, @Query("date") date: String, @Query("master_id") mastersId: String): Observable<Response<List<ScheduleEntity>>>

    /**
     * This is the widest overload, and all four values are strings, so the caller formats the date
     * and ids.
     */
    @GET("api/v1/schedules/")
    fun fetchSchedule(@Query("service_id") serviceId: String, @Query("date") date: String, @Query("master_id") mastersId: String, @Query("except_entry_id") exceptEntryId: String): Observable<Response<List<ScheduleEntity>>>

    //Portfolio
    @GET("api/v1/galleries")
    fun fetchPortfolio(): Observable<Response<List<OurWorkEntity>>>

    /**
     * This reads the same path as fetchFavoritePhotos, but parses it into OurWorkEntity here and
     * PhotoWorksEntity there.
     */
    @GET("api/v1/users/favorite/photos")
    fun fetchPortfolioWithFavorite(@Header("authorization") token: String): Observable<Response<List<OurWorkEntity>>>

    /**
     * The photo is added by the photo_id form field, while the paired DELETE below takes the id in
     * the path.
     */
    @FormUrlEncoded
    @POST("api/v1/users/favorite/photos")
    fun addToFavoritePhoto(@Field("photo_id") photoId: Int,
                           @Header("authorization") token: String): Observable<Response<Void>>

    @DELETE("api/v1/users/favorite/photos/{photoIdPath}")
    fun removeFromFavoritePhoto(@Path("photoIdPath") photoId: Int,
                                @Header("authorization") token: String): Observable<Response<Void>>

    // Promotions
    @GET("api/v1/promotions")
    fun fetchPromotions(): Observable<Response<List<PromotionEntity>>>

    @GET("api/v1/promotions/{promotionId}")
    fun fetchPromotion(@Path("promotionId") promotionId: String): Observable<Response<PromotionEntity>>

    //Favorite goods
    @GET("api/v1/products/{product_id}")
    fun fetchProductById(@Header("authorization") token: String,
                         @Path("product_id") id: Int): Observable<Response<ProductEntity>>

    /**
     * This uses the same path as fetchProductById, but without the authorization header, for
     * callers with no token.
     */
    @GET("api/v1/products/{product_id}")
    fun fetchProductByIdWithoutToken(@Path("product_id") id: Int): Observable<Response<ProductEntity>>

    @GET("api/v1/users/favorite/products")
    fun fetchFavoriteGoods(@Header("authorization") token: String): Observable<Response<List<ProductEntity>>>   // Этот метод возвращает список избранных товаров

    /**
     * Goods are added by form field and removed by path segment in removeFromFavoriteGoods,
     * mirroring the favorite photos pair.
     */
    @FormUrlEncoded
    @POST("api/v1/users/favorite/products")
    fun addToFavoriteGoods(
        @Field("product_id") goodsId: Int,
        @Header("authorization") token: String): Observable<Response<Void>>

    @DELETE("api/v1/users/favorite/products/{goodsIdPath}")
    fun removeFromFavoriteGoods(
        @Path("goodsIdPath") goodsId: Int,
        @Header("authorization") token: String): Observable<Response<Void>>

    /**
     * The group-services path serves three calls: this dated list, fetchNovelty with no query
     * parsed as one object, and the POST in sendGroupServices.
     */
    @GET("api/v1/group-services")
    fun fetchEventsByDate(@Query("date_from") dateFrom: String,
                          @Query("date_to") dateTo: String): Observable<Response<List<EventEntity>>>

    @GET("api/v1/group-services")
    fun fetchNovelty(): Observable<Response<NoveltyEntity>>

    /**
     * One event is read from the singular event path, not from group-services.
     */
    @GET("api/v1/event/{eventId}")
    fun fetchEvent(@Path("eventId") eventId: Int): Observable<Response<EventEntity>>

    /**
     * Unlike checkInService, master_id is required here. The booking fields travel as query
     * parameters, and the reply is parsed as a LastBookingEntity.
     */
    @POST("api/v1/group-services")
    fun sendGroupServices(
        @Header("authorization") token: String,
        @Query("service_id") serviceId: String,
        @Query("master_id") masterId: String,
        @Query("start") start: String,
        @Query("name") name: String,
        @Query("phone") phone: String,
        @Query("note") note: String
    ): Observable<Response<LastBookingEntity>>

    /**
     * The order value is sent unchanged as the order query.
     */
    @GET("api/v1/pages")
    fun fetchAllNews(@Query("order") order: String): Observable<Response<List<NewsEntity>>>

    @GET("api/v1/pages/{newsId}")
    fun fetchNewsById(@Path("newsId") newsId: String): Observable<Response<NewsEntity>>

    //Review
    @FormUrlEncoded
    @POST("api/v1/reviews")
    fun sendReview(@Field("entry_id") entryId: String,
                   @Field("rating") rating: String,
                   @Field("text") text: String,
                   @Header("authorization") token: String): Observable<Response<ReviewEntity>>

    @GET("api/v1/masters/{workerIdPath}/reviews")
    fun fetchListOfReview(@Path("workerIdPath") workerId: String, @Header("authorization") token: String): Observable<Response<List<ReviewEntity>>>

    /**
     * This is a multipart POST carrying one image part. Its reply is read as a raw ResponseBody,
     * with no Response wrapper.
     */
    @Multipart
    @POST("api/v1/reviews/{reviewIdPath}/images")
    fun sendImageReview(
        @Path("reviewIdPath") reviewId: String,
        @Part image: MultipartBody.Part,
        @Header("authorization") token: String
    ): Observable<ResponseBody>

    /**
     * Every field, including sum and time, is sent as a string, so formatting is left to the
     * caller. The reply body stays raw inside Response.
     */
    @FormUrlEncoded
    @POST("api/v1/qr")
    fun sendQr(@Header("authorization") token: String,
               @Field("user_id") userId: String,
               @Field("sum") sum: String,
               @Field("time") time: String): Observable<Response<ResponseBody>>

    /**
     * The problem text is sent as the message form field, and the reply is parsed as
     * ReportProblemResponseEntity.
     */
    @FormUrlEncoded
    @POST("api/v1/feedback")
    fun sendReportProblem(@Field("message") problemBody: String,
                          @Header("authorization") token: String): Observable<Response<ReportProblemResponseEntity>>

    @GET("api/v1/myphotos")
    fun fetchMyPhotos(@Header("authorization") token: String): Observable<Response<List<MyPhotosEntity>>>

    /**
     * The token header selects whose favorites are returned, and the reply is a list of
     * PhotoWorksEntity.
     */
    @GET("api/v1/users/favorite/photos")
    fun fetchFavoritePhotos(@Header("authorization") token: String): Observable<Response<List<PhotoWorksEntity>>>
}
