/*
 * Drives the scanning flow end to end under Robolectric: a picture screen is opened for a numeric
 * type, pictures reach it from the album or the camera, the follow-on HandlePicActivity is started
 * from the recorded intent, and the test waits for the result fragment. The helpers are layered,
 * with scan calling open, picture and handle, and resultText waiting on current. The tests then
 * check the result text, the request paths recorded by the rule's server, the documents saved in
 * the Room database and the dialogs stacked on the fragment managers. A free-try counter in
 * MmkvStore is reset before each test, and some tests raise it or set it to zero.
 */
package com.peltenia.video.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.runBlocking
import org.apache.poi.xwpf.usermodel.XWPFDocument
import androidx.recyclerview.widget.RecyclerView
import com.peltenia.video.data.repository.local.ScanAppDatabase
import com.peltenia.video.ui.adapter.MyDocumentAdapter
import com.peltenia.video.ui.fragment.DocumentFragment
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.peltenia.video.ui.dialog.ScanExplainDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.peltenia.video.StringResolver
import com.peltenia.video.app.network.ServerSetting
import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.ui.fragment.RecognitionResultFragment
import com.peltenia.video.ui.fragment.TextProofFragment
import com.yjr.hcgtpdgj.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import com.peltenia.video.AppServerRule
import com.peltenia.video.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import replacement.server.ReplacementServer
import java.io.File
import java.time.Duration

/**
 * Native graphics mode makes Canvas and Bitmap calls produce real pixels, which the text
 * recognition and the before-and-after comparison with sameAs depend on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanJobsTest {
    @get:Rule
    val rule = AppServerRule()
    /**
     * A getter rather than a stored field, so each use reads the server that the rule holds for
     * the current test.
     */
    private val server get() = rule.server
    /**
     * The same resolved string serves three roles below: the MmkvStore key of the try counter, the
     * intent extra that carries the type, and a permission that two tests grant.
     */
    private val key = StringResolver.resolve("", "")

    /**
     * Runs before every test; tests that need more tries, or none, overwrite the counter at their
     * start.
     */
    @Before
    fun giveOneFreeTry() {
        MmkvStore.putInt(key, 1) // one free try, no VIP
    }

    /** Home starts the picture screen for a type; its explanation closed, the camera (permitted) shows. */
    private fun open(type: Int): PicturePreviewActivity {
        val app = RuntimeEnvironment.getApplication()
        // Granting the camera permission up front keeps the preview from stopping at a permission
        // request.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val preview = Robolectric.buildActivity(
            PicturePreviewActivity::class.java, Intent(app, PicturePreviewActivity::class.java).putExtra(key, type)
        ).setup().get()
        // single() also asserts that the explanation dialog is the only fragment at this point,
        // and it throws if there are none or several.
        val explain = preview.supportFragmentManager.fragments.single() as DialogFragment
        explain.requireView().findViewById<View>(R.id.tv_start).performClick()
        // Runs the main-looper work queued by closing the dialog before the caller touches the
        // preview.
        shadowOf(Looper.getMainLooper()).idle()
        return preview
    }

    /** The picture screen goes on to HandlePicActivity, which starts. */
    private fun handle(preview: PicturePreviewActivity): FragmentActivity {
        // This consumes the last start-for-result recorded on the preview, so any album picks must
        // already have been answered before it is called.
        val next = shadowOf(preview).nextStartedActivityForResult.intent
        assertEquals(HandlePicActivity::class.java.name, next.component!!.className)
        val handle = Robolectric.buildActivity(HandlePicActivity::class.java, next).setup().get()
        // The safe call skips the click on screens that have no next-step view.
        handle.findViewById<View>(R.id.tv_next_step)?.performClick()
        return handle
    }

    /** Home starts the preview for a type; the album gives pictures with [texts] on them; the result is HandlePicActivity. */
    private fun scan(type: Int, vararg texts: String = arrayOf("TOTAL 42")): FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        val preview = open(type)
        // The click records an album start-for-result, which the loop below answers.
        preview.findViewById<View>(R.id.iv_add_pic).performClick()
        val shadow = shadowOf(preview)
        for ((i, text) in texts.withIndex()) {
            val file = File(app.cacheDir, "picked$i.png")
            file.outputStream().use { picture(text).compress(Bitmap.CompressFormat.PNG, 100, it) }
            // Each pass consumes the next recorded start-for-result, so with two texts the screen
            // must have asked for a second pick after the first answer, or the intent is null and
            // the call fails.
            shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        return handle(preview)
    }

    /** Black words on white, a line per "\n", large enough for tesseract to read. */
    private fun picture(text: String): Bitmap {
        val lines = text.split("\n")
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 48f; typeface = Typeface.SANS_SERIF }
        // The height grows with the line count: two lines give 60 + 72 × 2 = 204 pixels, with
        // baselines at 80 and 152.
        return Bitmap.createBitmap(640, 60 + 72 * lines.size, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            val canvas = Canvas(this)
            lines.forEachIndexed { i, line -> canvas.drawText(line, 30f, 80f + 72 * i, paint) }
        }
    }

    /** The looper's clock goes on in 50 ms steps while recognition (tesseract) runs. */
    private fun waitFor(what: () -> Boolean) = waitUntil("the screen", Duration.ofMillis(50), what)

    /**
     * Returns the fragment now in the frag_content container, or null if none is there.
     */
    private fun FragmentActivity.current(): Fragment? = supportFragmentManager.findFragmentById(R.id.frag_content)

    private fun FragmentActivity.resultText(): String {
        // Blocks until the result fragment replaces whatever the container held, so the text read
        // below is the finished recognition.
        waitFor { current() is RecognitionResultFragment }
        return findViewById<TextView>(R.id.tv_content).text.toString()
    }

    @Test
    fun generalTextIsRecognisedFromThePictureByTheServer() {
        assertEquals("TOTAL 42", scan(14).resultText())
        assertTrue(server.requests.any { it.startsWith("/rest/2.0/ocr/v1/accurate_basic") })
        // One scan used the single try set before the test, taking the counter from 1 to 0.
        assertEquals(0, MmkvStore.getInt(key, 1))
    }

    @Test
    fun aPictureTakenWithTheCameraGoesToRecognitionAndTheIdCardTabShowsItsFrame() {
        val preview = open(14)
        val frame = preview.findViewById<View>(R.id.preview)
        preview.findViewById<View>(R.id.iv_take_picture).performClick()
        waitFor { preview.findViewById<ImageView>(R.id.iv_thumb).drawable != null }
        preview.findViewById<View>(R.id.iv_next_step).performClick()
        val handle = handle(preview)
        // The taken picture is read back from the path in HandlePicActivity's intent, and its size
        // must match the preview view's size.
        val taken = File(handle.intent.data!!.path!!).inputStream().use { android.graphics.BitmapFactory.decodeStream(it) }
        assertEquals(listOf(frame.width, frame.height), listOf(taken.width, taken.height))
        handle.resultText()

        // A second preview of the same type starts with the card frame hidden, and only selecting
        // the tab shows it.
        val again = open(14)
        val card = again.findViewById<View>(R.id.ll_card_frame)
        val tabs = again.findViewById<RecyclerView>(R.id.tab_rv)
        assertEquals(View.GONE, card.visibility)
        // Scrolling and idling lay out the holder at position 6; without this,
        // findViewHolderForAdapterPosition returns null and the !! throws.
        tabs.scrollToPosition(6) // the ID card's tab (101)
        shadowOf(Looper.getMainLooper()).idle()
        tabs.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        waitFor { card.visibility == View.VISIBLE }
    }

    @Test
    fun theExplanationShownWhenTheScreenIsRecreatedKeepsItsType() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(
            PicturePreviewActivity::class.java, Intent(app, PicturePreviewActivity::class.java).putExtra(key, 101) // an ID card
        ).setup()
        // After recreation, single() checks that the restored explanation was not joined by a
        // second copy.
        controller.recreate() // the device turned while the explanation shows
        val explain = controller.get().supportFragmentManager.fragments.single() as ScanExplainDialog
        // The type group being visible shows that the dialog still knows it was opened for type
        // 101.
        assertEquals(View.VISIBLE, explain.requireView().findViewById<View>(R.id.group_type).visibility)
    }

    @Test
    fun aTableGoesThroughTheTableEndpointAndItsParser() {
        // Two drawn lines must come back as two lines in the same order.
        assertEquals("ITEM 7\nTOTAL 42", scan(1, "ITEM 7\nTOTAL 42").resultText())
        assertTrue(server.requests.any { it.startsWith("/rest/2.0/ocr/v1/table") })
    }

    @Test
    fun anIdCardPairGivesTheTwoPictureResult() {
        val handle = scan(101, "FRONT", "BACK")
        handle.resultText()
        val pictures = listOf(R.id.iv_pic_top, R.id.iv_pic_bottom).map { handle.findViewById<ImageView>(it) }
        // Both picture views must get a drawable, one for each picked picture.
        waitFor { pictures.all { it.drawable != null } }
        assertTrue(server.requests.any { it.startsWith("/rest/2.0/ocr/v1/multi_idcard") })
    }

    @Test
    fun aCertificateGivesThePictureResultWithoutANetworkCall() {
        val handle = scan(103)
        handle.resultText()
        waitFor { handle.findViewById<ImageView>(R.id.iv_pic).drawable != null }
        assertEquals(View.VISIBLE, handle.findViewById<View>(R.id.iv_pic).visibility)
        // Neither recognition nor token paths may appear among the recorded requests.
        assertFalse(server.requests.any { it.contains("/ocr/") || it.contains("oauth") })
    }

    @Test
    fun aWatermarkChangesTheResultPicture() {
        val handle = scan(103)
        handle.resultText()
        val canvas = handle.findViewById<View>(R.id.cl_canvas)
        // A bitmap of the canvas is taken before the watermark, for a pixel comparison afterwards.
        val before = com.blankj.utilcode.util.ConvertUtils.view2Bitmap(canvas)
        handle.findViewById<View>(R.id.iv_left).performClick()
        // The watermark editor is a child of the current fragment, not of the activity, and is
        // taken as the last child added.
        waitFor { handle.current()!!.childFragmentManager.fragments.isNotEmpty() }
        val water = handle.current()!!.childFragmentManager.fragments.last().requireView()
        water.findViewById<EditText>(R.id.et_water).setText("MINE")
        water.findViewById<View>(R.id.tv_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(before.sameAs(com.blankj.utilcode.util.ConvertUtils.view2Bitmap(canvas)))
    }

    @Test
    fun exportingACertificateWritesAWordFileWithThePictureAndSavesItToMyDocuments() {
        // Two tries are set for this test.
        MmkvStore.putInt(key, 2)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(key)
        val handle = scan(103)
        handle.resultText()
        handle.findViewById<View>(R.id.tv_share).performClick()
        waitFor { dialog(handle) != null }
        dialog(handle)!!.requireView().findViewById<View>(R.id.tv_share_pic_word).performClick()
        waitFor { dialog(handle)?.javaClass?.simpleName == "ShareExportWordDialog" }
        val dao = com.peltenia.video.data.repository.local.ScanAppDatabase.getInstance(handle).documentDao()
        // A lambda, so that each call inside waitFor queries the database again; only documents of
        // type 103 count.
        val docs = { kotlinx.coroutines.runBlocking { dao.getAllDocuments() }.filter { it.imageType == 103 } }
        waitFor { docs().isNotEmpty() }
        val saved = docs().last()
        File(saved.fileAbsPath).inputStream().use {
            // The saved Word file must contain exactly one embedded picture.
            assertEquals(1, org.apache.poi.xwpf.usermodel.XWPFDocument(it).allPictures.size)
        }
    }

    @Test
    fun proofreadTextIsKeptAndShownWhenTheUserGoesBack() {
        val handle = scan(14)
        handle.resultText()
        // Opens the proofreading screen from the result.
        handle.findViewById<View>(R.id.tv_right).performClick()
        waitFor { handle.current() is TextProofFragment }
        handle.findViewById<EditText>(R.id.et_content).setText("corrected")
        handle.findViewById<View>(R.id.iv_back).performClick()
        // Going back must show the edited text, not the recognised one.
        assertEquals("corrected", handle.resultText())
        handle.findViewById<View>(R.id.iv_left).performClick()
        // The left button is expected to put the shown text on the clipboard.
        assertEquals("corrected", com.blankj.utilcode.util.ClipboardUtils.getText().toString())
    }

    @Test
    fun sharingTextGivesTheNotInstalledMessageWithoutWeChatAndATextRequestWithIt() {
        val handle = scan(14)
        val text = handle.resultText()
        // Yields null unless the last request is a SendMessageToWX.Req carrying a WXTextObject.
        val sent = { ((WXAPIFactory.getLastRequest() as? SendMessageToWX.Req)?.message?.mediaObject as? WXTextObject)?.text }
        fun share() {
            handle.findViewById<View>(R.id.tv_share).performClick()
            waitFor { dialog(handle)?.javaClass?.simpleName == "ShareStyleDialog" }
            dialog(handle)!!.requireView().findViewById<View>(R.id.tv_share_char).performClick()
            waitFor { dialog(handle)?.javaClass?.simpleName == "ShareWeChatDialog" }
            dialog(handle)!!.requireView().findViewById<View>(R.id.tv_share_wechat).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        share()
        waitFor { ShadowToast.shownToastCount() > 0 }
        // With the app not installed, a toast is shown and the recognised text must not be what
        // was sent.
        assertFalse(text == sent())
        WXAPIFactory.setWXAppInstalled(true)
        // The finally block resets the installed flag even when the assertion fails, so later
        // tests start with the app not installed.
        try {
            share()
            assertEquals(text, sent())
        } finally {
            WXAPIFactory.setWXAppInstalled(false)
        }
    }

    @Test
    fun exportedTextsAreWordFilesListedUnderMyDocumentsThatOpenAndDelete() {
        // Four tries are set for this test.
        MmkvStore.putInt(key, 4)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(key)
        // clearAllTables is run on its own thread and joined, because Room refuses that call on
        // the main thread.
        Thread { ScanAppDatabase.getInstance(app).clearAllTables() }.apply { start(); join() }
        val dao = ScanAppDatabase.getInstance(app).documentDao()
        val saved = { runBlocking { dao.getAllDocuments() } }
        val texts = listOf("TOTAL 42", "ITEM 7")
        for (text in texts) {
            val handle = scan(14, text)
            assertEquals(text, handle.resultText())
            handle.findViewById<View>(R.id.iv_right).performClick()
            // Saving is asynchronous, so the test waits until a row with this exact text appears.
            waitFor { saved().any { it.text == text } }
        }
        val docs = saved()
        // The rows must come back in the order the texts were scanned.
        assertEquals(texts, docs.map { it.text })
        File(docs[1].fileAbsPath).inputStream().use {
            // The second file's paragraphs, joined with newlines, must equal the second text.
            assertEquals(texts[1], XWPFDocument(it).paragraphs.joinToString("\n") { p -> p.text })
        }
        assertTrue(server.requests.any { it.startsWith("/rest/2.0/ocr/v1/doc_convert/get_request_result") })

        // A bare AppCompatActivity hosts the document list, so it is tested apart from the app's
        // own screens.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, DocumentFragment()).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.rv_list)
        waitFor { list.adapter!!.itemCount == 2 }
        assertEquals(docs.map { it.fileName }, (list.adapter as MyDocumentAdapter).data.map { it.docName })
        // Without a measure and layout pass, the list has no view holders for the clicks below.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Clicking an item records a start of RecognitionResultActivity, which is built from that
        // intent to check the shown text.
        val result = Robolectric.buildActivity(RecognitionResultActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals(texts[1], result.findViewById<TextView>(R.id.tv_content).text.toString())
        // Checking the first item and deleting it must leave only the second file in both the
        // database and the adapter.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_check).performClick()
        host.findViewById<View>(R.id.tv_delete).performClick()
        waitFor { saved().size == 1 }
        assertEquals(listOf(docs[1].fileName), saved().map { it.fileName })
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun theOtherTypesAnswerFromTheirOwnEndpointsThroughTheirOwnExtractors() {
        // Twelve tries are set so that the six scans in the loop are not stopped by the unlock
        // dialog.
        MmkvStore.putInt(key, 12)
        // Each four-string list is destructured through component1 to component4; shown is the
        // text each extractor is expected to produce, for example with the bank card's lines
        // swapped and the plate's space removed.
        for ((type, endpoint, drawn, shown) in listOf(
            listOf("2", "doc_analysis_office", "ITEM 7\nTOTAL 42", "ITEM 7\nTOTAL 42"),
            listOf("5", "seal", "CITY SEAL\nAPPROVED", "CITY SEAL\nAPPROVED"),
            listOf("6", "bankcard", "CITY BANK\n6222 0212 3456 7890", "6222 0212 3456 7890\nCITY BANK"),
            listOf("8", "license_plate", "A 12345", "A12345"),
            listOf("11", "multiple_invoice", "INVOICE\nPAPER 7\nTOTAL 42", "INVOICE\nPAPER 7\nTOTAL 42\n42"),
            listOf("12", "medical_invoice", "CLINIC\nTOTAL 42", "CLINIC\nTOTAL 42\n42"),
        )) {
            // The type travels as a string in the table and is turned back into the intent's
            // integer here.
            assertEquals(shown, scan(type.toInt(), drawn).resultText())
            assertTrue(server.requests.any { it.startsWith("/rest/2.0/ocr/v1/$endpoint") })
        }
    }

    /**
     * Returns the newest DialogFragment on the activity's own manager, or null when none is
     * showing.
     */
    private fun dialog(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()

    @Test
    fun withTheFreeTriesUsedUpTheUnlockDialogShowsAndNothingIsRecognised() {
        MmkvStore.putInt(key, 0)
        val handle = scan(14)
        // The unlock dialog is looked for among the current fragment's children, by simple class
        // name.
        waitFor { handle.current()!!.childFragmentManager.fragments.any { it.javaClass.simpleName == "UnlockVipDialog" } }
        // With no tries left, no recognition request may reach the server.
        assertFalse(server.requests.any { it.contains("/ocr/") })
    }

    @Test
    fun anUnknownTokenGivesAnEmptyResultNotACrash() {
        // The token path answers 500, so recognition gets no token.
        server.failWith("/oauth/2.0/token", "500", "down")
        // The failure must end in an empty result and a toast instead of an exception.
        assertEquals("", scan(14).resultText())
        assertTrue(ShadowToast.shownToastCount() > 0)
    }
}
