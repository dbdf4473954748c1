/*
 * Static helpers that render bytes as uppercase hex and AES-encrypt a string's default-charset
 * bytes under a fixed key.
 */
package com.android.pkg.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {

    /**
     * 二进制转字符串
     *
     */
    public static String toHexString(byte[] b) {//Byte to String
        StringBuilder md5str = new StringBuilder();
        // 把数组每一字节换成16进制连成字符串
        for (byte aB : b) {
            // %02X pads each byte to two digits and treats it as unsigned, so byte -1 becomes FF
            // rather than FFFFFFFF.
            md5str.append(String.format("%02X", aB));
        }
        return md5str.toString();
    }


    public static byte[] aesEncrypt(String content) {
        try {
            SecretKeySpec key = new SecretKeySpec("YOUR_AES_KEY_16B".getBytes(), "AES");
            // Only the algorithm is named, so the provider's default mode and padding apply. Any
            // failure prints the stack trace and returns null.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] b = cipher.doFinal(content.getBytes());
            return b;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
