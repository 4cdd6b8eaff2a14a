/*
 * Robolectric tests for the current-location, address-search and saved-places screens. Geocoder
 * calls go to the KnownAddresses shadow, and the device reports a location next to the one known
 * address. Places are saved through the title dialog in saveAs and shared through a chooser read
 * by shared. The saved-places test relies on places saved earlier in the same test, and on the
 * list showing the newest first.
 */
package com.melveza.navigation.trucknavigation.maps;

import static com.melveza.navigation.trucknavigation.maps.Device.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melveza.navigation.trucknavigation.maps.activites.Find_Address;
import com.melveza.navigation.trucknavigation.maps.activites.Find_Location;
import com.melveza.navigation.trucknavigation.maps.models.Place;
import com.melveza.navigation.trucknavigation.maps.savedPlaces.CustomAdapter;
import com.melveza.navigation.trucknavigation.maps.savedPlaces.SavedPlacesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.KnownAddresses.class)
public class PlacesTest {

    @Before
    public void device() {
        // known is a static list, so it survives from one test to the next. Clearing it keeps
        // addresses added elsewhere out of this class.
        Device.KnownAddresses.known.clear();
        // The shadow returns the first known address for any point. Reverse geocoding the device
        // location therefore gives "Wall Street, New York", while the shown coordinates stay the
        // device's own: 40.7128 and -74.0060.
        Device.KnownAddresses.known.add(Device.address("Wall Street, New York", 40.7060, -74.0088));
        Device.allowLocation();
        Device.locate(40.7128, -74.0060);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The save button opens a dialog that asks for a title. The 2000 ms idle lets anything shown
     * before the dialog pass, so the latest alert dialog is the title dialog.
     */
    private static void saveAs(View saveButton, String title) {
        saveButton.performClick();
        Device.idle(2000);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.title)).setText(title);
        dialog.findViewById(R.id.save).performClick();
    }

    /**
     * This reads the text that the next started activity would share. It consumes that intent, so
     * a second call sees the intent that follows.
     */
    private static String shared(android.app.Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void findLocationShowsSavesAndSharesTheCurrentLocation() {
        Find_Location screen = open(Find_Location.class, null);
        // The address comes from the geocoder, while the latitude and longitude come from the
        // simulated location.
        assertEquals("Wall Street, New York", text(screen, R.id.address));
        assertTrue(text(screen, R.id.latitude).contains("40.7128"));
        assertTrue(text(screen, R.id.longitude).contains("-74.006"));

        saveAs(screen.findViewById(R.id.save), "Office");
        assertEquals("Saved Successfully!", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.share).performClick();
        // The shared text is the address, a newline, then a maps link. The link prints the
        // coordinates as Java doubles, so -74.0060 becomes -74.006.
        assertEquals("Wall Street, New York\nhttp://maps.google.com/maps?q=loc:40.7128,-74.006", shared(screen));

        ArrayList<View> control = new ArrayList<>();
        // The map type control is found by its content description, not by its text.
        screen.getWindow().getDecorView().findViewsWithText(control, "Map type", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        control.get(0).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(3, popup.getMenu().size());
        // The popup has three map types. Picking the satellite item, whose id is spelled setelite,
        // must report the click as handled.
        assertTrue(shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.setelite)));
    }

    @Test
    public void locateAddressSearchesTypedAddressesAndTellsWhenNoneIsFound() {
        Find_Address screen = open(Find_Address.class, null);
        EditText field = screen.findViewById(R.id.address);
        // With an empty field, a toast asks for an address before any lookup is made.
        screen.findViewById(R.id.search).performClick();
        assertEquals("Please enter an address", ShadowToast.getTextOfLatestToast());
        // No known address contains "Atlantis harbour", so the search fails. The share tap that
        // follows then starts nothing.
        field.setText("Atlantis harbour");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Address not found!", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.share).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The shadow lowercases both sides before testing containment, so "wall street" matches.
        // The field is then replaced by the found address line.
        field.setText("wall street");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Wall Street, New York", field.getText().toString());
        saveAs(screen.findViewById(R.id.save), "Bank");
        screen.findViewById(R.id.share).performClick();
        // The shared coordinates are those of the found address, 40.7060 printed as 40.706, not
        // the device's location.
        assertEquals("Wall Street, New York\nhttp://maps.google.com/maps?q=loc:40.706,-74.0088", shared(screen));
    }

    @Test
    public void savedPlacesListNewestFirstWithDetailsShareAndMap() {
        // With no saved places yet, the screen shows its click-to-add layout.
        SavedPlacesActivity empty = open(SavedPlacesActivity.class, null);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.clickToAddLayout).getVisibility());

        saveAs(open(Find_Location.class, null).findViewById(R.id.save), "Office");
        Find_Address search = open(Find_Address.class, null);
        ((EditText) search.findViewById(R.id.address)).setText("Wall");
        search.findViewById(R.id.search).performClick();
        saveAs(search.findViewById(R.id.save), "");

        SavedPlacesActivity list = open(SavedPlacesActivity.class, null);
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // Newest first: the place saved last, with its empty title, is row 0 and shows "No title".
        // Office, saved first, is row 1.
        assertEquals("No title", ((TextView) recycler.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Office", ((TextView) recycler.getChildAt(1).findViewById(R.id.title)).getText().toString());

        // the third row carries the ad, whichever row's type the list asked last
        ArrayList<Place> three = new ArrayList<>();
        // Three places are needed so that position 2 exists. adTemplates binds rows 0 and 2 with a
        // getItemViewType(1) call in between. Expecting GONE then VISIBLE shows that only the
        // third row carries the ad, whatever type was asked last.
        for (int i = 0; i < 3; i++) three.add(new Place("Stop " + i, "Street " + i, "40.0", "-74.0"));
        CustomAdapter rows = new CustomAdapter(three, position -> { }, list);
        assertArrayEquals(new int[]{View.GONE, View.VISIBLE}, Device.adTemplates(rows, recycler));

        // Each of the three taps on Office is followed by 2000 ms of idle time. Every tap must end
        // with the same details dialog, including a tap that may be preceded by an ad.
        for (int tap = 0; tap < 3; tap++) {
            recycler.getChildAt(1).findViewById(R.id.data).performClick();
            Device.idle(2000);
            AlertDialog details = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Office", ((TextView) details.findViewById(R.id.title)).getText().toString());
            // The latitude is the device's 40.7128, because Office was saved from the
            // current-location screen.
            assertEquals("40.7128", ((TextView) details.findViewById(R.id.latitude)).getText().toString());
            details.dismiss();
        }
        // After the loop, the latest dialog is the third one, which was dismissed. Its share and
        // map buttons are still driven directly here.
        AlertDialog details = ShadowAlertDialog.getLatestAlertDialog();
        details.findViewById(R.id.share).performClick();
        assertEquals("Wall Street, New York\nhttp://maps.google.com/maps?q=loc:40.7128,-74.006", shared(list));
        details.findViewById(R.id.view_on_map).performClick();
        Intent onMap = shadowOf(list).getNextStartedActivity();
        assertTrue(onMap.getBooleanExtra("view_address", false));

        // Opening the address screen with the view_address intent shows the saved place. Its share
        // uses the saved coordinates 40.7128,-74.006 rather than the known address's own point.
        Find_Address view = open(Find_Address.class, onMap);
        assertEquals("Wall Street, New York", text(view, R.id.address));
        view.findViewById(R.id.share).performClick();
        assertEquals("Wall Street, New York\nhttp://maps.google.com/maps?q=loc:40.7128,-74.006", shared(view));
    }
}
