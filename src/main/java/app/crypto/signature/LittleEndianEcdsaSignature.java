/*
 * Wraps EcdsaSignature symmetrically: signing reverses the parent's whole payload before
 * rewrapping it, and verification reverses the payload back before the parent checks it.
 */
package app.crypto.signature;

import com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.e0_2;
import com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.v1_2;
import com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.z1_2;

import java.io.IOException;
import java.security.SignatureException;

/**
 * Signature variant that stores the encoded signature bytes in reversed (little-endian) order.
 */
public class LittleEndianEcdsaSignature extends EcdsaSignature
{
    public void reverse(byte[] b)
    {
        // Swaps pairs from both ends toward the middle; the middle byte of an odd-length array
        // stays put, and an empty array is unchanged.
        for (int i = 0; i < b.length / 2; i++)
        {
            byte tmp = b[i];
            b[i] = b[b.length - 1 - i];
            b[b.length - 1 - i] = tmp;
        }
    }

    @Override
    public byte[] engineSign()
        throws SignatureException
    {
        v1_2 sig = v1_2.n(super.engineSign());
        byte[] dBytes = sig.o();

        // Reversing the s|r payload turns [s1 s2 | r1 r2] into [r2 r1 | s2 s1], so sig[0] now
        // comes first and each value is little-endian.
        reverse(dBytes);

        try
        {
            return new e0_2(dBytes).c();
        }
        catch (Exception e)
        {
            throw new SignatureException(e.toString());
        }
    }
    @Override
    public boolean engineVerify(byte[] sigBytes)
            throws SignatureException {
        byte[] decoded = null;

        try
        {
            v1_2 ds = (v1_2)z1_2.h(sigBytes);
            decoded = ds.o();
        }
        catch (IOException e)
        {
            throw new SignatureException("error decoding signature bytes.");
        }

        // Restores the parent's layout so its half-splitting and big-endian decoding apply
        // unchanged.
        reverse(decoded);

        try
        {
            return super.engineVerify(new e0_2(decoded).c());
        }
        catch (SignatureException e)
        {
            // Rethrown as is, so the generic handler below does not wrap it again.
            throw e;
        }
        catch (Exception e)
        {
            throw new SignatureException(e.toString());
        }
    }
}
