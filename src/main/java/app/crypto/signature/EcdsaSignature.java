/*
 * Signs and verifies through the JCA SignatureSpi hooks. An init call sets key parameters on the
 * shared signer and builds a new c_2 digest from a nibble-expanded table; engineUpdate streams
 * message bytes into that digest; engineSign or engineVerify finalises the hash and passes it to
 * the signer. An init must come first, because digest is assigned only there. Every parameter get
 * and set call is rejected.
 */
package app.crypto.signature;

import com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.e0_2;
import com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.v1_2;
import com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.x509.z_2;
import com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.z1_2;
import com.cardinalcommerce.dependencies.internal.bouncycastle.jcajce.provider.asymmetric.util.j_2;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.security.spec.AlgorithmParameterSpec;

import params.KeyParameters;
import params.RandomizedParameters;
import primitives.Digest;
import primitives.Signer;

/**
 * Signature SPI that hashes the message with a table-configured digest and
 * encodes the resulting (r, s) pair as an octet string.
 */
public class EcdsaSignature extends SignatureSpi implements com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.pkcs.d, z_2
{
    /**
     * Null until an init assigns it, so an update or sign call made before init throws
     * NullPointerException.
     */
    private Digest         digest;
    /**
     * One signer is reused for the object's lifetime, and each init call re-initialises it for
     * signing or for verifying.
     */
    private Signer            signer = new com.cardinalcommerce.dependencies.internal.bouncycastle.a.l.d();

    /**
     * Expands every byte into two 4-bit values (high nibble first).
     */
    public byte[] toNibbles(byte input[])
    {
        // The result always has 128 entries whatever the input length, and entries past
        // input.length*2 stay zero; a 64-byte table fills it exactly.
        byte[] nibbles = new byte[128];

        for (int i = 0; i < input.length; i++)
        {
            // The 0xf mask drops the sign bits that the shift extends from a negative byte, so
            // 0xA7 becomes 10 then 7.
            nibbles[i * 2] = (byte)((input[i] >> 4) & 0xf);
            nibbles[i * 2 + 1] = (byte)(input[i] & 0xf);
        }

        return nibbles;
    }

    @Override
    public Object engineGetParameter(String s) {
        throw new UnsupportedOperationException("engineSetParameter unsupported");
    }

    @Override
    public void engineInitSign(
        PrivateKey privateKey)
        throws InvalidKeyException
    {
        KeyParameters k;
        com.cardinalcommerce.dependencies.internal.bouncycastle.a.b.c_2 newDigest;

        if (privateKey instanceof SignaturePrivateKey)
        {
            // Both recognised key classes convert through j_2.i and use the default table; the
            // digest is rebuilt, so nothing hashed before this init carries over.
            k = j_2.i(privateKey);
            digest = newDigest = new com.cardinalcommerce.dependencies.internal.bouncycastle.a.b.c_2(toNibbles(tables.DigestTables.getDefaultTable()));
        }
        else if (privateKey instanceof keys.BasePrivateKey)
        {
            k = j_2.i(privateKey);
            digest = newDigest = new com.cardinalcommerce.dependencies.internal.bouncycastle.a.b.c_2(toNibbles(tables.DigestTables.getDefaultTable()));
        }
        else
        {
            k = null;
        }

        // appRandom is SignatureSpi's protected SecureRandom, set when the caller gives initSign a
        // random source; when present it is bundled with the key parameters.
        if (appRandom != null)
        {
            signer.init(true, new RandomizedParameters(k, appRandom));
        }
        else
        {
            signer.init(true, k);
        }
    }

    @Override
    public void engineInitVerify(PublicKey publicKey) throws InvalidKeyException {
        KeyParameters k;

        if (publicKey instanceof SignaturePublicKey)
        {
            SignaturePublicKey signaturePublicKey = (SignaturePublicKey)publicKey;
            k = signaturePublicKey.getKeyParameters();
            // A SignaturePublicKey carries its own table, so verification hashes with that table
            // rather than the default.
            digest = new com.cardinalcommerce.dependencies.internal.bouncycastle.a.b.c_2(toNibbles(signaturePublicKey.getTable()));
        }
        else
        {
            k = j_2.j(publicKey);
            digest = new com.cardinalcommerce.dependencies.internal.bouncycastle.a.b.c_2(toNibbles(tables.DigestTables.getDefaultTable()));
        }

        signer.init(false, k);
    }

    @Override
    public void engineSetParameter(String s, Object o) {
        throw new UnsupportedOperationException("engineSetParameter unsupported");
    }

    @Override
    public void engineSetParameter(AlgorithmParameterSpec algorithmParameterSpec) {
        throw new UnsupportedOperationException("engineSetParameter unsupported");
    }

    @Override
    public byte[] engineSign()
        throws SignatureException
    {
        byte[] hash = new byte[digest.getDigestSize()];

        digest.doFinal(hash, 0);

        try
        {
            BigInteger[] sig = signer.generateSignature(hash);

            byte[] sigbytes = sig[0].toByteArray();
            byte[] sbytes = sig[1].toByteArray();
            // Use length of the longer byte array to set length in sig.
            int length = ((sigbytes.length > sbytes.length) ? sigbytes.length : sbytes.length) * 2;
            // Pad the beginning of the shorter byte array as it is placed in the signature byte array.
            byte[] sigStr = new byte[length];
            // Each value is right-aligned in its half, with leading zeros as padding. Example:
            // sig[0] of 33 bytes (toByteArray adds a sign byte when the top bit is set) and sig[1]
            // of 32 give length 66, so sig[1] lands at offset 1 and sig[0] at offset 33.
            System.arraycopy(sbytes, 0, sigStr, (length / 2) - sbytes.length, sbytes.length);
            System.arraycopy(sigbytes, 0, sigStr, length - sigbytes.length, sigbytes.length);

            return new e0_2(sigStr).c();
        }
        catch (Exception e)
        {
            // Any failure from the signer or the encoding surfaces as a SignatureException holding
            // only the original's text.
            throw new SignatureException(e.toString());
        }
    }

    @Override
    public void engineUpdate(byte b)
    {
        digest.updateByte(b);
    }

    @Override
    public void engineUpdate(byte[] bytes, int i, int i1)
    {
        digest.update(bytes, i, i1);
    }

    @Override
    public boolean engineVerify(byte[] bytes)
            throws SignatureException {
        byte[] hash = new byte[digest.getDigestSize()];

        digest.doFinal(hash, 0);

        BigInteger[] sig = null;

        try
        {
            // The first half holds s, the second half r
            v1_2 ds = (v1_2)z1_2.h(bytes);
            byte[] decoded = ds.o();
            byte[] rev = new byte[decoded.length / 2];
            byte[] s = new byte[decoded.length / 2];
            System.arraycopy(decoded, 0, s, 0, decoded.length / 2);
            System.arraycopy(decoded, decoded.length / 2, rev, 0, decoded.length / 2);
            // The halves are read as unsigned magnitudes, so both the zero padding from engineSign
            // and a set top bit decode correctly; the array is ordered sig[0], sig[1] to match
            // what generateSignature returns.
            sig = new BigInteger[] { new BigInteger(1, rev), new BigInteger(1,s)};
        }
        catch (Exception e)
        {
            // Malformed input, including a wrapper of another type that fails the cast, is
            // reported with this single message.
            throw new SignatureException("error decoding signature bytes.");
        }

        return signer.verifySignature(hash, sig[0], sig[1]);
    }
}
