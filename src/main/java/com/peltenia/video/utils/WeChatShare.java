/*
 * Shares an image, a file or text to a WeChat chat through the Tencent OpenSDK. Each share method
 * first creates an API object with the app id from resources to check that WeChat is installed; if
 * not, it shows a toast and returns. It then wraps the payload in a WXMediaMessage inside a
 * SendMessageToWX request with a timestamped transaction and the session scene. It sends the
 * request through a second API object created with the same app id. getFileUri turns a local file
 * into the path string that shareFile sends.
 */
package com.peltenia.video.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yjr.hcgtpdgj.R;
import com.vallaria.common.utils.YLog;
import com.peltenia.video.StringResolver;

import java.io.File;

public class WeChatShare {
    private static final String logTag = StringResolver.resolve("", "");

    /**
     * The transaction is the prefix followed by the current time in milliseconds. For example,
     * prefix "t" at 12345 ms gives "t12345". A null prefix yields only the digits.
     */
    private String createTransaction(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 获取文件的给微信用的uri
     */
    public static String getFileUri(Context context, File file) {
        // A missing file returns null, which shareFile logs before stopping.
        if (!com.blankj.utilcode.util.FileUtils.isFileExists(file)) return null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(context, com.blankj.utilcode.util.Utils.getApp().getPackageName() + StringResolver.resolve("", ""), file);
            context.grantUriPermission(StringResolver.resolve("", ""), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return uri.toString();
        } else {
            return Uri.fromFile(file).toString();
        }
    }

    /**
     * 分享图片
     */
    public void shareImage(Activity context, Bitmap bitmap) {
        boolean isIntall = WXAPIFactory.createWXAPI(context, context.getString(R.string.wx_app_id), false).isWXAppInstalled();
        if (!isIntall) {
            ToastUtils.showShort(StringResolver.resolve("", ""));
            return;
        }

        // The bitmap goes into the message as is, and the title and description stay empty.
        WXImageObject imageObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = "";
        msg.description = "";
        msg.mediaObject = imageObj;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransaction(StringResolver.resolve("", ""));
        req.message = msg;
        // WXSceneSession sends the message to a single chat.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        IWXAPI api = WXAPIFactory.createWXAPI(context, context.getString(R.string.wx_app_id), false);
        api.sendReq(req);
    }

    /**
     * 分享文件
     */
    public void shareFile(Activity context, File file) {
        boolean isIntall = WXAPIFactory.createWXAPI(context, context.getString(R.string.wx_app_id), false).isWXAppInstalled();
        if (!isIntall) {
            ToastUtils.showShort(StringResolver.resolve("", ""));
            return;
        }

        String uri = getFileUri(context, file);
        if (uri == null) {
            // Logs and stops when getFileUri found no file, so nothing is sent.
            YLog.i(logTag, StringResolver.resolve("", ""));
            return;
        }
        WXFileObject fileObject = new WXFileObject();
        fileObject.filePath = uri;

        WXMediaMessage mediaMessage = new WXMediaMessage(fileObject);
        // The title shows the file's name, and the description is a resolved string.
        mediaMessage.title = file.getName();
        mediaMessage.description = StringResolver.resolve("", "");

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransaction(StringResolver.resolve("", ""));
        req.message = mediaMessage;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        final String WXAppID = context.getString(R.string.wx_app_id);
        // Logs the app id used for this send.
        YLog.i(logTag, StringResolver.resolve("", "") + WXAppID);
        IWXAPI api = WXAPIFactory.createWXAPI(context, WXAppID, false);
        api.sendReq(req);
    }

    /**
     * 分享文字
     */
    public void shareText(Activity context, String text) {
        boolean isIntall = WXAPIFactory.createWXAPI(context, context.getString(R.string.wx_app_id), false).isWXAppInstalled();
        if (!isIntall) {
            ToastUtils.showShort(StringResolver.resolve("", ""));
            return;
        }

        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        // The same text serves as both the payload and the message description.
        msg.description = text;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransaction(StringResolver.resolve("", ""));
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        IWXAPI api = WXAPIFactory.createWXAPI(context, context.getString(R.string.wx_app_id), false);
        api.sendReq(req);
    }
}
