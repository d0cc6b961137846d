package com.dalrevex.modulecommon.utils;

import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtils {
    private static final String ALGORITHM = "RSA";
    private static final String PRIVATE_KEY = "YOUR_RSA_PRIVATE_KEY";
    private static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvix8brG0SY/AnCRiGOaLKRcKBAuFU+Wo+fUAo39ifBd2Uj57hNGWnVTGGNTFHcINNC+muQesnDsHzA55oQzLYFrF3BR1YiHteDyMPYOM48c57oUSPvsEBHxo5jBWkLf1fNu4ykdNg41gp/ZJOViZsCVGVf4mFCxwB3ANgpITNoal9Mks+l4ZCQr4AMPaTS9PUIV9T0LHL0MwuNsYO1/w2er0tvYDu7GDJdUD6SfyuEDT2d9ijIaJ7fUqVcLw9T0MCvGl1+EGKDtMSsHcdVE9tN9pGx1lrmEQhhkqxEWX/STKoq+y4WwEeHHhjlkgyfEQAI8aW7Fi4f38Sw+OIN0zWwIDAQAB";

    /**
     * Encrypts with the embedded public key using PKCS#1 v1.5 padding and returns Base64 with line
     * breaks. Input longer than the key size minus 11 bytes, or any other failure, yields an empty
     * string.
     */
    public static String encrypt(String source) {
        String keyStr = PUBLIC_KEY;
        try {
            byte[] decoded = Base64.decode(keyStr, Base64.DEFAULT);
            PublicKey pubKey = KeyFactory.getInstance(ALGORITHM)
                    .generatePublic(new X509EncodedKeySpec(decoded));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            // getBytes uses the platform default charset; decrypt rebuilds the string with the
            // same default.
            return Base64.encodeToString(cipher.doFinal(source.getBytes()), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Decrypts under the app's private key, which is not in the tree: the setting
     * dalrevex.contentKey gives it (as for the reader's chapter text), else the placeholder stands.
     * Any failure, including malformed Base64 or a key mismatch, returns an empty string.
     */
    public static String decrypt(String encrypted) {
        String keyStr = System.getProperty("dalrevex.contentKey", PRIVATE_KEY);
        byte[] data;
        try {
            byte[] keyByte = Base64.decode(keyStr, Base64.NO_WRAP);
            PrivateKey privateKey = KeyFactory.getInstance(ALGORITHM).generatePrivate(new PKCS8EncodedKeySpec(keyByte));

            // 解密类型，需要跟加密一致
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            // The ciphertext is decoded with DEFAULT, matching the flag encrypt uses when
            // encoding.
            data = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
            return new String(data);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Reads the whole stream in 64-byte chunks, decodes the collected bytes as UTF-8, and closes it
     * at end of stream or on a read error. An empty stream gives an empty string.
     */
    public static String readStream(InputStream inputStream) {
        int BUFFER_SIZE = 64;
        BufferedInputStream is = new BufferedInputStream(inputStream);
        byte[] buf = new byte[BUFFER_SIZE];
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        String body = "";
        String buffer = "";
        int len = 0;
        while (true) {
            try {
                len = is.read(buf);
            } catch (IOException e) {
                e.printStackTrace();
                len = -1;
            }
            if (len == -1) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    buffer = new String(bytes.toByteArray(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                body = body + buffer;
                return body;
            }
            bytes.write(buf, 0, len);
        }
    }
}
