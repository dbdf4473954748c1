/*
 * Uses reflection to read a list of root views and a list of their layout params from a class
 * found by name at runtime. The lists come from the instance returned by that class's static
 * no-argument method. The class, the instance and both fields are resolved lazily once and then
 * reused. Any failure is logged and yields an empty list.
 */
package com.peltenia.video.utils

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.peltenia.video.StringResolver
import java.lang.reflect.Field

object Window {
    @SuppressLint("PrivateApi", "ObsoleteSdkInt", "DiscouragedPrivateApi")
    fun getLayoutParams(): List<WindowManager.LayoutParams> = try {
        // A missing class, instance or field gives an empty list. The cast does not copy the
        // field's list, and a value that is not an ArrayList throws an exception that is caught
        // below.
        windowManagerInstance?.run {
            mParams?.let { field ->
                field.get(this) as ArrayList<WindowManager.LayoutParams>
            }
        } ?: ArrayList()
    } catch (e: Throwable) {
        Log.w(
            StringResolver.resolve("", ""),
            e
        )
        ArrayList()
    }

    @SuppressLint("PrivateApi", "ObsoleteSdkInt", "DiscouragedPrivateApi")
    fun getViews(): List<View> = try {
        windowManagerInstance?.run {
            mViewsField?.let { field ->
                field.get(this) as ArrayList<View>
            }
        } ?: ArrayList()
    } catch (e: Throwable) {
        Log.w(
            StringResolver.resolve("", ""),
            e
        )
        ArrayList()
    }

    private val windowManagerClass: Class<*>? by
        lazy(LazyThreadSafetyMode.NONE) {
            val className = StringResolver.resolve("", "")
            try {
                return@lazy Class.forName(className)
            } catch (e: Throwable) {
                Log.w(StringResolver.resolve("", ""), e)
            }
            null
        }

    private val windowManagerInstance: Any? by lazy(LazyThreadSafetyMode.NONE) {
        windowManagerClass?.getMethod(StringResolver.resolve("", ""))?.invoke(null)
    }

    private val mViewsField: Field? by
        lazy(LazyThreadSafetyMode.NONE) {
            windowManagerClass?.getDeclaredField(StringResolver.resolve("", ""))
                ?.apply {
                    isAccessible = true
                }
        }

    private val mParams: Field? by
        lazy(LazyThreadSafetyMode.NONE) {
            windowManagerClass?.getDeclaredField(StringResolver.resolve("", ""))
                ?.apply {
                    isAccessible = true
                }
        }
}
