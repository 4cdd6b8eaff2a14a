package com.melveza.navigation.trucknavigation.maps.AdsProvider;

import static com.melveza.navigation.trucknavigation.maps.Device.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.startup.InitializationProvider;

import com.melveza.navigation.trucknavigation.maps.Database.DataBaseAdapter;
import com.melveza.navigation.trucknavigation.maps.Device;
import com.melveza.navigation.trucknavigation.maps.R;
import com.melveza.navigation.trucknavigation.maps.activites.AppOpenManager;
import com.melveza.navigation.trucknavigation.maps.activites.Compass_activity;
import com.melveza.navigation.trucknavigation.maps.activites.DashboardActivity;
import com.melveza.navigation.trucknavigation.maps.activites.TruckInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * One run of the app, as the ad state lives as long as the process: ad ids, the interstitial
     * gate, native templates, the app-open ad, then the rules that decide where ids come from and
     * whether ads load at all.
     */
    @Test
    public void adsThroughOneRunOfTheApp() {
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        DashboardActivity dashboard = controller.get();
        Device.idle(1000);
        DataProvider provider = DataProvider.getInstance();

        // a new ads_doc_version: the remote defaults are stored with their version
        assertEquals("2", app.getSharedPreferences("AdsColection", Context.MODE_PRIVATE).getString("AdsVersion", null));
        DataBaseAdapter db = new DataBaseAdapter(app);
        db.open();
        assertEquals("ca-app-pub-3940256099942544/1033173712", db.get_Ads().get("inter_admob"));

        // the app-open ad shows on return to the foreground, but not again within ten seconds
        assertEquals(0L, (long) AppOpenManager.appOpenTimeElapsed);
        controller.pause().stop();
        Device.idle(1000);
        controller.restart().start().resume();
        Device.idle(100);
        long shownAt = AppOpenManager.appOpenTimeElapsed;
        assertTrue(shownAt > 0);
        assertFalse(AppOpenManager.isShowingAd);
        controller.pause().stop();
        Device.idle(1000);
        controller.restart().start().resume();
        Device.idle(100);
        assertEquals(shownAt, (long) AppOpenManager.appOpenTimeElapsed);

        // every third tap shows the interstitial behind the overlay, then the tapped screen opens
        for (int tap = 1; tap <= 6; tap++) {
            dashboard.findViewById(R.id.truck_info).performClick();
            View overlay = dashboard.findViewById(R.id.loading_adlayout);
            if (tap % 3 == 0) {
                assertEquals(View.VISIBLE, overlay.getVisibility());
                assertNull(shadowOf(dashboard).getNextStartedActivity());
                Device.idle(1000);
            }
            assertEquals(View.GONE, overlay.getVisibility());
            assertEquals(TruckInfo.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        }

        // an ad that can't be shown, the app having gone to the background, still opens the tapped screen
        dashboard.findViewById(R.id.truck_info).performClick();
        dashboard.findViewById(R.id.truck_info).performClick();
        shadowOf(dashboard).clearNextStartedActivities();
        dashboard.findViewById(R.id.truck_info).performClick();
        controller.pause().stop();
        assertEquals(TruckInfo.class.getName(), Device.started(dashboard).getComponent().getClassName());

        // a cached native ad fills the template; without one the template hides
        assertEquals(View.VISIBLE, open(TruckInfo.class, null).findViewById(R.id.my_template).getVisibility());
        provider.nativeAd = null;
        assertEquals(View.GONE, Robolectric.buildActivity(Compass_activity.class).setup().get()
                .findViewById(R.id.my_template).getVisibility());

        // the same version again: the ids come from the table; an empty table takes the bundled Ads.json
        db.insert_Ads(Collections.singletonMap("inter_admob", "from-the-table"));
        provider.shouldUpdateAds();
        Device.idle(100);
        assertEquals("from-the-table", provider.get_Ads().get("inter_admob"));
        db.db.delete("Ads", null, null);
        assertEquals("ca-app-pub-3940256099942544/8691691433", db.get_Ads().get("inter_admob"));
        db.close();

        // a restricted country, in any case, loads no ads
        assertFalse(provider.ads_restricted_country());
        provider.putSharedPrefvalue("CN");
        provider.country = null;
        provider.onCompleteCalled = false;
        provider.on_complete();
        assertTrue(provider.ads_restricted);
        assertFalse(provider.onCompleteCalled);
    }
}
