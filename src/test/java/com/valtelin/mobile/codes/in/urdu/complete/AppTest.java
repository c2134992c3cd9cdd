/*
 * Robolectric tests drive the app's screens through taps and check the toasts, the images and the
 * started activities. The launcher comes from Start.launch. The viewer is actitwo, the list is
 * dataall, and there are two addwed ad screens in separate packages. The ad is controlled by
 * reflection: a test sets the InterstitialAd field "loaded" and calls the stored listener's
 * onAdClosed to act as the user closing the ad. The started helper takes one intent off the
 * shadow's queue, so a null result means nothing was started since the last check.
 */
package com.valtelin.mobile.codes.in.urdu.complete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Picture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.PictureDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Gives the save test a fresh directory that is deleted after each test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /**
     * getNextStartedActivity removes the intent it returns, so a second call without a new start
     * returns null.
     */
    private static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void launchButtonNeedsNetworkToOpenAdScreen() throws Exception {
        // The launcher is resolved from the manifest's launch intent and brought to resumed, as a
        // tap on the app icon would.
        Activity main = Start.launch();
        main.findViewById(R.id.loun).performClick();
        assertEquals("Welcome to Green Education", ShadowToast.getTextOfLatestToast());
        assertEquals(addwed.class.getName(), started(main).getComponent().getClassName());

        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the app sees no connection, so the second tap must start
        // nothing.
        shadowOf(cm).setActiveNetworkInfo(null);
        main.findViewById(R.id.loun).performClick();
        assertEquals("Make Sure Internet is Connected", ShadowToast.getTextOfLatestToast());
        assertNull(started(main));
    }

    @Test
    public void loadedAdIsShownAndViewerOpensOnlyWhenTheTappedAdCloses() {
        // Both ad screens are expected to behave the same, so one loop checks each of them.
        for (Class<? extends Activity> type : Arrays.asList(addwed.class, com.valtelin.urdu.stroies.addwed.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
            Activity screen = controller.get();
            // The private field is read by name, so renaming it breaks this test only when it
            // runs.
            InterstitialAd ad = ReflectionHelpers.getField(screen, "mInterstitialAd");
            // InterstitialAd.loadAd never sets loaded, so only this line makes isLoaded return
            // true.
            ReflectionHelpers.setField(ad, "loaded", true);
            screen.findViewById(R.id.lo).performClick();
            // show() clears loaded, so false here proves the tap showed the ad.
            assertFalse(ad.isLoaded());
            // While the ad is up, the viewer must not be open yet.
            assertNull(started(screen));
            ((AdListener) ReflectionHelpers.getField(ad, "listener")).onAdClosed();
            assertEquals(actitwo.class.getName(), started(screen).getComponent().getClassName());

            // An ad shown on returning closes without opening the viewer again; a tap with no ad
            // opens it at once, and an ad shown on leaving then closes without opening it again.
            controller.pause();
            // The ad is marked loaded while paused, so the resume that follows has an ad ready to
            // show.
            ReflectionHelpers.setField(ad, "loaded", true);
            controller.resume();
            assertFalse(ad.isLoaded());
            ((AdListener) ReflectionHelpers.getField(ad, "listener")).onAdClosed();
            assertNull(started(screen));
            // The last show() left loaded false, so this tap must open the viewer at once.
            screen.findViewById(R.id.lo).performClick();
            assertEquals(actitwo.class.getName(), started(screen).getComponent().getClassName());
            ReflectionHelpers.setField(ad, "loaded", true);
            controller.pause();
            assertFalse(ad.isLoaded());
            ((AdListener) ReflectionHelpers.getField(ad, "listener")).onAdClosed();
            assertNull(started(screen));
        }
    }

    /**
     * The asset is decoded again and compared pixel by pixel. The view must hold a BitmapDrawable,
     * or the cast throws.
     */
    private static boolean shows(actitwo viewer, String asset) throws Exception {
        Bitmap expected = BitmapFactory.decodeStream(viewer.getAssets().open(asset));
        Bitmap shown = ((BitmapDrawable) ((ImageView) viewer.findViewById(R.id.iamg)).getDrawable()).getBitmap();
        return shown.sameAs(expected);
    }

    /**
     * Native graphics gives decoded and drawn bitmaps real pixels, which the sameAs and getPixel
     * checks need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void viewerStepsThroughImagesAndStopsAtBothEnds() throws Exception {
        actitwo viewer = Robolectric.buildActivity(actitwo.class).setup().get();
        assertTrue(shows(viewer, "1.jpg"));
        // Stepping back from the first image leaves 1.jpg in place.
        viewer.findViewById(R.id.pre).performClick();
        assertTrue(shows(viewer, "1.jpg"));
        viewer.findViewById(R.id.nxt).performClick();
        assertTrue(shows(viewer, "2.jpg"));
        // Starting from image 2, twelve taps would reach 14, so this checks that the viewer stops
        // at 12.jpg.
        for (int i = 0; i < 12; i++) viewer.findViewById(R.id.nxt).performClick();
        assertTrue(shows(viewer, "12.jpg"));
        viewer.findViewById(R.id.pre).performClick();
        assertTrue(shows(viewer, "11.jpg"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureIsDrawnIntoBitmapOfItsSize() {
        Picture picture = new Picture();
        // The recording is 20 by 10 and filled red, so its intrinsic size and colour are known.
        picture.beginRecording(20, 10).drawColor(Color.RED);
        picture.endRecording();
        actitwo viewer = Robolectric.buildActivity(actitwo.class).setup().get();
        // The bitmap is expected to take the drawable's intrinsic size, 20 by 10, in ARGB_8888,
        // with the picture drawn into it.
        Bitmap bitmap = viewer.drawableToBitmap(new PictureDrawable(picture));
        assertEquals(20, bitmap.getWidth());
        assertEquals(10, bitmap.getHeight());
        assertEquals(Bitmap.Config.ARGB_8888, bitmap.getConfig());
        // (5, 5) lies inside the 20 by 10 area, so it must be red.
        assertEquals(Color.RED, bitmap.getPixel(5, 5));
    }

    @Test
    public void bitmapIsSavedUnlessItsFolderIsMissing() throws Exception {
        actitwo viewer = Robolectric.buildActivity(actitwo.class).setup().get();
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        File dir = folder.getRoot();
        // A successful write returns true and leaves a non-empty file.
        assertTrue(viewer.saveBitmapToFile(dir, "a.png", bitmap, Bitmap.CompressFormat.PNG, 100));
        assertTrue(new File(dir, "a.png").length() > 0);
        // A directory that does not exist must give false instead of an exception.
        assertFalse(viewer.saveBitmapToFile(new File(dir, "missing"), "a.png", bitmap, Bitmap.CompressFormat.PNG, 100));
    }

    @Test
    public void listShowsRowAndTappedRowOpensViewerAtItsPosition() {
        dataall list = Robolectric.buildActivity(dataall.class).setup().get();
        ListView listView = list.findViewById(R.id.mylistdata);
        // A null convertView makes the adapter inflate a new row for position 0.
        View row = listView.getAdapter().getView(0, null, listView);
        assertEquals("", ((TextView) row.findViewById(R.id.data)).getText().toString());
        ImageView image = row.findViewById(R.id.images);
        // The row's image must have been built from R.drawable.org.
        assertEquals(R.drawable.org, shadowOf(image.getDrawable()).getCreatedFromResId());
        shadowOf(listView).performItemClick(0);
        Intent viewer = started(list);
        assertEquals(actitwo.class.getName(), viewer.getComponent().getClassName());
        // The default of -1 tells a missing extra apart from position 0.
        assertEquals(0, viewer.getIntExtra("position", -1));
    }

    @Test
    public void storiesScreensLeadToTheOneViewer() {
        // This MainActivity is built directly rather than through the launcher, so its tap goes to
        // the stories addwed.
        Activity main = Robolectric.buildActivity(com.valtelin.urdu.stroies.MainActivity.class).setup().get();
        main.findViewById(R.id.loun).performClick();
        assertEquals(com.valtelin.urdu.stroies.addwed.class.getName(), started(main).getComponent().getClassName());

        Activity list = Robolectric.buildActivity(com.valtelin.urdu.stroies.dataall.class).setup().get();
        // Tapping a row in the stories list is expected to open the same actitwo viewer.
        shadowOf((ListView) list.findViewById(R.id.mylistdata)).performItemClick(0);
        Intent viewer = started(list);
        assertEquals(actitwo.class.getName(), viewer.getComponent().getClassName());
        assertEquals(0, viewer.getIntExtra("position", -1));
    }
}
