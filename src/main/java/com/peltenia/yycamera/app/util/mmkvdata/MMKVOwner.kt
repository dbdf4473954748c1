/*
 * Kotlin property delegates for an MMKV store. A property declared with mmkvInt() or a similar
 * call in an MMKVOwner subclass is read and written under its own property name, in the store
 * named by mmapID.
 */
package com.peltenia.yycamera.app.util.mmkvdata

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Owner of MMKV-backed properties: each property is stored in the store [mmapID] under its own name. */
open class MMKVOwner(val mmapID: String) {
    /**
     * Opened lazily, so no store is opened until one of its properties is first read or written.
     */
    val kv: MMKV by lazy { MMKV.mmkvWithID(mmapID) }
}

private class MMKVProperty<T>(
    private val decode: MMKV.(String, T) -> T,
    private val encode: MMKV.(String, T) -> Boolean,
    private val default: T
) : ReadWriteProperty<MMKVOwner, T> {
    /**
     * A key never written returns the default given in the declaration.
     */
    override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): T = thisRef.kv.decode(property.name, default)
    override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: T) {
        thisRef.kv.encode(property.name, value)
    }
}

fun mmkvBoolean(default: Boolean = false): ReadWriteProperty<MMKVOwner, Boolean> =
    MMKVProperty(MMKV::decodeBool, MMKV::encode, default)

fun mmkvInt(default: Int = 0): ReadWriteProperty<MMKVOwner, Int> = MMKVProperty(MMKV::decodeInt, MMKV::encode, default)

fun mmkvLong(default: Long = 0L): ReadWriteProperty<MMKVOwner, Long> =
    MMKVProperty(MMKV::decodeLong, MMKV::encode, default)

fun mmkvString(default: String = ""): ReadWriteProperty<MMKVOwner, String> =
    MMKVProperty({ k, d -> decodeString(k, d) ?: d }, MMKV::encode, default)
