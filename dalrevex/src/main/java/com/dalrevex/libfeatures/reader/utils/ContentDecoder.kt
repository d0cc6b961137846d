package com.dalrevex.libfeatures.reader.utils

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.interfaces.RSAPrivateKey
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.Cipher

/**
 * Decrypts the chapter text the server sends encrypted (readWithEncrypt,
 * downloadNovelChapterWithEncrypt): RSA with PKCS#1 padding, block after block of the key's size,
 * under the app's private key, the key form RsaUtils holds (Base64 of PKCS#8). That key is not in
 * the tree: it is read from the setting dalrevex.contentKey, and without it, or with data it
 * doesn't fit, nothing decodes and the text is empty.
 */
object ContentDecoder {
    fun decrypt(data: ByteArray): String = runCatching {
        val privateKey = KeyFactory.getInstance("RSA")
            .generatePrivate(PKCS8EncodedKeySpec(Base64.decode(System.getProperty("dalrevex.contentKey", ""), Base64.NO_WRAP))) as RSAPrivateKey
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        val blockSize = (privateKey.modulus.bitLength() + 7) / 8
        val out = ByteArrayOutputStream()
        var offset = 0
        while (offset < data.size) {
            val length = minOf(blockSize, data.size - offset)
            out.write(cipher.doFinal(data, offset, length))
            offset += length
        }
        out.toString(Charsets.UTF_8.name())
    }.getOrDefault("")
}
