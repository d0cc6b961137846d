/*
 * Turns JCA keys into key parameter objects. It accepts the project's ElGamal key interfaces or
 * javax DH keys and throws InvalidKeyException for anything else. Each result pairs the key's
 * secret X or public Y with a group built from P and G only.
 */
package crypto.elgamal;

import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.interfaces.DHPrivateKey;
import javax.crypto.interfaces.DHPublicKey;

import keyparams.ElGamalParams;
import keyparams.ElGamalPrivateParams;
import keyparams.ElGamalPublicParams;
import keyparams.KeyParams;

import keys.ElGamalPrivateKey;
import keys.ElGamalPublicKey;

public class ElGamalKeys {
    public static KeyParams toPrivateParams(PrivateKey privateKey) throws InvalidKeyException {
        // The ElGamal type is tested first, so a key that implements both interfaces takes this
        // branch.
        if (privateKey instanceof ElGamalPrivateKey) {
            ElGamalPrivateKey elGamalPrivateKey = (ElGamalPrivateKey) privateKey;
            return new ElGamalPrivateParams(elGamalPrivateKey.getX(), new ElGamalParams(elGamalPrivateKey.getParameters().getP(), elGamalPrivateKey.getParameters().getG()));
        } else if (privateKey instanceof DHPrivateKey) {
            DHPrivateKey dHPrivateKey = (DHPrivateKey) privateKey;
            // The DH spec's L is not copied; only P and G reach the result.
            return new ElGamalPrivateParams(dHPrivateKey.getX(), new ElGamalParams(dHPrivateKey.getParams().getP(), dHPrivateKey.getParams().getG()));
        } else {
            throw new InvalidKeyException("can't identify private key for El Gamal.");
        }
    }

    /**
     * Mirrors toPrivateParams for public keys, reading Y instead of X, with the same check order
     * and the same dropping of L.
     */
    public static KeyParams toPublicParams(PublicKey publicKey) throws InvalidKeyException {
        if (publicKey instanceof ElGamalPublicKey) {
            ElGamalPublicKey elGamalPublicKey = (ElGamalPublicKey) publicKey;
            return new ElGamalPublicParams(elGamalPublicKey.getY(), new ElGamalParams(elGamalPublicKey.getParameters().getP(), elGamalPublicKey.getParameters().getG()));
        } else if (publicKey instanceof DHPublicKey) {
            DHPublicKey dHPublicKey = (DHPublicKey) publicKey;
            return new ElGamalPublicParams(dHPublicKey.getY(), new ElGamalParams(dHPublicKey.getParams().getP(), dHPublicKey.getParams().getG()));
        } else {
            throw new InvalidKeyException("can't identify public key for El Gamal.");
        }
    }
}
