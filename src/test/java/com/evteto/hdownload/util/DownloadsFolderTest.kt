/*
 * Checks that FileUtils.getDownloadsPath picks the public Downloads folder when storage is mounted
 * and write permission is granted. It also checks that, after the call, a two-day-old PDF is still
 * there while the two-day-old APK beside it no longer exists.
 */
package com.evteto.hdownload.util

import android.Manifest
import android.os.Environment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DownloadsFolderTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun choosingThePublicDownloadsFolderClearsOnlyItsOldInstallers() {
        // Clearing the static field by reflection makes getDownloadsPath choose the folder again
        // instead of reusing one set by an earlier test.
        FileUtils::class.java.getDeclaredField("sApkDir").apply { isAccessible = true }.set(null, null) // no folder chosen yet
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val downloads = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        // Both files get the same age, so only the file type can account for one of them going.
        val twoDaysAgo = System.currentTimeMillis() - 2 * 24 * 3600 * 1000L
        val pdf = File(downloads, "tax-return.pdf").apply { writeText("the user's own"); setLastModified(twoDaysAgo) }
        val apk = File(downloads, "game.apk").apply { writeText("an old installer"); setLastModified(twoDaysAgo) }

        assertEquals(downloads.absolutePath, FileUtils.getDownloadsPath(app))
        assertTrue(pdf.exists())
        assertFalse(apk.exists())
    }
}
