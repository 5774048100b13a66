/*
 * Holds two groups of string keys: Tag names fragments and Arguments holds argument keys. The Tag
 * values are all distinct, and so are the Arguments values, so no two keys collide within their
 * group. All members are const vals and are inlined at compile time.
 */
package com.apps.twelve.floor.plafonds.utils.constants

object FragmentConstants {
    object Tag {
        /**
         * Tag values mix class-style names and upper snake-case text; the value, not the style, is
         * what any tag comparison sees.
         */
        const val CONTACTS_FRAGMENT: String = "ContactsFragment"
        const val CONTACTS_ABOUT_FRAGMENT: String = "ContactsAboutFragment"
        const val CHOOSE_SERVICE_MASTER_FRAGMENT: String = "ChooseServiceMasterFragment"
        const val CHOOSE_SERVICE_SERVICE_FRAGMENT: String = "ChooseServiceServiceFragment"
        const val CHOOSE_SERVICE_CONTACT_FRAGMENT: String = "ChooseServiceContactFragment"

        const val RESULT_LIST_FRAGMENT: String = "ResultListFragment"

        const val CHOOSE_MASTER_SERVICE_FRAGMENT: String = "ChooseMasterServiceFragment"
        const val CHOOSE_MASTER_CONTACT_FRAGMENT: String = "ChooseMasterContactFragment"

        const val BOOKING_DETAIL_MASTER_FRAGMENT: String = "BookingDetailMasterFragment"
        const val BOOKING_DETAIL_SERVICE_FRAGMENT: String = "BookingDetailServiceFragment"

        const val MY_BOOK_FRAGMENT: String = "MyBookFragment"
        const val MY_BONUS_FRAGMENT: String = "MyBonusFragment"

        const val LIST_NEWS_DETAIL_FRAGMENT: String = "LIST_NEWS_DETAIL_FRAGMENT"
        const val NEWS_DETAIL_FRAGMENT: String = "NEWS_DETAIL_FRAGMENT"
        const val PROMOTION_FRAGMENT: String = "PROMOTION_FRAGMENT"

        const val BASKET_CONTACT_DETAILS_FRAGMENT: String = "BasketContactDetailsFragment"
        const val BASKET_ORDER_FRAGMENT: String = "BasketOrderFragment"
        const val BASKET_DELIVERY_DETAILS_FRAGMENT: String = "BasketDeliveryDetailsFragment"


        const val OUR_WORK_FRAGMENT: String = "OurWorkFragment"

        const val CATALOG_FRAGMENT: String = "CatalogFragment"

        const val MASTERS_FRAGMENT: String = "MASTERS_FRAGMENT"
    }

    object Arguments {
        const val POSITION: String = "POSITION"
        /**
         * The lower-case identifiers type and time still hold the upper-case values TYPE and TIME.
         */
        const val type: String = "TYPE"
        const val MASTER_ID: String = "MASTER_ID"
        const val SERVICE_ID: String = "SERVICE_ID"
        const val DATE: String = "DATE"
        /**
         * The value TIME equals Constants.Notifications.TIME, and DATE above equals
         * Constants.Notifications.DATE, so each pair is indistinguishable when used as keys.
         */
        const val time: String = "TIME"

        const val NEWS_DETAIL_KEY: String = "NEWS_DETAIL_KEY"
        const val ALL_NEWS_DETAIL_KEY: String = "ALL_NEWS_DETAIL_KEY"
        const val MASTER_DETAILS_KEY: String = "MASTER_DETAILS_KEY"

        const val OUR_ENTITY_KEY: String = "OUR_ENTITY_KEY"
    }
}
