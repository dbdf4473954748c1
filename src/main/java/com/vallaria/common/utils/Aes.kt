/*
 * Turns text into uppercase hex AES ciphertext and back, and builds sorted key=value strings.
 * encode hex-encodes the caller's key text, takes the bytes of that hex text as the raw key,
 * encrypts the UTF-8 content with AES/ECB/PKCS5Padding and hex-encodes the result. decode derives
 * the key the same way and runs the content steps in reverse. The shared keyGen and cipher fields
 * are filled lazily by init, and isInited records that it has run.
 */
package com.vallaria.common.utils

import java.io.UnsupportedEncodingException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Collections

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

/**
 * AES 的加解密，
 */
object Aes {

    private val TAG: Any = "AES"
    private var keyGen: KeyGenerator? = null
    private var cipher: Cipher? = null
    var isInited = false

    const val algorithmStr = ("AES/ECB/PKCS5Padding")
    const val keyBytes = "YOUR_AES_KEY"

    const val keyBytesData = "YOUR_AES_DATA_KEY"

    private fun genKey(): ByteArray {
        if (!isInited)
            init()
        return keyGen!!.generateKey().encoded
    }

    private fun encrypt(content: ByteArray, keyBytes: ByteArray): ByteArray? {
        if (!isInited)
            init()
        val key = SecretKeySpec(keyBytes, "AES")
        try {
            cipher!!.init(Cipher.ENCRYPT_MODE, key)
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        }
        try {
            return cipher!!.doFinal(content)
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
        } catch (e: BadPaddingException) {
            e.printStackTrace()
        }
        return null

    }

    /**
     * Builds a fresh Cipher on each call rather than using the shared one. Any key or padding
     * failure, such as a mismatched key, is printed and turned into null.
     */
    private fun decrypt(content: ByteArray?, password: String?): ByteArray? {
        try {
            val key = SecretKeySpec(getKey(password), "AES")
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, key)
            return cipher.doFinal(content)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
        } catch (e: BadPaddingException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Key bytes are the string's UTF-8 bytes, so the cipher only accepts strings of 16, 24 or 32
     * bytes. A null string gives a new 24-byte array.
     */
    private fun getKey(password: String?): ByteArray {
        val b = password?.toByteArray()
        if (b != null) {
            return b
        }
        return ByteArray(24)
    }

    private fun init() {
        try {
            keyGen = KeyGenerator.getInstance("AES")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        keyGen!!.init(128)
        try {
            cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        }

        isInited = true
    }


    /**
     * 加密
     */
    fun encode(content: String, aesKey: String): String {
        // Example: a 16-byte key text becomes 32 hex characters, and so a 32-byte AES-256 key. Key
        // texts of 8 or 12 bytes give 128 or 192 bits. Other lengths make encrypt return null, and
        // parseByte2HexStr then throws.
        return parseByte2HexStr(encrypt(content, parseByte2HexStr(aesKey.toByteArray())))
    }

    /**
     * 解密
     */
    fun decode(content: String, aesKey: String): String {
        val key = parseByte2HexStr(aesKey.toByteArray())
        return try {
            // A wrong key, bad hex or a null from decrypt is caught here and yields an empty
            // string.
            String(decrypt(parseHexStr2Byte(content), key)!!)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    }

    /**
     * 将二进制转换成16进制
     */
    fun parseByte2HexStr(bytes: ByteArray?): String {
        // Each byte is masked to 0..255 and written as two uppercase digits: -1 gives "FF", and 10
        // gives "a", which is padded to "0A".
        val sb = StringBuffer()
        bytes!!.forEach {
            var hex = Integer.toHexString(it.toInt() and 0xFF)
            if (hex.length == 1) {
                hex = '0' + hex
            }
            sb.append(hex.uppercase())
        }
        return sb.toString()
    }

    /**
     * 将16进制转换为二进制
     */
    fun parseHexStr2Byte(hexStr: String): ByteArray? {
        // Each pair of characters forms one byte, so "0AFF" gives 10 and -1. An odd trailing
        // character is ignored, and a non-hex character makes parseInt throw.
        if (hexStr.length < 1) {
            return null
        }

        val result = ByteArray(hexStr.length / 2)
        for (i in 0 until hexStr.length / 2) {
            val high = Integer.parseInt(hexStr.substring(i * 2, i * 2 + 1), 16)
            val low = Integer.parseInt(hexStr.substring(i * 2 + 1, i * 2 + 2), 16)
            result[i] = (high * 16 + low).toByte()
        }
        return result
    }

    /**
     * map 转换成 key=value&key... 的字符串
     *
     * @param params map
     * @return 结果字符串
     */
    fun createLinkString(params: Map<String, Any?>): String {

        // Sorting makes the output independent of map order, so {b=2, a=1} gives "a=1&b=2". A null
        // value prints as "null".
        val keys = ArrayList<String>(params.keys)
        Collections.sort(keys)

        var prestr = ""

        for (i in keys) {
            val value: Any? = params[i]
            value.toString()
            prestr = "$prestr$i=${params[i]}&"
        }

        // Drops the trailing '&'. For an empty map the string is still empty, so this substring
        // throws.
        prestr = prestr.substring(0, prestr.length - 1)

        return prestr
    }

    private fun encrypt(content: String, KEY: String): ByteArray? {

        try {
            val raw = getKey(KEY)

            val skeySpec = SecretKeySpec(raw,"AES")
            val cipher =Cipher.getInstance(
                algorithmStr)
            val byteContent = content.toByteArray(charset("utf-8"))
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec)
            // PKCS5 padding rounds up to the next multiple of 16 bytes, so 5 input bytes give 16
            // bytes, which encode turns into 32 hex characters.
            val result = cipher.doFinal(byteContent)
            return result
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
        } catch (e: BadPaddingException) {
            e.printStackTrace()
        }

        return null
    }

}
