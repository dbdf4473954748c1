/*
 * Reads the app's own signing certificate and returns its subject distinguished name as a string.
 * getSubjectDn fetches the package's signatures. parseCertificate turns the bytes of the first one
 * into an X509Certificate through a CertificateFactory.
 */
package com.peltenia.video.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.peltenia.video.StringResolver;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.Principal;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SignatureUtils {

    public static String getSubjectDn(Context context) {
        String result;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Only the first signature is used, even if the package lists several.
            Signature signature = packageInfo.signatures[0];
            byte[] signatureByteArr = signature.toByteArray();
            X509Certificate cert = parseCertificate(signatureByteArr);
            Principal subjectDN = cert.getSubjectDN();
            result = subjectDN.toString();
        } catch (PackageManager.NameNotFoundException e) {
            // A package name that cannot be found gives null rather than an exception.
            result = null;
        }
        return result;
    }

    public static X509Certificate parseCertificate(byte[] input) {
        X509Certificate x509Cert = null;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance(StringResolver.resolve("", ""));
            InputStream certStream = new ByteArrayInputStream(input);
            x509Cert = (X509Certificate) certificateFactory.generateCertificate(certStream);
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        return x509Cert;
    }
}
