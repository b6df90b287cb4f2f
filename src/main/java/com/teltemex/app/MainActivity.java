/*
 * Turns an image shared into the app through an ACTION_SEND intent into a base64 data URL when the
 * activity is created, and parks it in ShareReceiverPlugin's static pendingImageDataUrl.
 */
package com.teltemex.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import com.getcapacitor.BridgeActivity;
import java.io.IOException;
import java.io.InputStream;

public class MainActivity extends BridgeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration comes before super.onCreate so that the plugin exists when the bridge
        // starts.
        registerPlugin(ShareReceiverPlugin.class);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        // Any other action, or a missing stream, leaves the pending value untouched.
        if (!Intent.ACTION_SEND.equals(intent.getAction()) || uri == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            byte[] bytes = in.readAllBytes();
            ShareReceiverPlugin.pendingImageDataUrl =
                "data:" + intent.getType() + ";base64," + Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (IOException e) {
            Log.e("MainActivity", "Could not read the shared image", e);
        }
    }
}
