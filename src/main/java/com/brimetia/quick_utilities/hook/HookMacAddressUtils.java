/*
 * Replaces the private mService field of the app-wide WifiManager with a dynamic proxy of that
 * field's declared interface. The proxy forwards every call to the saved real service and edits
 * only the WifiInfo that getConnectionInfo returns. hookMacAddress records the hooked manager and
 * the original service, and closeHookMacAddress writes the original back and clears both. A
 * repeated hook is a logged no-op, and a close with nothing hooked returns at once. Both methods
 * synchronize on the single instance, and a reflection failure is logged rather than thrown.
 */
package com.brimetia.quick_utilities.hook;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Swaps the service behind the app's WifiManager for a proxy that hides the device's MAC address
 * in every WifiInfo it hands out, until {@link #closeHookMacAddress()} puts the original back.
 */
public class HookMacAddressUtils {
    private static final String TAG = "HookMacAddressUtils";
    private static final String DEFAULT_MAC_ADDRESS = "02:00:00:00:00:00";
    /**
     * Created lazily by getInstance, which holds the class lock so two threads cannot create two
     * copies.
     */
    private static HookMacAddressUtils instance;

    /**
     * Non-null exactly while the proxy is installed, so it also serves as the "hooked" flag.
     */
    private WifiManager hookedWifiManager;
    /**
     * Kept so that close can restore it; the proxy lambda captures the same object as its
     * delegate.
     */
    private Object originalService;

    public static synchronized HookMacAddressUtils getInstance() {
        if (instance == null) {
            instance = new HookMacAddressUtils();
        }
        return instance;
    }

    public synchronized void hookMacAddress(Activity activity) {
        // Without this guard, a second hook would wrap the proxy and save the proxy as
        // originalService, and close would leave a proxy installed.
        if (hookedWifiManager != null) {
            Log.d(TAG, "MAC address is already hooked.");
            return;
        }
        try {
            WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            Field serviceField = serviceField();
            Object service = serviceField.get(wifiManager);
            // The proxy implements the field's own declared type, so it can be assigned back into
            // that field.
            Class<?> serviceInterface = serviceField.getType();
            Object proxy = Proxy.newProxyInstance(serviceInterface.getClassLoader(), new Class<?>[]{serviceInterface},
                    (p, method, args) -> {
                        Object result;
                        try {
                            // For methods with no parameters, args is null, which Method.invoke
                            // accepts as an empty argument list.
                            result = method.invoke(service, args);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflection wrapper so callers see the service's own
                            // exception.
                            throw e.getCause();
                        }
                        // Every other method, and any non-WifiInfo result, passes through
                        // untouched; the MAC is changed in place on the object the real service
                        // returned.
                        if ("getConnectionInfo".equals(method.getName()) && result instanceof WifiInfo) {
                            hideMacAddress((WifiInfo) result);
                        }
                        return result;
                    });
            // State is recorded only after this set succeeds, so a failed attempt leaves both
            // fields null and a later hook can try again.
            serviceField.set(wifiManager, proxy);
            hookedWifiManager = wifiManager;
            originalService = service;
        } catch (Exception e) {
            Log.e(TAG, "hookMacAddress failed", e);
        }
    }

    public synchronized void closeHookMacAddress() {
        if (hookedWifiManager == null) {
            return;
        }
        try {
            // Both fields are cleared only after the restore succeeds, so a failed close keeps the
            // hook recorded and can be retried.
            serviceField().set(hookedWifiManager, originalService);
            hookedWifiManager = null;
            originalService = null;
        } catch (Exception e) {
            Log.e(TAG, "closeHookMacAddress failed", e);
        }
    }

    private static Field serviceField() throws NoSuchFieldException {
        Field field = WifiManager.class.getDeclaredField("mService");
        // Needed because mService is not public; the field is looked up again on every call, not
        // cached.
        field.setAccessible(true);
        return field;
    }

    private static void hideMacAddress(WifiInfo wifiInfo) {
        try {
            // If this lookup or invoke fails, the error is logged and the WifiInfo is returned
            // with its MAC unchanged.
            Method setMacAddress = WifiInfo.class.getDeclaredMethod("setMacAddress", String.class);
            setMacAddress.setAccessible(true);
            setMacAddress.invoke(wifiInfo, DEFAULT_MAC_ADDRESS);
        } catch (Exception e) {
            Log.e(TAG, "hiding the MAC address failed", e);
        }
    }
}
