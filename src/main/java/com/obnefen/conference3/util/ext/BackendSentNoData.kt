/*
 * Single shared exception for responses that arrived without any data.
 */
package com.obnefen.conference3.util.ext

object BackendSentNoData : RuntimeException("The service didn't provide any data")
