/*
 * Runs image recognition and document export for one selected image, publishing results through
 * LiveData and event fields that screens observe. Callers assign the bitmap and selection first,
 * then start a flow; paid types pass a gate before any work, where a VIP user needs unused
 * server-side privilege quota and a non-VIP user spends one locally stored free use. Recognition
 * fetches an OCR access token, sends the image as base64 to an endpoint chosen by the type code,
 * and posts the parsed lines. Document types instead wrap the bitmap in a Word file. Each saved or
 * downloaded file is recorded in the local database together with a JPEG copy of the bitmap.
 */
package com.peltenia.video.viewmodel.state

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.PathUtils
import com.hjq.http.EasyHttp
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.hjq.http.listener.OnDownloadListener
import com.hjq.http.model.HttpMethod
import com.vallaria.common.utils.YLog
import com.peltenia.video.StringResolver
import com.peltenia.video.app.network.RetrofitClient
import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.state.AppState
import com.peltenia.video.data.model.bean.DocResultResponse
import com.peltenia.video.data.repository.local.Document
import com.peltenia.video.data.repository.local.DocumentDao
import com.peltenia.video.data.repository.local.ScanAppDatabase
import com.blankj.utilcode.util.Utils
import com.peltenia.video.data.repository.request.httpRequestCoroutine
import com.peltenia.video.utils.BitmapEncoder
import com.peltenia.video.utils.BitmapHelper
import com.peltenia.video.utils.OcrResultParser
import com.peltenia.video.utils.PhotoVipUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import org.apache.poi.util.Units
import org.apache.poi.xwpf.usermodel.ParagraphAlignment
import org.apache.poi.xwpf.usermodel.XWPFDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class HandlePicViewModel : BaseViewModel() {
    /**
     * Opened lazily on first use, which in this class happens only inside saveToDB's IO coroutine,
     * so the database is first opened off the main thread.
     */
    private val documentDaoLazy = lazy { ScanAppDatabase.getInstance(Utils.getApp()).documentDao() }
    /**
     * Filled only by the ID card branch of getOrcResultFromType when the parser returns exactly
     * two images; it stays null otherwise and is read back through getIdCardNames.
     */
    private var idCardNames: Pair<String, String>? = null
    /**
     * downloadImage and fetchHandlePicResult read this field rather than taking a parameter, so it
     * must be assigned before those calls; if it is null, a download still finishes but no row is
     * stored, and recognizeText returns early.
     */
    var bitmap: Bitmap? = null
    /**
     * Set synchronously by saveToDB before its database work starts, so it points at the newest
     * file even when the row insert is skipped.
     */
    var documentFile: File? = null
    /**
     * This and cropFile are cleared by setSelectedPath whenever the selection changes to a
     * different value.
     */
    var pickedFile: File? = null
    var cropFile: File? = null

    /**
     * Posted from background threads with the lines parsed from one OCR response per recognition
     * call.
     */
    val resultList = MutableLiveData<List<String>>()
    val selectedPath = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    /**
     * Carries messages sent through showError, while messageEvent carries exception messages from
     * the privilege and recognition coroutines.
     */
    val errorEvent = EventLiveData<String>()
    /**
     * Codes posted here: 1 when the local free count is spent, 2 when the server shows no usable
     * privilege, 3 when an ID card pair or document result is ready, 4 when handleUploadingPic
     * starts its coroutine, 5 when the VIP info response has no data.
     */
    val statusEvent = EventLiveData<Int>()

    /**
     * Loading is switched off before the message is emitted, so observers never see an error while
     * loading is still true; postValue lets this run from any thread.
     */
    internal fun showError(message: String = StringResolver.resolve("", "")) {
        loading.postValue(false)
        errorEvent.postValue(message)
    }

    /**
     * Non-document types are passed to handleDocumentInner on the IO dispatcher after loading is
     * raised; document types are built here into a Word file holding one picture.
     */
    private fun handleDocument(type: Int, bitmap: Bitmap) {
        if (!AppState.isDocumentType(type)) {
            viewModelScope.launch {
                loading.postValue(true)
                withContext(Dispatchers.IO) {
                    handleDocumentInner(bitmap, type)
                }
            }
            return
        }
        // The whole export runs on IO, and any Throwable, including a failed file write, ends in
        // showError, which also clears loading.
        viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(true)
            try {
                val document = XWPFDocument()
                val paragraph = document.createParagraph()
                val run = paragraph.createRun()
                val baos = ByteArrayOutputStream()
                // Lossless PNG at quality 100 keeps the embedded picture identical to the bitmap;
                // the bytes are then fed to POI as the picture stream.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
                val imgData = baos.toByteArray()
                YLog.i(
                    StringResolver.resolve("", ""),
                    StringResolver.resolve("", "") + bitmap.width + StringResolver.resolve(
                        "",
                        ""
                    ) + bitmap.height
                )
                // POI picture type for PNG
                val pngPictureType = 6
                // Screen density is truncated to an integer and floored at 1, so the divisions
                // below never divide by zero; for example, a density of 2.75 becomes 2.
                val dpi = ScreenUtils.getScreenDensity().toInt().coerceAtLeast(1)
                // Integer division scales pixels down by that density before conversion to EMU, so
                // a 1080 by 1920 bitmap at density 3 is placed as 360 by 640, and fractions are
                // dropped.
                val widthEmu = Units.pixelToEMU(bitmap.width / dpi)
                val heightEmu = Units.pixelToEMU(bitmap.height / dpi)
                val inputStream = ByteArrayInputStream(imgData)
                run.addPicture(
                    inputStream,
                    pngPictureType,
                    StringResolver.resolve("", ""),
                    widthEmu,
                    heightEmu
                )
                paragraph.setAlignment(ParagraphAlignment.CENTER)
                // The file name is the current millisecond timestamp plus a fixed suffix, placed
                // in the app's external documents directory.
                val dir = PathUtils.getExternalAppDocumentsPath()
                val fileName = System.currentTimeMillis().toString() + StringResolver.resolve(
                    "",
                    ""
                )
                val outputFile = File(dir, fileName)
                FileOutputStream(outputFile).use { outputStream ->
                    document.write(outputStream)
                }
                // saveToDB launches its own coroutine, so loading is cleared and successEvent
                // fires before the database row is written.
                saveToDB(type, outputFile, bitmap)
                loading.postValue(false)
                successEvent.postValue(true)
            } catch (e: Throwable) {
                YLog.e(
                    StringResolver.resolve("", ""),
                    StringResolver.resolve("", "") + e.message
                )
                showError(e.message ?: "")
            }
        }
    }

    val messageEvent = EventLiveData<String>()
    /**
     * Types that must pass the VIP or local free-count gate in recognizeImage and
     * handleUploadingPic.
     */
    private fun isPaidType(type: Int): Boolean =
        AppState.isVipType(type) || AppState.isIdCardType(type)

    /**
     * Fetches active VIP cards and totals, over every card, the allowed value and used count of
     * the matching privilege; when the allowance is nonzero and above usage, it records one use of
     * privilegeId and returns true. Example: cards allowing 10 and 5 with 3 and 4 used give 15
     * against 7, so a use is recorded. logErrorMessage only decides whether the exception text
     * reaches the log.
     */
    private suspend fun checkPrivilege(privilegeId: Int, logErrorMessage: Boolean): Boolean {
        // A response without data posts status 5 and denies; an exception from the request itself
        // reaches the caller's catch.
        val privilegeData =
            httpRequestCoroutine.getVipInfoListEffective().respData ?: run { statusEvent.postValue(5); return false }

        val vipInfoList = privilegeData.vipInfoList
        if (vipInfoList.isNullOrEmpty()) {
            statusEvent.postValue(2)
            return false
        }

        var maxValue = 0
        var currentUsage = 0
        for (vipInfo in vipInfoList) {
            // Cards missing a config, a template or a privilege list are skipped instead of
            // failing the whole sum.
            val cardConfig = vipInfo.vipCardConfig ?: continue
            val templateDTO = cardConfig.vipPrivilegesTemplateDTO ?: continue
            val privileges = templateDTO.privileges ?: continue

            for (privilege in privileges) {
                if (privilege.name == StringResolver.resolve("", "")) {
                    privilege.value?.let { maxValue += it.toInt() }
                    privilege.userNum?.let { currentUsage += it }
                }
            }
        }

        // A zero allowance denies even when usage is also zero, so 0 against 0 posts status 2.
        if (maxValue != 0 && maxValue > currentUsage) {
            // A failure to record the use is only logged; the method still returns true, and the
            // caller goes on with the work.
            try {
                httpRequestCoroutine.addPrivilege(privilegeId)
            } catch (e: Exception) {
                YLog.e(
                    StringResolver.resolve("", ""),
                    if (logErrorMessage) StringResolver.resolve("", "") + e.message else StringResolver.resolve("", ""),
                    e
                )
            }
            return true
        } else {
            statusEvent.postValue(2)
            return false
        }
    }

    /**
     * documentFile is assigned on the caller's thread, then the bitmap copy and the insert run on
     * IO. The row's text is read from selectedPath when the coroutine runs, so a selection changed
     * in between is what gets stored.
     */
    fun saveToDB(type: Int, file: File, bitmap: Bitmap?) {
        documentFile = file
        viewModelScope.launch(Dispatchers.IO) {
            val bitmapPath = saveBitmapToFile(bitmap)
            // Without a bitmap there is no picture path, so no row is inserted although
            // documentFile was already updated.
            if (bitmapPath == null) {
                YLog.i(
                    StringResolver.resolve("", ""),
                    StringResolver.resolve("", "")
                )
                return@launch
            }
            val document = Document(
                fileName = file.name,
                bitmapPath = bitmapPath,
                fileAbsPath = file.absolutePath,
                firstDownloadTime = System.currentTimeMillis(),
                lastUpdateTime = System.currentTimeMillis(),
                text = selectedPath.value ?: "",
                imageType = type
            )
            provideDocumentDao().insertDocument(document)
        }
    }

    /**
     * Writes the bitmap as JPEG under a timestamped name in the app's external pictures directory
     * and returns that path, or null when no bitmap is given.
     */
    private fun saveBitmapToFile(bitmap: Bitmap?): String? {
        if (bitmap == null) {
            return null
        }
        val fileName = StringResolver.resolve("", "") + System.currentTimeMillis() + StringResolver.resolve(
            "",
            ""
        )
        val file = File(PathUtils.getExternalAppPicturesPath(), fileName)
        ImageUtils.save(bitmap, file.absolutePath, Bitmap.CompressFormat.JPEG)
        return file.absolutePath
    }

    /**
     * Downloads url into a timestamped file in the documents directory and, on success, records it
     * with the current bitmap field. The request is tied to the application-wide lifecycle rather
     * than to viewModelScope.
     */
    internal fun downloadImage(type: Int, url: String) {
        val file = File(
            PathUtils.getExternalAppDocumentsPath(),
            System.currentTimeMillis().toString() + StringResolver.resolve(
                "",
                ""
            )
        )

        EasyHttp.download(ApplicationLifecycle.getInstance())
            .method(HttpMethod.GET)
            .file(file)
            .url(url)
            .resumableTransfer(true)
            .listener(object : OnDownloadListener {
                override fun onDownloadProgressChange(file: File, progress: Int) {
                    YLog.d(
                        StringResolver.resolve("", ""),
                        StringResolver.resolve("", "") + progress
                    )
                }

                // Every callback uses postValue, so it works on whichever thread the library
                // delivers it.
                override fun onDownloadSuccess(file: File) {
                    saveToDB(type, file, bitmap)
                    loading.postValue(false)
                    successEvent.postValue(true)
                    YLog.d(
                        StringResolver.resolve("", ""),
                        StringResolver.resolve("", "") + file.absolutePath
                    )
                }

                // Failure reports showError's default message, and the throwable is not passed on.
                override fun onDownloadFail(file: File, throwable: Throwable) {
                    showError()
                    YLog.d(
                        StringResolver.resolve("", ""),
                        StringResolver.resolve("", "")
                    )
                }

            })
            .start()
    }

    /**
     * Fired after a Word export or a download completes, which can be before the matching database
     * row exists.
     */
    val successEvent = EventLiveData<Boolean>()

    companion object {
        private val TAG = StringResolver.resolve("", "")
    }

    /**
     * Uses setValue, so it must run on the main thread. Switching to a different value drops the
     * picked and cropped files, while setting the same value keeps them.
     */
    fun setSelectedPath(path: String) {
        if (path != selectedPath.value) {
            cropFile = null
            pickedFile = null
        }
        selectedPath.value = path
    }

    /** The recognised (or proofread) text the result shows, copies, exports and shares. */
    fun saveResult(text: String) = setSelectedPath(text)

    /**
     * Has the same effect as saveResult; both only replace the selection through setSelectedPath.
     */
    fun saveText(text: String) = setSelectedPath(text)

    /**
     * A null bitmap is only logged. For paid types, a VIP goes through checkPrivilege with id 2,
     * while a non-VIP spends one local free use and skips the server check; other types go
     * straight to handleDocument.
     */
    fun recognizeImage(type: Int, bitmap: Bitmap?) {
        bitmap ?: run {
            YLog.i(
                TAG,
                StringResolver.resolve("", "")
            )
            return
        }
        val needCheckPrivilege = when {
            isPaidType(type) -> {
                val isVip = PhotoVipUtils.getInstance().isVip()
                YLog.i(
                    TAG,
                    StringResolver.resolve("", "") + isVip
                )
                if (isVip) {
                    true
                } else {
                    // The stored count defaults to 1, so a first run gets one free use: 1 is read
                    // and 0 is written, and the next attempt posts status 1 and stops.
                    val count = MmkvStore.getInt(StringResolver.resolve("", ""), 1)
                    YLog.i(
                        TAG,
                        StringResolver.resolve("", "") + count
                    )
                    if (count > 0) {
                        MmkvStore.putInt(
                            StringResolver.resolve("", ""),
                            count - 1
                        )
                    } else {
                        statusEvent.postValue(1)
                        return
                    }
                    false
                }
            }

            else -> false
        }

        // Only the privilege check sits inside this try; handleDocument starts its own coroutine,
        // so its failures surface through showError, not messageEvent.
        if (needCheckPrivilege) {
            viewModelScope.launch {
                try {
                    if (checkPrivilege(2, true)) {
                        handleDocument(type, bitmap)
                    }
                } catch (e: Exception) {
                    YLog.e(
                        StringResolver.resolve("", ""),
                        StringResolver.resolve("", "") + e.message,
                        e
                    )
                    messageEvent.postValue(e.message)
                }
            }
        } else {
            handleDocument(type, bitmap)
        }
    }


    /**
     * Runs fetchOrcTextInner on IO without any paid gate or loading flag; a null bitmap is only
     * logged.
     */
    fun recognizeText(type: Int, bitmap: Bitmap?) {
        bitmap ?: run {
            YLog.i(
                TAG,
                StringResolver.resolve("", "")
            )
            return
        }
        YLog.i(TAG, StringResolver.resolve("", "") + bitmap)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                fetchOrcTextInner(bitmap, type)
            }
        }
    }

    /**
     * Always passes type code 101, which selects the ID card branch of getOrcResultFromType; any
     * exception thrown there becomes a messageEvent.
     */
    fun handleIdCard(bitmap: Bitmap) {
        viewModelScope.launch {
            try {
                getOrcResultFromType(bitmap, 101)
            } catch (e: Exception) {
                messageEvent.postValue(e.message ?: StringResolver.resolve("", ""))
            }
        }
    }

    /**
     * Uses the same gate as recognizeImage, but the free count is tested before logging and
     * decremented only when positive. The coroutine then posts status 4, checks privilege id 1 for
     * VIP users only, and continues to fetchHandlePicResult.
     */
    fun handleUploadingPic(type: Int, handleId: (() -> Unit)?) {
        val needCheckPrivilege = when {
            isPaidType(type) -> {
                val isVip = PhotoVipUtils.getInstance().isVip()
                YLog.i(TAG, StringResolver.resolve("", "") + isVip)
                if (isVip) {
                    true
                } else {
                    val count = MmkvStore.getInt(StringResolver.resolve("", ""), 1)
                    if (count <= 0) {
                        statusEvent.postValue(1)
                        return
                    }
                    YLog.i(
                        TAG,
                        StringResolver.resolve("", "") + count
                    )
                    MmkvStore.putInt(StringResolver.resolve("", ""), count - 1)
                    false
                }
            }

            else -> false
        }

        viewModelScope.launch {
            try {
                statusEvent.postValue(4)
                // A denial returns quietly here because checkPrivilege has already posted status 2
                // or 5.
                if (needCheckPrivilege && !checkPrivilege(1, false)) {
                    return@launch
                }
                fetchHandlePicResult(type, handleId)
            } catch (e: Exception) {
                e.printStackTrace()
                YLog.e(
                    StringResolver.resolve("", ""),
                    StringResolver.resolve("", ""),
                    e
                )
                messageEvent.postValue(e.message ?: StringResolver.resolve("", ""))
            }
        }
    }


    fun getIdCardNames(): Pair<String, String>? {
        return idCardNames
    }

    /**
     * Builds the request from the bitmap, fetches a fresh access token and calls the endpoint
     * chosen by type. Results go to resultList, or for 101 to idCardNames with status 3; problems
     * are either posted to messageEvent or thrown to the caller.
     */
    internal suspend fun getOrcResultFromType(bitmap: Bitmap, type: Int) {
        val params = mutableMapOf<String, String>()
        // Other types send the plain base64 image, while the 101 path ignores params and builds
        // its own compressed body.
        if (!AppState.isIdCardType(type)) {
            params[StringResolver.resolve("", "")] =
                BitmapHelper.bitmapToBase64(bitmap)
        }
        val api = RetrofitClient.getApiService()
        // ID card recognition sends its own compressed image body
        if (type == 101) {
            val bodyMap = mutableMapOf<String, String>()
            val compress = BitmapEncoder.compressToBase64(bitmap)
            // A failed compression posts a message and stops before any token request is made.
            if (compress == null) {
                messageEvent.postValue(StringResolver.resolve("", ""))
                return
            }
            YLog.i(TAG, StringResolver.resolve("", "") + compress)
            bodyMap[StringResolver.resolve("", "")] =
                StringResolver.resolve("", "")
            bodyMap[StringResolver.resolve("", "")] = compress

            val token = getOcrTakenToken()
            val idCardResponse = api.recognizeMultiIdCard(token, bodyMap)
            YLog.i(TAG, StringResolver.resolve("", "") + idCardResponse)
            val base64Images = OcrResultParser.extractIdCardImages(idCardResponse)
            // Exactly two images are required; one or three images post a message instead of
            // filling idCardNames.
            if (base64Images.isNotEmpty() && base64Images.size == 2) {
                idCardNames = Pair(base64Images[0], base64Images[1])
                statusEvent.postValue(3)
                Log.i(
                    TAG,
                    StringResolver.resolve("", "") + idCardNames?.first
                )
                Log.i(
                    TAG,
                    StringResolver.resolve("", "") + idCardNames?.second
                )
            } else {
                messageEvent.postValue(StringResolver.resolve("", ""))
            }
            return
        }

        // Each recognition requests a new token, so every call makes two network round trips.
        val token = getOcrTakenToken()
        // A type code without its own branch, such as 3, falls through to the accurate basic
        // endpoint; code 10 and this fallback share the general text parser.
        return when (type) {
            10 -> {
                val response = api.recognizeWebImage(token, params)
                YLog.i(TAG, StringResolver.resolve("", "") + response)
                resultList.postValue(OcrResultParser.extractGeneralTexts(response))

            }

            1 -> {
                val response = api.recognizeTable(token, params)
                YLog.i(TAG, StringResolver.resolve("", "") + response)
                resultList.postValue(OcrResultParser.extractTableTexts(response))
            }

            2 -> {
                val response = api.recognizeOfficeDoc(token, params)
                YLog.i(TAG, StringResolver.resolve("", "") + response)
                resultList.postValue(OcrResultParser.extractOfficeTexts(response))
            }

            5 -> {
                val response = api.recognizeSeal(token, params)
                YLog.i(TAG, StringResolver.resolve("", "") + response)
                resultList.postValue(OcrResultParser.extractSealTexts(response))
            }

            6 -> {
                val response = api.recognizeBankCard(token, params)
                YLog.i(TAG, StringResolver.resolve("", "") + response)
                resultList.postValue(OcrResultParser.extractBankTexts(response))
            }

            8 -> {
                val response = api.recognizeLicensePlate(token, params)
                YLog.i(TAG, StringResolver.resolve("", "") + response)
                resultList.postValue(OcrResultParser.extractLicensePlateNumbers(response))
            }

            9 -> {
                val response = api.recognizeNumbers(token, params)
                YLog.i(TAG, StringResolver.resolve("", "") + response)
                resultList.postValue(OcrResultParser.extractNumberTexts(response))
            }

            11 -> {
                val response = api.recognizeMultipleInvoice(token, params)
                YLog.i(TAG, StringResolver.resolve("", "") + response)
                resultList.postValue(OcrResultParser.extractSmartFacialTexts(response))
            }

            12 -> {
                val response = api.recognizeMedicalInvoice(token, params)
                YLog.i(TAG, StringResolver.resolve("", "") + response)
                resultList.postValue(OcrResultParser.extractMedicalTexts(response))
            }

            else -> {
                val response = api.recognizeAccurateBasic(token, params)
                YLog.i(TAG, StringResolver.resolve("", "") + response)
                resultList.postValue(OcrResultParser.extractGeneralTexts(response))
            }
        }
    }


    /**
     * Requests a new OCR access token from three fixed form fields on every call. A null response
     * or token yields an empty string, which callers send on without checking.
     */
    internal suspend fun getOcrTakenToken(): String {
        val tokenParams = mutableMapOf<String, String>()
        tokenParams[StringResolver.resolve("", "")] =
            StringResolver.resolve("", "")
        tokenParams[StringResolver.resolve("", "")] =
            StringResolver.resolve("", "")
        tokenParams[StringResolver.resolve("", "")] =
            StringResolver.resolve("", "")

        val tokenResponse =
            RetrofitClient.getApiService().getAccessToken(tokenParams)
        return tokenResponse?.accessToken ?: ""
    }

    /**
     * Looks up a document conversion by taskId with a fresh token and returns the response as
     * received.
     */
    internal suspend fun getRequestResult(taskId: String): DocResultResponse {
        val bodyMap = mutableMapOf<String, String>()
        bodyMap.put(
            StringResolver.resolve(
                "",
                ""
            ), taskId
        )

        val apiService = RetrofitClient.getApiService()
        val token = getOcrTakenToken()
        val rawResponse = apiService.getDocConvertResult(token, bodyMap)
        return rawResponse
    }

    private fun provideDocumentDao(): DocumentDao {
        return documentDaoLazy.value
    }

    /**
     * Routes by type after the gate: ID card types only invoke handleId, non-document types run
     * recognizeText on the bitmap field, and document types wait two seconds and then post status
     * 3.
     */
    private suspend fun fetchHandlePicResult(type: Int, handleId: (() -> Unit)?) {
        val featureSwitch = AppState
        when {
            // With a null handleId, nothing happens for ID card types.
            featureSwitch.isIdCardType(type) -> handleId?.invoke()

            !featureSwitch.isDocumentType(type) -> {
                recognizeText(type, bitmap)
            }

            else -> {
                delay(2000)
                statusEvent.postValue(3)
            }
        }
    }

    private suspend fun fetchUserCount(): Int {
        delay(2000)
        return 2
    }
}
