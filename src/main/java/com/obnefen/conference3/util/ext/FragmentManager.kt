/*
 * Begins a transaction, lets the block configure it, then commits it once the block returns.
 */
package com.obnefen.conference3.util.ext

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

fun FragmentManager.transact(cb: FragmentTransaction.() -> Unit) {
    val transaction = beginTransaction()
    transaction.cb()
    transaction.commit()
}
