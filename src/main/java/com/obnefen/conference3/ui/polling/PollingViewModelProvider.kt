/*
 * Lets a caller obtain a PollingViewModel without knowing how it is built.
 */
package com.obnefen.conference3.ui.polling

interface PollingViewModelProvider {
    fun provide(): PollingViewModel
}
