/*
 * Picks and prepares the directory where downloaded APKs are stored, and deletes files and
 * directory trees. getDownloadsPath uses the public Downloads folder on external storage when it
 * can write there, otherwise an "apk" folder in the app cache. It removes .apk files older than a
 * day and caches the choice in a static field, so later calls return it without any checks.
 * Deletion helpers report through boolean results and standard output rather than exceptions.
 * Small helpers check a permission for the current process and build file URIs.
 */
package com.evteto.hdownload.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.text.TextUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;

public class FileUtils {

    public static String TAG = "FileUtils";

    /**
     * One day in milliseconds: 1000 × 24 × 3600 = 86,400,000.
     */
    private static final Long INTERNAL_EXPIRE = 1000 * 24 * 3600L;

    /**
     * Result of the first successful getDownloadsPath; it is never reset here, so that first call
     * fixes the directory for the life of the process.
     */
    private static String sApkDir;


    /**
     * Checks the permission for this process's pid and uid. A null context, an empty permission
     * name or any throwable gives -1, the same value as PERMISSION_DENIED.
     */
    public static int checkSelfPermission(Context context, String permission) {

        if (context == null || TextUtils.isEmpty(permission)) {
            return -1;
        }
        try {
            return context.checkPermission(permission, Process.myPid(), Process.myUid());
        } catch (Throwable e) {
            return -1;
        }
    }

    /**
     * 清除过时的安装文件
     *
     * @param apkDirFile
     */
    private static void clearOldApkFiles(File apkDirFile) {
        try {

            final long currentTimeMillis = System.currentTimeMillis();
            if (null != apkDirFile && apkDirFile.exists()) {
                // Selects names ending in ".apk" (case-sensitive) whose modification time differs
                // from now by more than a day in either direction, because of Math.abs. Example: a
                // file modified 25 hours ago is selected, 23 hours ago is kept, and one stamped
                // two days in the future is also selected.
                File[] files = apkDirFile.listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String name) {
                        if (TextUtils.isEmpty(name) || !name.endsWith(".apk")) {
                            return false;
                        } else {
                            // This reads each file's own modification time.
                            final long lastModified = new File(dir, name).lastModified();
                            return Math.abs((currentTimeMillis - lastModified)) > INTERNAL_EXPIRE;
                        }
                    }
                });

                // Each selected file is deleted on its own; failures are only logged and the loop
                // goes on.
                if (null != files && files.length > 0) {
                    for (File file : files) {
                        if (null != file && file.delete()) {
                            LogUtil.e("clear old apk file success, file:" + file.getAbsolutePath());
                        } else {
                            LogUtil.e("clear old apk file failed, file:" + file);
                        }
                    }
                } else {
                    LogUtil.e("no need delete files.");
                }
            }
        } catch (Exception exception) {
            LogUtil.e("clearOldApkFiles Exception : " + exception);
        }
    }

    /**
     * 封装了文件的删除
     *
     * @param path path
     * @return boolean
     */
    public static boolean delete(String path) {

        // Dispatches on what the path currently is: missing gives false, a regular file goes to
        // deleteFile, and anything else goes to deleteDirectory.
        File file = new File(path);
        if (!file.exists()) {
            System.out.println("删除文件失败:" + path + "不存在！");
            return false;
        } else {
            if (file.isFile()) {
                return deleteFile(path);
            } else {
                return deleteDirectory(path);
            }
        }
    }

    // 删除文件夹
    // param sPath 文件夹完整绝对路径

    public static boolean deleteDirectory(String sPath) {

        // Depth-first: deletes each file and recurses into each subdirectory, and stops at the
        // first failure, leaving the remaining entries in place. The directory itself is removed
        // last, because File.delete fails on a non-empty directory. listFiles can return null on
        // an I/O error; the resulting exception is caught and gives false, as does any other
        // exception.
        try {
            boolean flag = true;
            // 如果sPath不以文件分隔符结尾，自动添加文件分隔符
            if (!sPath.endsWith(File.separator)) {
                sPath = sPath + File.separator;
            }
            File dirFile = new File(sPath);
            // 如果dir对应的文件不存在，或者不是一个目录，则退出
            if (!dirFile.exists() || !dirFile.isDirectory()) {
                System.out.println("删除目录失败：" + sPath + "不存在！");
                return false;
            }
            // 删除文件夹下的所有文件(包括子目录)
            File[] files = dirFile.listFiles();
            for (int i = 0; i < files.length; i++) {
                // 删除子文件
                if (files[i].isFile()) {
                    flag = deleteFile(files[i].getAbsolutePath());
                    if (!flag)
                        break;
                }
                // 删除子目录
                else if (files[i].isDirectory()) {
                    flag = deleteDirectory(files[i].getAbsolutePath());
                    if (!flag)
                        break;
                }
            }
            if (!flag) {
                System.out.println("删除目录失败！");
                return false;
            }
            // 删除当前目录
            if (dirFile.delete()) {
                System.out.println("删除目录" + sPath + "成功！");
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Every existing path is attempted, but the result reflects only the last existing one.
     * Earlier failures are lost, and a list with no existing paths gives false.
     */
    public static boolean deleteDirectorys(List<String> sPaths) {

        boolean flag = false;
        for (int i = 0; i < sPaths.size(); i++) {
            File file = new File(sPaths.get(i));
            if (file.exists()) {
                flag = deleteDirectory(sPaths.get(i));
            }
        }
        return flag;
    }

    /**
     * Only regular files are deleted; a directory or missing path gives false.
     */
    public static boolean deleteFile(String sPath) {
        File file = new File(sPath);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                System.out.println("删除单个文件" + sPath + "成功！");
                return true;
            } else {
                System.out.println("删除单个文件" + sPath + "失败！");
                return false;
            }
        } else {
            System.out.println("删除单个文件失败：" + sPath + "不存在！");
            return false;
        }

    }

    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /**
     * Only on API 17, it reflects into the hidden Environment.UserEnvironment built for user 0 and
     * asks it for the external storage directory. If that fails, or on any other API level, it
     * falls back to Environment.getExternalStorageDirectory.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static String getAbsolutePath() {

        String absolutePath = null;

        if (Build.VERSION.SDK_INT == 17) {

            try {

                Class<?> class_UserEnvironment = Class.forName("android.os.Environment$UserEnvironment");

                Constructor<?> construct_UserEnvironment = class_UserEnvironment.getConstructor(int.class);

                Object userEnvironment = construct_UserEnvironment.newInstance(0);

                Method mtd_getExternalStorageDirectory = class_UserEnvironment.getDeclaredMethod("getExternalStorageDirectory");

                Object externalStorage = mtd_getExternalStorageDirectory.invoke(userEnvironment);

                if (null != externalStorage) {
                    absolutePath = externalStorage.toString();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        if (null == absolutePath) {
            absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }

        return absolutePath;
    }

    /**
     * A cached non-empty path is returned at once, with no permission, mount or existence checks.
     */
    public static String getDownloadsPath(Context context) {

        // 如果已经获取到DownloadsPath,则直接利用
        if (!TextUtils.isEmpty(sApkDir)) {
            return sApkDir;
        }

        try {
            String apkDirPath;
            // From API 23 on, the storage permission is checked before using external storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 没有权限使用外部存储将缓存存放到内部
                if (checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED
                        || (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                        && Environment.isExternalStorageRemovable())
                        ) {
                    apkDirPath = context.getCacheDir().getPath().concat(File.separator)
                            .concat("apk");
                } else {
                    // 有权限读取sdcard
                    apkDirPath = getAbsolutePath().
                            concat(File.separator)
                            .concat(Environment.DIRECTORY_DOWNLOADS);
                    // Once the external folder is chosen, any cache "apk" folder left from an
                    // earlier fallback is deleted, so downloads live in one place.
                    final File saveDirFile = new File(apkDirPath);
                    if (saveDirFile.exists()) {
                        //clear old app file
                        clearOldApkFiles(saveDirFile);
                    }
                    // 删除内部缓存中的apk目录
                    try {
                        deleteDirectory(context.getCacheDir().getPath().concat(File.separator)
                                .concat("apk"));
                    } catch (final Exception e) {

                    }
                }
            } else {
                // Below API 23 there is no permission check, and the external Downloads folder is
                // always chosen first.
                apkDirPath = getAbsolutePath().
                        concat(File.separator)
                        .concat(Environment.DIRECTORY_DOWNLOADS);
                final File saveDirFile = new File(apkDirPath);
                if (saveDirFile.exists()) {
                    //clear old app file
                    clearOldApkFiles(saveDirFile);
                }
                // 删除内部缓存中的apk目录
                try {
                    deleteDirectory(context.getCacheDir().getPath().concat(File.separator)
                            .concat("apk"));
                } catch (final Exception e) {

                }
            }


            // Common tail for both choices: an existing folder is pruned, so the external folder
            // is pruned a second time here. A missing folder is created with mkdir, which makes a
            // single level only. If that fails, the cache "apk" path is used without creating it.
            final File saveDirFile = new File(apkDirPath);
            if (saveDirFile.exists()) {
                clearOldApkFiles(saveDirFile);
            } else {
                //如新建文件夹失败，那么就保存内部apk路径
                final boolean mkdir = saveDirFile.mkdir();
                if (!mkdir) {
                    apkDirPath = context.getCacheDir().getPath().concat(File.separator)
                            .concat("apk");
                }
            }
            sApkDir = apkDirPath;
            return apkDirPath;
        } catch (Exception e) {
            // Any exception returns null and caches nothing, so the next call tries again from
            // scratch.
            LogUtil.e("getDownloadsPath Exception ：" + e);
            return null;
        }
    }

    /**
     * Builds a file-scheme Uri from the file's path, or returns null for a null file.
     */
    public static Uri getUri(File file) {
        if (null != file) {
            return Uri.fromFile(file);
        }
        return null;
    }

}
