/*
 * Launches MainActivity under Robolectric with an intent sharing a PNG, and checks that
 * ShareReceiverPlugin reports the image once and then reports none.
 */
package com.teltemex.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import com.getcapacitor.PluginCall;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void sharedImageIsHandedOutOnce() throws Exception {
        File file = File.createTempFile("shared", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G'};
        Files.write(file.toPath(), bytes);
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        // setup() runs onCreate, which reads the temp file through the content resolver and builds
        // the data URL.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The cast works because the stub BridgeActivity keeps the instance that registerPlugin
        // created.
        ShareReceiverPlugin plugin = (ShareReceiverPlugin) activity.plugin;

        PluginCall first = new PluginCall();
        plugin.getSharedImage(first);
        String data = "data:image/png;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP);
        assertEquals(Map.of("hasImage", true, "data", data), first.result);

        PluginCall second = new PluginCall();
        plugin.getSharedImage(second);
        // A second call reports no image, so the first read must have cleared the pending value.
        assertEquals(Map.of("hasImage", false), second.result);
    }
}
