/*
 * Puts a fake Wi-Fi service into the app's WifiManager, then switches the hook with
 * QuickUtilities.setHookMacAddress. Reads go through a reflector, so each getConnectionInfo
 * reaches mService and whatever proxy sits in it.
 */
package com.brimetia.quick_utilities.hook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.IWifiManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.brimetia.quick_utilities.QuickUtilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class HookMacAddressUtilsTest {
    private static final String DEVICE_MAC = "a4:5e:60:c2:11:3b";

    @ForType(WifiManager.class)
    interface WifiManagerReflector {
        @Direct
        WifiInfo getConnectionInfo();
    }

    /** Stands in for the device's Wi-Fi service: reports a fresh WifiInfo with the device's MAC. */
    private static IWifiManager deviceWifiService() {
        return (IWifiManager) Proxy.newProxyInstance(IWifiManager.class.getClassLoader(), new Class<?>[]{IWifiManager.class},
                (proxy, method, args) -> {
                    if (!method.getName().equals("getConnectionInfo")) return null;
                    // A fresh WifiInfo for each call keeps an edited MAC from carrying over to the
                    // next read.
                    WifiInfo info = ShadowWifiInfo.newInstance();
                    shadowOf(info).setMacAddress(DEVICE_MAC);
                    return info;
                });
    }

    @Test
    public void hookHidesMacAddressUntilClosed() {
        Activity unity = Robolectric.setupActivity(Activity.class);
        QuickUtilities.init(unity);
        WifiManager wifiManager = (WifiManager) unity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Set before the first hook, so the hook saves this fake as the original service and close
        // restores it.
        ReflectionHelpers.setField(wifiManager, "mService", deviceWifiService());
        WifiManagerReflector wifi = reflector(WifiManagerReflector.class, wifiManager);

        QuickUtilities.setHookMacAddress(true);
        // With the hook on, the reported MAC must be the utility's default instead of DEVICE_MAC.
        assertEquals("02:00:00:00:00:00", wifi.getConnectionInfo().getMacAddress());
        QuickUtilities.setHookMacAddress(false);
        assertEquals(DEVICE_MAC, wifi.getConnectionInfo().getMacAddress());

        // Two hooks followed by one close must still restore the device MAC, which shows the
        // second hook was ignored.
        QuickUtilities.setHookMacAddress(true);
        QuickUtilities.setHookMacAddress(true);
        QuickUtilities.setHookMacAddress(false);
        assertEquals(DEVICE_MAC, wifi.getConnectionInfo().getMacAddress());
    }

    @Test
    public void hookBeforeInitIsLoggedNotThrown() {
        QuickUtilities.init(null);
        QuickUtilities.setHookMacAddress(true);
        QuickUtilities.setHookMacAddress(false);
        // Without an activity, the hook and close must not throw; the first entry under the
        // utility's tag must be an error.
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("HookMacAddressUtils").get(0).type);
    }
}
