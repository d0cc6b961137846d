/*
 * Gets a device-data identifier from the Magnes SDK, to be called on the main thread. The two
 * convenience methods build a DeviceDataRequest holding the client token from ClientTokenProvider,
 * the merchant variant also setting a session id, and hand it to collect. collect sets up the SDK
 * instance and submits. An empty string is returned when there is no context or the SDK rejects
 * the input.
 */
package devicedata;

import android.content.Context;

import androidx.annotation.MainThread;

import lib.android.paypal.com.magnessdk.InvalidInputException;
import lib.android.paypal.com.magnessdk.MagnesSDK;
import lib.android.paypal.com.magnessdk.MagnesSettings;
import lib.android.paypal.com.magnessdk.MagnesSource;

public class DeviceDataCollector {

    @MainThread
    public static String collectDeviceData(Context context) {
        // No session id or metadata is set here, so both reach the SDK as null.
        DeviceDataRequest request = new DeviceDataRequest()
                .setClientToken(ClientTokenProvider.getClientToken(context));
        return collect(context, request);
    }

    @MainThread
    public static String collectForMerchant(Context context, String merchantId) {
        // A merchant id longer than 32 characters is cut to its first 32 by setSessionId.
        DeviceDataRequest request = new DeviceDataRequest()
                .setClientToken(ClientTokenProvider.getClientToken(context))
                .setSessionId(merchantId);
        return collect(context, request);
    }

    @MainThread
    public static String collect(Context context, DeviceDataRequest request) {
        if (context == null) {
            return "";
        }

        try {
            MagnesSDK magnesSDK = MagnesSDK.getInstance();
            // Set-up runs before each submit, so the settings come from this request. The sandbox
            // flag only disables the beacon, while the environment stays live.
            magnesSDK.setUp(new MagnesSettings.Builder(context)
                    .setMagnesSource(MagnesSource.BRAINTREE)
                    .disableBeacon(request.isSandbox())
                    .setMagnesEnvironment(lib.android.paypal.com.magnessdk.Environment.LIVE)
                    .setAppGuid(request.getClientToken())
                    .build());
            return magnesSDK.collectAndSubmit(context, request.getSessionId(),
                    request.getMetadata()).getPaypalClientMetaDataId();
        } catch (InvalidInputException ex) {
            return "";
        }
    }
}
