// Stands in for Capacitor's BridgeActivity, with no WebView.
package com.getcapacitor;

import android.app.Activity;

public class BridgeActivity extends Activity {

    public Plugin plugin;

    /**
     * Instantiates the plugin at once into a public field; Capacitor's BridgeActivity only records
     * the class for its bridge to create later.
     */
    public void registerPlugin(Class<? extends Plugin> pluginClass) {
        try {
            plugin = pluginClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
