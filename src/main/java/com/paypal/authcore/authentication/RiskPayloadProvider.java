package com.paypal.authcore.authentication;

/**
 *Interface to be implemented in order to get the risk payload.
 */
public interface RiskPayloadProvider {
     String getRiskPayload();
     /**
      * Takes the account type for which a pairing id is generated.
      */
     void generatePairingIdAndNotifyDyson(String accountType);
}
