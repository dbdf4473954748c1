/*
 * Keeps two recent-search histories as JSON strings in MmkvStore: station-pair records and
 * train-number site records. Each save reads the stored list and drops any entry with the same
 * identity. It then puts the new entry first and writes the whole list back through the matching
 * cache method.
 */
package zpjn.bqfp.hcgtpdgj.viewmodel.state

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.torlavik.inquiry.data.InquiryRecordBean
import com.torlavik.inquiry.data.InquirySiteRecordBean
import com.peltenia.video.StringResolver
import com.peltenia.video.app.util.MmkvStore
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.toJson

class TrainInquiryRecordViewModel : BaseViewModel() {

    /**
     * Stores an empty list instead of removing the stored value.
     */
    fun clearRecords() {
        cacheRecords(ArrayList())
    }

    fun getRecordList(): MutableList<InquiryRecordBean>? {
        // Any exception while reading or parsing the stored JSON returns null instead of
        // propagating.
        return runCatching { GsonUtils.fromJson<MutableList<InquiryRecordBean>>(MmkvStore.getString(StringResolver.resolve("", ""), StringResolver.resolve("", "")), InquiryRecordListToken().type) }.getOrNull()
    }

    fun getSiteRecordList(): MutableList<InquirySiteRecordBean>? {
        return runCatching { GsonUtils.fromJson<MutableList<InquirySiteRecordBean>>(MmkvStore.getString(StringResolver.resolve("", ""), StringResolver.resolve("", "")), InquirySiteRecordListToken().type) }.getOrNull()
    }

    fun saveRecord(startStation: String, endStation: String) {
        // The id is the two names joined, so ("A","B") and ("AB","") share the id "AB".
        val setId = "$startStation$endStation"
        val newRecord = InquiryRecordBean(setId, startStation, endStation)
        val value = (getRecordList() ?: mutableListOf())
            ?.filter { it.id != setId }
            ?.toMutableList()
            ?.apply {
                // Example: with stored [CD, AB, EF], saving C,D gives [CD, AB, EF]. Saving G,H
                // gives [GH, CD, AB], because take(3) drops EF.
                add(0, newRecord)
            }?.take(3)?.toMutableList()
        cacheRecords(value)
    }

    fun saveSiteRecord(monitorRecordBean: InquirySiteRecordBean) {
        val value = (getSiteRecordList() ?: mutableListOf())
            ?.filter { it.trainNo != monitorRecordBean.trainNo }
            ?.toMutableList()
            ?.apply {
                // Unlike saveRecord, there is no size cap here, so the list grows with each
                // distinct trainNo.
                add(0, monitorRecordBean)
            }
        cacheSiteRecords(value)
    }

    fun cacheRecords(l: MutableList<InquiryRecordBean>?) {
        // A null list is passed on as a null value, not as an empty JSON array.
        MmkvStore.putString(StringResolver.resolve("", ""), l?.toJson())
    }

    fun cacheSiteRecords(l: MutableList<InquirySiteRecordBean>?) {
        MmkvStore.putString(StringResolver.resolve("", ""), l?.toJson())
    }

    /**
     * These subclasses keep the generic element type at runtime, so Gson can build lists of the
     * bean type.
     */
    class InquiryRecordListToken : TypeToken<MutableList<InquiryRecordBean>>()
    class InquirySiteRecordListToken : TypeToken<MutableList<InquirySiteRecordBean>>()

    companion object {
        private var TAG: String = TrainInquiryRecordViewModel::class.java.simpleName
    }
}
