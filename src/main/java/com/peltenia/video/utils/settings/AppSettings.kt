/*
 * Keeps app-wide settings as properties of one singleton whose store is chosen by the MMKVOwner
 * constructor argument. Each property is delegated to an mmkv helper along with its default, so
 * reading or assigning it goes through that helper rather than a plain field.
 */
package com.peltenia.video.utils.settings

import com.peltenia.video.StringResolver
import com.peltenia.yycamera.app.util.mmkvdata.MMKVOwner
import com.peltenia.yycamera.app.util.mmkvdata.mmkvBoolean
import com.peltenia.yycamera.app.util.mmkvdata.mmkvInt
import com.peltenia.yycamera.app.util.mmkvdata.mmkvLong
import com.peltenia.yycamera.app.util.mmkvdata.mmkvString

object AppSettings :
    MMKVOwner(mmapID = StringResolver.resolve("", "")) {

    var token by mmkvString("")

    var language by mmkvString("")

    var region by mmkvString("")

    var lastSyncTime by mmkvLong(0L)

    var launchCount by mmkvInt(0)

    var firstLaunch by mmkvBoolean(true)

    var notificationsEnabled by mmkvBoolean(true)

    var deviceId by mmkvString("")

    var cacheDir by mmkvString("")

    var themeName by mmkvString("")

    var appVersion by mmkvString("")

    var autoPlay by mmkvBoolean(true)

    var autoRotate by mmkvBoolean(true)

    var hardwareDecode by mmkvBoolean(true)

    var showHints by mmkvBoolean(true)

    var keepScreenOn by mmkvBoolean(true)

    /**
     * Unlike every other boolean setting here, this one defaults to false until it is set.
     */
    var privacyAgreed by mmkvBoolean(false)

    var lastPath by mmkvString(StringResolver.resolve("", ""))
}
