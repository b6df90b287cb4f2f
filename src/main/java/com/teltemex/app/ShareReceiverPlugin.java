/*
 * Exposes a Capacitor plugin, ShareReceiver, whose getSharedImage call returns the pending image
 * data URL held in a static field and clears it, resolving with hasImage false when nothing is
 * pending.
 */
package com.teltemex.app;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

@CapacitorPlugin(name = "ShareReceiver")
public class ShareReceiverPlugin extends Plugin {

    /**
     * Volatile makes a write from any thread visible to the next read here; null means no image is
     * waiting.
     */
    static volatile String pendingImageDataUrl = null;

    @PluginMethod
    public void getSharedImage(PluginCall call) {
        // The shared image is handed out once and then cleared.
        String data = pendingImageDataUrl;
        pendingImageDataUrl = null;
        JSObject result = new JSObject();
        if (data != null) {
            result.put("hasImage", true);
            result.put("data", data);
        } else {
            // The data key is omitted entirely in this case.
            result.put("hasImage", false);
        }
        call.resolve(result);
    }
}
