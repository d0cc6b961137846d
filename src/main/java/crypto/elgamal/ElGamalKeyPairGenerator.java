/*
 * Builds ElGamal key pairs through the JCA KeyPairGenerator interface. Parameters are fixed once.
 * Either an initialize call with a parameter spec supplies them, or the first generateKeyPair
 * derives them from keySize, using a ready-made DH spec when one exists and generating fresh ones
 * otherwise. Either way the resulting Episode, which pairs the random source with the group
 * values, is handed to paramsHelper. Each generateKeyPair then wraps paramsHelper's output as
 * public and private key objects.
 */
package crypto.elgamal;

import com.cardinalcommerce.dependencies.internal.bouncycastle.a.f.m_2;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.spec.DHParameterSpec;

import core.KeyParamsPair;
import core.RandomProvider;

import paramspec.ElGamalParamSpec;

import keyparams.ElGamalParams;
import keyparams.ElGamalPrivateParams;
import keyparams.ElGamalPublicParams;
import keyparams.Episode;

public class ElGamalKeyPairGenerator extends KeyPairGenerator {
    /**
     * Set once parameters have been handed to paramsHelper; while it is false, generateKeyPair
     * builds them from keySize.
     */
    public boolean initialised;
    public Episode params;
    public m_2 paramsHelper;
    /**
     * keySize and certainty are defaults, used only when generateKeyPair must build parameters
     * itself.
     */
    public int keySize = 1024;
    public int certainty = 20;
    public SecureRandom random = RandomProvider.getSecureRandom();

    public ElGamalKeyPairGenerator() {
        super("ElGamal");
        this.paramsHelper = new m_2();
        this.initialised = false;
    }

    @Override // java.security.KeyPairGenerator, java.security.KeyPairGeneratorSpi
    public KeyPair generateKeyPair() {
        Episode episode;
        // Parameters are built lazily, only on the first call when no spec was given; later calls
        // reuse them.
        if (!this.initialised) {
            DHParameterSpec spec = com.cardinalcommerce.dependencies.internal.bouncycastle.b.b.a.b.a(this.keySize);
            // A null spec means there are no ready-made parameters for this key size.
            if (spec != null) {
                episode = new Episode(this.random, new ElGamalParams(spec.getP(), spec.getG(), spec.getL()));
            } else {
                // No default parameters for this key size, so generate them
                com.cardinalcommerce.dependencies.internal.bouncycastle.a.f.n_2 paramsGenerator = new com.cardinalcommerce.dependencies.internal.bouncycastle.a.f.n_2();
                // The size, certainty and random source all go to the generator before its result
                // is read.
                paramsGenerator.b(this.keySize, this.certainty, this.random);
                episode = new Episode(this.random, paramsGenerator.a());
            }
            this.params = episode;
            // The episode must reach paramsHelper before it is asked for a pair below.
            this.paramsHelper.a(episode);
            this.initialised = true;
        }
        // Each call asks paramsHelper for a new pair; the casts expect ElGamal public and private
        // params.
        KeyParamsPair pair = this.paramsHelper.a();
        return new KeyPair(new ElGamalPublicKeyImpl((ElGamalPublicParams) pair.getPublic()), new ElGamalPrivateKeyImpl((ElGamalPrivateParams) pair.getPrivate()));
    }

    @Override // java.security.KeyPairGenerator, java.security.KeyPairGeneratorSpi
    public void initialize(int keySize, SecureRandom secureRandom) {
        // Takes effect only before the first generateKeyPair, because initialised is not cleared
        // here and existing parameters are kept.
        this.keySize = keySize;
        this.random = secureRandom;
    }

    @Override // java.security.KeyPairGenerator, java.security.KeyPairGeneratorSpi
    public void initialize(AlgorithmParameterSpec algorithmParameterSpec, SecureRandom secureRandom) throws InvalidAlgorithmParameterException {
        Episode episode;
        // Any other spec type is rejected before any state changes, so a failed call leaves
        // earlier parameters in place.
        if (!(algorithmParameterSpec instanceof ElGamalParamSpec) && !(algorithmParameterSpec instanceof DHParameterSpec)) {
            throw new InvalidAlgorithmParameterException("parameter object not a DHParameterSpec or an ElGamalParameterSpec");
        }
        if (algorithmParameterSpec instanceof ElGamalParamSpec) {
            ElGamalParamSpec elGamalSpec = (ElGamalParamSpec) algorithmParameterSpec;
            // ElGamal specs supply only P and G; the DH branch also carries the private value
            // length L.
            episode = new Episode(secureRandom, new ElGamalParams(elGamalSpec.getP(), elGamalSpec.getG()));
        } else {
            DHParameterSpec dHParameterSpec = (DHParameterSpec) algorithmParameterSpec;
            episode = new Episode(secureRandom, new ElGamalParams(dHParameterSpec.getP(), dHParameterSpec.getG(), dHParameterSpec.getL()));
        }
        this.params = episode;
        this.paramsHelper.a(episode);
        this.initialised = true;
    }
}
