/*
 * Collects the string and number constants shared by the network code: HTTP status codes, JSON
 * keys, header names, path placeholder names, query and form field names, and endpoint paths
 * grouped by HTTP method. The nested objects only act as namespaces, so callers reach a value as,
 * for example, RestConstants.GET.fetchService. Endpoint templates build their placeholders from
 * Path constants, so a Path value and every template that uses it change together. Several names
 * share one string value, so editing such a value changes every name that points to it.
 */
package com.apps.twelve.floor.plafonds.utils.constants

/**
 * Needed because the nested objects mix UPPER_CASE and lowerCamel names for const properties,
 * which the property naming inspection would otherwise flag.
 */
@Suppress("PropertyName")
object RestConstants {
    /**
     * Holds the conventional token for descending order; it is the only top-level value besides
     * the private base string.
     */
    const val SORT = "desc"

    /**
     * Standard HTTP codes: 200 OK, 204 No Content (success with an empty body), 400 Bad Request,
     * 404 Not Found and 503 Service Unavailable.
     */
    object StatusCode {
        const val RESPONSE_200 = 200
        const val RESPONSE_204 = 204
        const val RESPONSE_400 = 400
        const val RESPONSE_404 = 404
        const val RESPONSE_503 = 503
    }

    /**
     * Keys as they appear in JSON bodies; the Kotlin name and the wire string often differ, so
     * always go by the string value.
     */
    object JsonKeys {
        const val RESULT = "result"
        const val limitLeft = "limitLeft"
        /**
         * The name says worker but the key on the wire is master_id, the same string as
         * Query.masterId.
         */
        const val workerId = "master_id"
        const val message = "message"

        const val title = "title"
        const val description = "description"
        const val shortDescription = "shortDescription"

        /**
         * Keys from here to MODULE_PORTFOLIO are read from configuration payloads; their casing is
         * mixed, and BOOKING_BUTTON_ENABLE is upper case on the wire too.
         */
        const val MAIN_SCREEN = "main_screen"
        const val POSITION_ON_MAIN_SCREEN = "position_on_main_screen"
        const val BOOKING_BUTTON_ENABLE = "BOOKING_BUTTON_ENABLE"
        const val TOPICS = "topics"
        const val SCROLL_CELL_TYPE_ON_MAIN_SCREEN = "scroll_cell_type_on_main_screen"
        const val SCROLL_CELL_COUNT_ON_MAIN_SCREEN = "scroll_cell_count_on_main_screen"
        const val SCROLL_CELL_HORIZONTAL_ON_MAIN_SCREEN = "scroll_cell_horizontal_on_main_screen"
        const val PUSH_NOTIFICATIONS = "push_notifications"
        const val SPLASH_SCREEN = "splash_screen"
        const val PUSH_TYPE = "push_type"
        const val MODULE_STAFF = "module_staff"
        const val MODULE_BOOKING = "module_booking"
        const val MODULE_CATALOG = "module_catalog"
        const val MODULE_GROUP_SCHEDULE = "module_group_schedule"
        const val MODULE_BONUS = "module_bonus"
        const val MODULE_REVIEW = "module_review"
        const val MODULE_NEWS = "module_news"
        const val MODULE_PROMOTIONS = "module_promotions"
        const val MODULE_PORTFOLIO = "module_portfolio"

        const val CONTACTS_MODULE = "module_contacts"
        const val BASKET_MODULE = "module_basket"
        const val QR_MODULE = "module_qr_generator"
        /**
         * Has the same value as MODULE_PORTFOLIO, so both names read the same configuration key.
         */
        const val GALLERY_MODULE = "module_portfolio"

        const val NOVELTY = "novelty"
        const val SCHEDULE = "schedule"
        const val ID = "id"
        const val date = "date"
        const val views = "views"
        const val time = "time"
        const val url = "url"
        const val start = "start"
        const val address = "address"
        const val addresses = "addresses"
        /**
         * Coordinates use the prefixed keys address_lat and address_lng; the plain "lng" string
         * belongs to Headers.language, not to this object.
         */
        const val lat = "address_lat"
        const val lng = "address_lng"
        const val phones = "phones"
        const val emails = "emails"
        const val socials = "socials"
        const val type = "type"
        const val nameFull = "user_full_name"
        const val name = "name"
        const val staffLevel = "master_level"
        const val staffRating = "avg_rating"
        const val staffGender = "gender"
        const val status = "status"
        const val text = "text"
        const val end = "end"
        const val reviewsCount = "reviews_count"
        const val schedule = "schedules"
        const val rating = "rating"
        const val createdAt = "created_at"
        const val image = "image"
        const val images = "images"
        const val serviceId = "service_id"
        const val ENABLE = "enable";
        const val serviceTitle = "service_title"
        const val userId = "user_id"
        const val userPicture = "user_picture"
        const val imgUrl = "photo"
        const val dateStart = "beginning_at"
        const val dateFinish = "ending_at"
        const val HEADER_PICTURE = "header_picture"

        const val appId = "application_id"
    }

    /**
     * Header names for auth and the language selector; only the names are kept here, not the
     * values.
     */
    object Headers {
        const val authorization = "authorization"
        const val language = "lng"
    }

    /**
     * Placeholder names substituted into endpoint templates; each value is wrapped in braces where
     * used, so serviceIdPath becomes {serviceIdPath}, and the caller must bind its argument under
     * exactly that name.
     */
    object Path {
        const val serviceIdPath = "serviceIdPath"
        const val productId = "productId"
        const val serviceIdAtDataPath = "serviceIdAtDataPath"
        const val workerIdPath = "workerIdPath"
        const val remoteStringTypePath = "remoteStringTypePath"
        const val reviewIdPath = "reviewIdPath"
        const val entryIdPath = "entryIdPath"
        const val photoIdPath = "photoIdPath"
        const val goodsIdPath = "goodsIdPath"
        const val promotionId = "promotionId"
        const val newsId = "newsId"
        const val categoriesIdPath = "categoriesIdPath"
        const val eventId = "eventId"
        const val resultId = "resultId"
    }

    /**
     * Query parameter names, with appId equal to JsonKeys.appId.
     */
    object Query {
        const val appId = "application_id"

        const val date = "date"
        const val dateTo = "date_to"
        const val dateFrom = "date_from"
        const val startFrom = "start_from"
        const val start = "start"
        const val time = "time"
        const val serviceId = "service_id"
        const val masterId = "master_id"
        /**
         * Both masterId and mastersId map to master_id, so either one sends the same parameter.
         */
        const val mastersId = "master_id"
        const val userId = "user_id"

        //pagination
        const val offset = "offset"
        const val limit = "limit"

        //sorting
        const val order = "order"
        const val name = "name"
        const val sum = "sum"
        const val note = "note"
        const val phone = "phone"
        const val category = "category"
        const val status = "status"
        const val exceptEntryId = "except_entry_id"
    }

    /**
     * Names of fields sent in request bodies, as opposed to query parameters.
     */
    object Field {
        const val start = "start"
        const val entryId = "entry_id"
        const val photoId = "photo_id"
        const val productId = "product_id"
        const val products = "products"
        const val delivery = "delivery"
        const val message = "message"
        const val tokenFCM = "fcm_token"
        const val text = "text"
        const val inviteCode = "invite_code"
        const val rating = "rating"
    }

    /**
     * Endpoint paths are relative and have no leading slash; a template such as fetchService
     * expands at compile time to api/v1/services/{serviceIdPath}.
     */
    object GET {
        //group services
        const val fetchEventsByDate = "api/v1/group-services"

        /**
         * This is the only path here that ends in a trailing slash, which makes it differ from
         * fetchDaysData's prefix api/v1/schedules/ only by the placeholder that follows.
         */
        const val fetchSchedules = "api/v1/schedules/"

        //category
        const val fetchCategories = "api/v1/categories"
        /**
         * Interpolating a const into a const val is allowed because Path.categoriesIdPath is
         * itself a compile-time constant; the result is api/v1/categories/{categoriesIdPath}.
         */
        const val fetchCategoriesOfCategoryWithId =
            "api/v1/categories/{${Path.categoriesIdPath}}"
        const val fetchServicesOfCategoryWithId =
            "api/v1/categories/{${Path.categoriesIdPath}}/services"

        //service
        const val fetchAllServices = "api/v1/services"
        const val fetchService = "api/v1/services/{${Path.serviceIdPath}}"
        const val fetchEntryById = "api/v1/users/entries/{${Path.entryIdPath}}"
        const val fetchDaysData = "api/v1/schedules/{${Path.serviceIdAtDataPath}}"
        const val fetchDaysDataWithWorkerId =
            "api/v1/masters/{${Path.workerIdPath}}/schedules"
        const val fetchWorkDays = "api/v1/schedules/workdays"
        const val fetchStaffByServiceAndSchedule = "api/v1/schedules/masters"

        //works
        const val fetchAllServicesByWorkerId =
            "api/v1/masters/{${Path.workerIdPath}}/services"

        //staff
        const val fetchStaff = "api/v1/masters"
        /**
         * Same path as fetchStaff; the two calls can only differ by the query parameters sent with
         * them.
         */
        const val fetchStaffWithServiceId = "api/v1/masters"

        //worker
        const val fetchWorker =
            "api/v1/masters/{${Path.workerIdPath}}"

        //reviews
        const val fetchListOfReview =
            "api/v1/masters/{${Path.workerIdPath}}/reviews"

        //gallery
        const val fetchListOfWorks = "api/v1/galleries"

        //catalog
        const val fetchAllProducts = "api/v1/products"
        const val fetchProductById = "api/v1/products/{${Path.productId}}"
        const val fetchCatalog = "api/v1/products/categories"
        /**
         * Same path as fetchAllProducts, so any catalog filter has to come from query parameters.
         */
        const val fetchProductByCatalogId = "api/v1/products"

        //partners
        const val fetchListOfPartners = "api/v1/partners"

        //about
        const val fetchAboutInfo = "api/v1/texts/about"

        //contacts
        const val fetchContacts = "api/v1/contacts"

        //last booking
        const val fetchLastBooking = "api/v1/users/entries"

        //config
        const val fetchConfig = "api/v1/config"

        /**
         * The text type goes into the path, so fetchAboutInfo's api/v1/texts/about matches this
         * template when the type bound is "about".
         */
        const val fetchString = "api/v1/texts/{${Path.remoteStringTypePath}}"

        //get range of bonuses
        const val fetchBonusCount = "api/v1/users/me/bonuses"

        //get history of bonuses
        const val fetchBonusHistory = "api/v1/users/me/bonuses_history"

        //Get portfolio
        const val fetchPortfolioWithFavorite = "api/v1/users/favorite/photos"
        const val fetchMyPhotos = "api/v1/myphotos"

        //Get Favorite
        const val fetchFavoriteProducts = "api/v1/users/favorite/products"
        /**
         * Same string as fetchPortfolioWithFavorite, and also as POST.addToFavoritePhoto; the HTTP
         * method alone tells these requests apart.
         */
        const val fetchFavoritePhotos = "api/v1/users/favorite/photos"

        //Get Last Booking
        const val fetchLastBookingHistory = "api/v1/users/entries"

        //get news
        const val fetchAllNews = "api/v1/pages"
        const val fetchNovelty = "api/v1/novelty"
        const val fetchNewsById = "api/v1/pages/{${Path.newsId}}"

        //get promotions
        const val fetchPromotions = "api/v1/promotions"
        const val fetchPromotionById = "api/v1/promotions/{${Path.promotionId}}"
        const val fetchResults = "api/v1/results"
        const val fetchResultById = "api/v1/results/{${Path.resultId}}"

        const val fetchEvent = "api/v1/event/{${Path.eventId}}"
    }

    /**
     * Write endpoints: sendImageReview needs reviewIdPath bound, and the other POST paths here are
     * fixed strings with no placeholders.
     */
    object POST {
        const val sendImageReview = "api/v1/reviews/{${Path.reviewIdPath}}/images"
        const val sendReview = "api/v1/reviews"
        const val checkInService = "api/v1/entry"

        /**
         * Shares its path with the GET favorite photos list, and addToFavoriteGoods shares its
         * path with GET fetchFavoriteProducts.
         */
        const val addToFavoritePhoto = "api/v1/users/favorite/photos"
        const val addToFavoriteGoods = "api/v1/users/favorite/products"

        const val order = "api/v1/cart"

        const val sendFCMTokenToServer = "api/v1/users/me/fcm_token"

        const val sendFriendsCode = "api/v1/users/me/invited"
        const val sendQr = "api/v1/qr"

        const val sendGroupServices = "api/v1/group-services"
        const val sendReportProblem = "api/v1/feedback"
    }

    /**
     * Resolves to api/v1/entry/{entryIdPath}, an item under the POST checkInService path
     * api/v1/entry.
     */
    object PUT {
        const val postponeService = "api/v1/entry/{${Path.entryIdPath}}"
    }

    /**
     * Each removal path is the matching favorites collection path plus a placeholder for the item
     * id.
     */
    object DELETE {
        const val removeFromFavoritePhoto = "api/v1/users/favorite/photos/{${Path.photoIdPath}}"
        const val removeFromFavoriteGoods = "api/v1/users/favorite/products/{${Path.goodsIdPath}}"
        /**
         * Expands to api/v1/entry/{serviceIdPath}, the same shape as PUT.postponeService, so the
         * id must be bound under serviceIdPath, not entryIdPath.
         */
        const val cancelOrder = "api/v1/entry/{${Path.serviceIdPath}}"
    }

    private const val base = "api/v1"
}
