/*
 * AsyncTask that downloads one image off the main thread and shows it in an ImageView.
 * doInBackground fetches and decodes the first URL through downloadBitmap. onPostExecute, on the
 * main thread, hands the result to showBitmap. The view is held through a SoftReference so the
 * task doesn't keep it from being collected.
 */
package mediation.adapter.ks.nativead.base.support;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;

import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageDownloadTask extends AsyncTask<String, Void, Bitmap> {
    private SoftReference<ImageView> imageViewRef;

    public ImageDownloadTask(ImageView imageView) {
        imageViewRef = new SoftReference<>(imageView);
    }

    /**
     * If the view was already collected the bitmap is dropped; a null bitmap only logs a failure.
     */
    public void showBitmap(Bitmap result) {
        super.onPostExecute(result);
        if (result != null) {
            if (imageViewRef.get() != null) {
                ImageView imageView = imageViewRef.get();
                imageView.setImageBitmap(result);
            }
        } else {
            MediationApiLog.i("download Image", "Error download Image fail...");
        }
    }

    /**
     * Only an HTTP 200 response is decoded. Any other status, a null first URL, or any Throwable
     * during connect or decode yields null, which showBitmap logs as a failure.
     */
    public Bitmap downloadBitmap(String... params) {
        Bitmap result = null;
        HttpURLConnection urlConnection = null;
        String urlString = params[0];
        if (urlString == null) {
            return null;
        }
        URL url = null;
        try {
            url = new URL(urlString);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.connect();
            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = urlConnection.getInputStream();
                if (inputStream != null) {
                    result = BitmapFactory.decodeStream(inputStream);
                }
            } else {
                result = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public Bitmap doInBackground(String... strings) {
        return downloadBitmap(strings);
    }

    @Override
    public void onPostExecute(Bitmap result) {
        showBitmap(result);
    }
}
