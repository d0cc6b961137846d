/*
 * Tests whether an EC public key's point satisfies y² = x³ + ax + b modulo the curve prime, taking
 * a, b and p from the given parameter spec; isValidPublicKey extracts the point and defers to
 * isOnCurve.
 */
package app.crypto.ec;

import java.math.BigInteger;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

public class EcCurveCheck {

    /**
     * Checks if point x y (public key) is on y^2=x^3+ax+b curve
     */
    public static boolean isOnCurve(BigInteger x, BigInteger y, ECParameterSpec spec) {
        EllipticCurve e = spec.getCurve();
        BigInteger a = e.getA();
        BigInteger b = e.getB();
        // Only prime-field curves work here: the cast throws ClassCastException for a binary field
        // such as ECField2m.
        BigInteger prime = ((ECFieldFp) e.getField()).getP();

        BigInteger lhs = y.pow(2).mod(prime);
        BigInteger rhs = x.pow(3).add(a.multiply(x)).add(b).mod(prime);

        return lhs.equals(rhs);
    }

    public static boolean isValidPublicKey(ECPublicKey publicKey, ECParameterSpec spec) {
        ECPoint pointQ = publicKey.getW();
        return isOnCurve(pointQ.getAffineX(), pointQ.getAffineY(), spec);
    }
}
