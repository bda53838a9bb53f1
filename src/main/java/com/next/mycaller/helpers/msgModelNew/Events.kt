package com.next.mycaller.helpers.msgModelNew

/**
 * EventBus event types posted by the refresh helpers in utils/Constants.kt.
 */
class Events {
    class RefreshMessagesEvent

    class DefaultSMSSetEvent

    class RefreshSpamMessagesEvent

    class RefreshBlockedNumbersEvent

    class RefreshContactsEvent

    class RefreshRecentCallsEvent

    class RefreshLanguageStringsEvent

    class RefreshProfileImageEvent
}
