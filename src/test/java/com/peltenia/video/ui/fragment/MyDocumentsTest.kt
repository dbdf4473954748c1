package com.peltenia.video.ui.fragment

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.peltenia.video.data.repository.local.Document
import com.peltenia.video.data.repository.local.ScanAppDatabase
import com.peltenia.video.ui.activity.RecognitionResultActivity
import com.yjr.hcgtpdgj.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyDocumentsTest {
    private val dao = ScanAppDatabase.getInstance(RuntimeEnvironment.getApplication()).documentDao()

    private fun saved(name: String, text: String, time: Long) = Document(
        bitmapPath = "", fileName = name, fileAbsPath = "/docs/$name", lastUpdateTime = time,
        firstDownloadTime = time, text = text, imageType = 14
    )

    private fun RecyclerView.settle(): RecyclerView {
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        measure(1080, 1920); layout(0, 0, 1080, 1920)
        return this
    }

    @Test
    fun savedDocumentsAreListedOpenInTheResultScreenAndDeleteRemovesOne() {
        Thread { ScanAppDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables() }.apply { start(); join() }
        runBlocking {
            dao.insertDocument(saved("first.docx", "first text", 1000))
            dao.insertDocument(saved("second.docx", "second text", 2000))
        }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, DocumentFragment()).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.rv_list)
        waitForItems(list, 2)
        assertEquals("first.docx", list.settle().getChildAt(0).findViewById<TextView>(R.id.tv_doc_name).text.toString())

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val opened = shadowOf(host).nextStartedActivity
        val result = Robolectric.buildActivity(RecognitionResultActivity::class.java, opened).setup().get()
        assertEquals("second text", result.findViewById<TextView>(R.id.tv_content).text.toString())

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.iv_check).performClick()
        host.findViewById<android.view.View>(R.id.tv_delete).performClick()
        list.settle()
        assertEquals(listOf("second.docx"), runBlocking { dao.getAllDocuments() }.map { it.fileName })
        assertEquals(1, list.adapter!!.itemCount)
    }

    private fun waitForItems(list: RecyclerView, count: Int) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list.adapter!!.itemCount == count) return
            Thread.sleep(20)
        }
        throw AssertionError("list has " + list.adapter!!.itemCount)
    }
}
