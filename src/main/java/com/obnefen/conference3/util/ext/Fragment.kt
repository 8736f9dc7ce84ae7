package com.obnefen.conference3.util.ext

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Casts current activity context to AppCompatActivity
 */
val Fragment.appCompatActivity: AppCompatActivity?
    get() = activity as? AppCompatActivity

/**
 * Null while the fragment is not attached to a context.
 */
val Fragment.prefs: SharedPreferences?
    get() = context?.prefs

/**
 * Get color from Context Resources.
 */
fun Fragment.color(colorId: Int) = ContextCompat.getColor(requireContext(), colorId)

/**
 * Lazy view model kept in this fragment's store: [create] makes it when the store holds none yet; without
 * [create] the default factory does.
 */
inline fun <reified VM : ViewModel> Fragment.viewModels(noinline create: (() -> VM)? = null): Lazy<VM> =
    createViewModelLazy(VM::class, { viewModelStore }, create?.let { make ->
        {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = make() as T
            }
        }
    })

/**
 * Sets toolbar for AppCompatActivity and optionally shows up button
 */
fun Fragment.setToolbar(toolbar: Toolbar, displayHomeButton: Boolean = false) {
    // Lets this fragment add menu items to the toolbar that is set below.
    setHasOptionsMenu(true)
    // Does nothing when the fragment is detached or its host is not an AppCompatActivity.
    appCompatActivity?.run {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(displayHomeButton)
    }
}

/**
 * Shows toast
 */
fun Fragment.toast(msg: String, length: Int = Toast.LENGTH_SHORT) =
    context?.toast(msg, length)

fun Fragment.longToast(msg: String) =
    toast(msg, Toast.LENGTH_LONG)

inline fun <reified T : Activity> Fragment.startActivity() {
    startActivity(Intent(context, T::class.java))
}

/**
 * Shortcut to Resources.getString
 */
fun Fragment.string(@StringRes id: Int) = resources.getString(id)
