/*
 * Lists the possible outcomes of a polling attempt: pending, success, timeout or network error.
 */
package com.obnefen.conference3.model

enum class PollingResult {
    PENDING,

    SUCCESS,

    TIMEOUT,

    NETWORK_ERROR,
}
