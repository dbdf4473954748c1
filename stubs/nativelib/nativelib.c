/* Stand-in for the app's native library libnativelib (not in the tree): NativeLib's d/e as one plain encoding,
 * URL-safe Base64 (e encodes the text's bytes, d decodes either alphabet). The replacement server (SafeRoutes)
 * uses the same encoding. Built for this machine by the app's pom (gcc with the JDK's JNI headers). */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static const char ALPHA[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";

static jbyteArray bytes(JNIEnv *env, const char *buf, jsize n) {
    jbyteArray out = (*env)->NewByteArray(env, n);
    (*env)->SetByteArrayRegion(env, out, 0, n, (const jbyte *) buf);
    return out;
}

JNIEXPORT jbyteArray JNICALL Java_com_android_nativelib_NativeLib_e(JNIEnv *env, jclass cls, jobject ctx, jstring src,
                                                                    jint type, jint enc) {
    const unsigned char *in = (const unsigned char *) (*env)->GetStringUTFChars(env, src, NULL);
    size_t n = strlen((const char *) in), o = 0;
    char *out = malloc(4 * (n / 3 + 1) + 1);
    for (size_t i = 0; i < n; i += 3) {
        unsigned v = in[i] << 16 | (i + 1 < n ? in[i + 1] << 8 : 0) | (i + 2 < n ? in[i + 2] : 0);
        out[o++] = ALPHA[v >> 18 & 63];
        out[o++] = ALPHA[v >> 12 & 63];
        out[o++] = i + 1 < n ? ALPHA[v >> 6 & 63] : '=';
        out[o++] = i + 2 < n ? ALPHA[v & 63] : '=';
    }
    (*env)->ReleaseStringUTFChars(env, src, (const char *) in);
    jbyteArray result = bytes(env, out, (jsize) o);
    free(out);
    return result;
}

static int value(char c) {
    if (c == '+') return 62;
    if (c == '/') return 63;
    const char *p = strchr(ALPHA, c);
    return c && p ? (int) (p - ALPHA) : -1;
}

JNIEXPORT jbyteArray JNICALL Java_com_android_nativelib_NativeLib_d(JNIEnv *env, jclass cls, jobject ctx, jstring src,
                                                                    jint type, jint enc) {
    const char *in = (*env)->GetStringUTFChars(env, src, NULL);
    size_t n = strlen(in), o = 0;
    char *out = malloc(n * 3 / 4 + 3);
    unsigned acc = 0;
    int bits = 0;
    for (size_t i = 0; i < n; i++) {
        int v = value(in[i]);
        if (v < 0) continue; /* padding and line breaks */
        acc = acc << 6 | (unsigned) v;
        bits += 6;
        if (bits >= 8) {
            bits -= 8;
            out[o++] = (char) (acc >> bits & 255);
        }
    }
    (*env)->ReleaseStringUTFChars(env, src, in);
    jbyteArray result = bytes(env, out, (jsize) o);
    free(out);
    return result;
}
