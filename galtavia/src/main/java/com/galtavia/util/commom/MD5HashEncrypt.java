/*
 * Computes the MD5 digest of a string's UTF-8 bytes and returns it as lowercase hexadecimal text,
 * or null when the algorithm or encoding is unavailable.
 */
package com.galtavia.util.commom;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5HashEncrypt {
    public static String md5Java(String message) {
        String digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // A null message throws NullPointerException here, since getBytes is called on it
            // directly.
            byte[] hash = md.digest(message.getBytes("UTF-8"));

            //converting byte array to Hexadecimal String
            StringBuilder sb = new StringBuilder(2 * hash.length);
            for (byte b : hash) {
                // Masking with 0xff stops negative bytes from sign-extending, and %02x pads to two
                // digits. The 16-byte digest therefore becomes exactly 32 hex characters.
                sb.append(String.format("%02x", b & 0xff));
            }

            digest = sb.toString();

        } catch (UnsupportedEncodingException ex) {

        } catch (NoSuchAlgorithmException ex) {
        }
        return digest;
    }

}
