package ad.activity.click.listener

import android.net.Uri
import android.view.View
import com.zennoro.ad.activity.DownloadActivity
import com.zennoro.ad.bean.SelfDevelopAdBean
import com.zennoro.ad.utils.AdLog
import com.zennoro.ad.utils.ApkDownloader
import com.zennoro.ad.widget.ProgressButton

/** The ad bean the download page was opened with. */
private val DownloadActivity.adBean: SelfDevelopAdBean?
    get() = intent.getSerializableExtra("insert_type") as? SelfDevelopAdBean

/** Closes the download page. */
class DownloadCloseClickListener(private val activity: DownloadActivity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.finish()
}

/** Opens the advertised app's privacy policy. */
class PrivacyPolicyClickListener(private val activity: DownloadActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Without a bean, material or URL the tap does nothing.
        activity.adBean?.adMaterial?.privacyPolicyUrl?.let { activity.openWebPage(it) }
    }
}

/** Opens the advertised app's registration (filing) information. */
class RegistrationClickListener(private val activity: DownloadActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.adBean?.adMaterial?.registrationUrl?.let { activity.openWebPage(it) }
    }
}

/**
 * The download button: a tap that turns it to downloading starts (or resumes) the apk download with progress on
 * the button and installs the apk when done; a tap that pauses it cancels the download.
 */
class ProgressButtonClickListener(
    private val activity: DownloadActivity,
    private val apkDownloader: ApkDownloader,
    private val progressButton: ProgressButton
) : ProgressButton.OnProgressButtonClickListener {

    /**
     * isDownloading is the button's state after the tap. False means the user paused, so the
     * download is cancelled and the button is stopped.
     */
    override fun onClick(isDownloading: Boolean) {
        if (!isDownloading) {
            apkDownloader.cancelDownload()
            progressButton.stopDownload()
            return
        }
        val material = activity.adBean?.adMaterial
        // A material without a title still saves as "app.apk".
        val fileName = (material?.title ?: "app") + ".apk"
        apkDownloader.downloadApk(material?.landingUrl, fileName, object : ApkDownloader.DownloadListener {
            override fun onStart(downloadId: Long) = progressButton.startDownload()

            override fun onProgress(progress: Int) = progressButton.setProgress(progress)

            override fun onSuccess(uri: Uri?) {
                // The button is marked complete before install starts. Install gets the uri just
                // as the downloader reports it, which may be null.
                progressButton.downloadComplete()
                ApkDownloader.installApk(activity, uri)
            }

            override fun onFailure() {
                AdLog.e("ProgressButtonClickListener", "download failed: ${material?.landingUrl}")
                // Resetting the button lets the next tap start the download over.
                progressButton.stopAndReset()
            }
        })
    }
}
