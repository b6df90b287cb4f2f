// Stands in for Capacitor's PluginCall.
package com.getcapacitor;

public class PluginCall {

    public JSObject result;

    public void resolve(JSObject data) {
        result = data;
    }
}
