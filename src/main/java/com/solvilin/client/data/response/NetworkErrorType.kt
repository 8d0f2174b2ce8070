/*
 * Enumerates network failure kinds; the no-internet and no-data cases each have separate Message
 * and Layout constants.
 */
package com.solvilin.client.data.response

enum class NetworkErrorType {
    NoInternetMessage,
    NoInternetLayout,
    LogicError,
    NoDataMessage,
    NoDataLayout,
    NoResponse,
    ServerError,
    SessionFullWithWaitlist,
    SessionFullNoWaitlist,
    RetryPaymentUpdateCard,
    EvoltError,
    MosoError,
    HeartRate
}
