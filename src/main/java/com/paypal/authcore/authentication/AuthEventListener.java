package com.paypal.authcore.authentication;

import java.util.HashMap;

/**
 * Passes user-facing progress messages; onEventWithData also carries payment details as key-value
 * pairs.
 */
public interface AuthEventListener {

    /*
    *Method to notify user of any ongoing-events.
     */
     void onEvent(String messageToUser);

    /*
   * Method to notify user of any ongoing-events.
    */
    void onEventWithData(String messageToUser, HashMap<String, String> paymentInfo);
}
