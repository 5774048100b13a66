/*
 * Groups the event classes posted on RxBus. Subscribers select events by class through
 * filteredObservable, so each class is its own event kind and its fields carry the event's data.
 */
package com.apps.twelve.floor.plafonds.utils

/**
 * The events posted on [RxBus].
 */
class RxBusHelper {
    class ShowMessage(val title: String, val message: String)
    class MessageConnectException
    class MessageWrongException
    class NoInternetAlertDialog
    class HideFloatingButton
    class ShowFloatingButton
    class SetItemInMenu(val id: Int)
    class ShowAuthDialog
    class ShowAuthDialogBooking
    class UpdateBonusFromChildren
    class UpdateBonusFromParent
    class UpdateBookingDetails(val serviceTime: String)
    class UpdateFavoriteGoodsList
    class UpdateGoodsList
    class UpdateLastBookingListEvent
    class NextPageHistoryBooking
    class RemoveImage(val path: String)
}
