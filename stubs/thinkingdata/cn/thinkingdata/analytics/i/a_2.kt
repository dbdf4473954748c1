// Stand-in for ThinkingData (cn.thinkingdata.analytics, not served): the SDK instance under the obfuscated name the
// callers use. e = enableLog, d = debug mode, b = init(context, appId), a(types) = enableAutoTrack, g = userSet,
// a.f(event, properties) = track. Events are kept in memory (with the user and dynamic super properties) and
// logged when logging is on; nothing is sent.
package cn.thinkingdata.analytics.i

import android.content.Context
import android.util.Log
import cn.thinkingdata.analytics.TDAnalytics
import org.json.JSONObject

object a_2 {
    /** The shared instance that tracks events. */
    @JvmField
    val a: a_2 = this

    private var logEnabled = false
    private var debugMode = false
    private var appId: String? = null
    private var autoTrackTypes = 0
    private val userProperties = JSONObject()
    private val events = ArrayList<JSONObject>()

    fun e(enable: Boolean) {
        logEnabled = enable
    }

    fun d(enable: Boolean) {
        debugMode = enable
    }

    fun b(context: Context, appId: String) {
        this.appId = appId
    }

    fun a(types: Int) {
        autoTrackTypes = types
    }

    @Synchronized
    fun g(properties: JSONObject) {
        for (key in properties.keys()) userProperties.put(key, properties.get(key))
    }

    /** The events tracked so far, oldest first. */
    @Synchronized
    fun trackedEvents(): List<JSONObject> = ArrayList(events)

    @Synchronized
    fun f(event: String?, properties: JSONObject?) {
        val merged = JSONObject()
        val dynamic = TDAnalytics.dynamicSuperProperties()
        for (key in dynamic.keys()) merged.put(key, dynamic.get(key))
        if (properties != null) for (key in properties.keys()) merged.put(key, properties.get(key))
        val record = JSONObject().put("#event_name", event).put("properties", merged).put("user", JSONObject(userProperties.toString()))
        // Kept only in memory; ThinkingData itself uploads tracked events to its server.
        events.add(record)
        if (logEnabled || debugMode) Log.i("ThinkingAnalytics", record.toString())
    }
}
