/*
 * Robolectric tests of the offer button on the live screen, its dialog, when the offer is fetched
 * again, and the offers tab. offer builds the saved offer as properties text, with the active flag
 * and lastUpdatedTime chosen by each test, and each test passes it to TestData under the file name
 * offer.properties. offerButton waits for the button to reach a wanted visibility. app.requests
 * counts are compared with expected numbers to tell whether the offer or a thumbnail was fetched
 * again.
 */
package org.telvania.gold.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.telvania.gold.R;
import org.telvania.gold.TestData;
import org.telvania.gold.host.AppRun;

import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OffersTest {
    private LiveApp app;

    @After
    public void stopServer() {
        if (app != null) {
            app.run.stop();
        }
    }

    /**
     * lastUpdated is in epoch milliseconds, as System.currentTimeMillis gives. Every other field
     * is fixed: label Gold loan 9%, a background and text colour the first test reads back, and
     * execution type 1, whose dialog button the first test shows opening offerRedirectUrl.
     */
    static String offer(boolean active, long lastUpdated) {
        return "active=" + active + "\nofferName=gold-loan\nofferButtonlabel=Gold loan 9%\n"
                + "offerButtonBackgroundColor=#FF2196F3\nofferButtonTextColor=#FFFFFFFF\n"
                + "offerDialogTitle=Gold loan\nofferDialogDescription=Loans against gold at 9%.\n"
                + "offerExecutionType=1\nofferRedirectUrl=https://offers.example/loan\nlastUpdatedTime=" + lastUpdated + "\n";
    }

    private Button offerButton(ActivityController<LiveScreenActivity> live, boolean visible) {
        Button button = live.get().findViewById(R.id.offersButton);
        // The visibility is compared with the wanted flag, so the same wait serves both shown and
        // hidden buttons, for at most 10000.
        AppRun.settle(() -> (button.getVisibility() == View.VISIBLE) == visible, 10000);
        return button;
    }

    /**
     * NATIVE graphics mode makes button.draw paint real pixels into the bitmap, which the colour
     * check reads.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void offerButtonShowsTheOfferAndItsDialogOpensThePage() throws Exception {
        app = new LiveApp(TestData.dir("offer.properties", offer(true, System.currentTimeMillis())));
        ActivityController<LiveScreenActivity> live = app.tap(app.main.findViewById(R.id.btnRealtimePrices));
        Button button = offerButton(live, true);
        assertEquals("Gold loan 9%", button.getText().toString());
        Bitmap shown = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
        button.draw(new Canvas(shown));
        // Pixel x=2 at half height lies inside the button's background, which must equal
        // offerButtonBackgroundColor. Comparing hex strings makes a mismatch readable.
        assertEquals(Integer.toHexString(0xFF2196F3), Integer.toHexString(shown.getPixel(2, button.getHeight() / 2)));
        assertEquals(0xFFFFFFFF, button.getCurrentTextColor());

        button.performClick();
        assertTrue(AppRun.texts(AppRun.shownDialog().getWindow().getDecorView())
                .containsAll(Arrays.asList("Gold loan", "Loans against gold at 9%.", "Claim Offer")));
        // The positive button is Claim Offer. For execution type 1 it must start an ACTION_VIEW
        // intent for the redirect URL.
        AppRun.dialogButton(AppRun.shownDialog(), DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle(() -> false, 100);
        Intent page = AppRun.lastStarted(live.get());
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://offers.example/loan", page.getDataString());
    }

    @Test
    public void offerIsFetchedAgainOnlyAfterTheSyncPeriodAndHiddenWhenInactive() throws Exception {
        // The offer was stamped seven days ago, which is older than the sync period, so the first
        // start both shows it and fetches it: one getOfferV2 request.
        Path data = TestData.dir("offer.properties", offer(true, System.currentTimeMillis() - Duration.ofDays(7).toMillis()));
        app = new LiveApp(data);
        View realtime = app.main.findViewById(R.id.btnRealtimePrices);
        offerButton(app.tap(realtime), true);
        assertEquals(1, app.requests("getOfferV2"));

        // The saved offer is older than the sync period: the next start shows it, fetches it again, and
        // the server's inactive offer hides the button.
        TestData.write(data, "offer.properties", offer(false, System.currentTimeMillis() + Duration.ofHours(1).toMillis()));
        // The file now holds an inactive offer stamped an hour ahead. Once this start fetches it,
        // the saved copy counts as fresh for the third start.
        ActivityController<LiveScreenActivity> second = app.tap(realtime);
        offerButton(second, false);
        assertEquals(2, app.requests("getOfferV2"));
        // The second screen is torn down fully, so the next tap starts a new live screen that
        // reads the saved offer again.
        second.pause().stop().destroy();

        // The saved offer is within the sync period: not fetched again, and still hidden.
        assertEquals(View.GONE, offerButton(app.tap(realtime), false).getVisibility());
        // The count is still 2 because the stamp an hour ahead keeps the saved offer inside the
        // sync period.
        assertEquals(2, app.requests("getOfferV2"));
    }

    @Test
    public void offersTabListsTheValidOffersAndClaimOpensTheOffer() throws Exception {
        Path data = TestData.dir();
        app = new LiveApp(data, "show_offers_tab=true");
        // The thumbnail URL points at the local server, so its download can be counted as a
        // request.
        String server = "http://127.0.0.1:" + app.run.server.port();
        // Offer b has a redirectUrl with no scheme and no claim label. Only offer a's three texts
        // are expected below, so b must be left out as invalid.
        TestData.write(data, "offersData.json", "{"
                + "\"a\":{\"title\":\"Coin offer\",\"description\":\"Free coin\",\"redirectUrl\":\"https://offers.example/coin\","
                + "\"thumbnailUrl\":\"" + server + "/img/coin.png\",\"claimButtonLabel\":\"Get coin\"},"
                + "\"b\":{\"title\":\"Broken\",\"description\":\"No link\",\"redirectUrl\":\"offers.example/x\"}}");
        // A fake browser is registered for the coin page, so an ACTION_VIEW intent for it resolves
        // under Robolectric.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.main.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://offers.example/coin")), browser);

        LiveScreenActivity live = app.drawer(R.id.menu_offers).get();
        // Choosing Offers in the drawer must switch the pager to item 5.
        assertEquals(5, ((ViewPager) live.findViewById(R.id.live_screen_pager)).getCurrentItem());
        RecyclerView offers = live.findViewById(R.id.offers_recycler_view);
        // The wait covers both the row and the thumbnail request, because the image is fetched
        // separately from the list.
        AppRun.settle(() -> offers.getChildCount() > 0 && app.requests("/img/coin.png") > 0, 10000);
        assertEquals(Arrays.asList("Coin offer", "Free coin", "Get coin"), AppRun.texts(offers));
        // Exactly one request for the image: the thumbnail is fetched once.
        assertEquals(1, app.requests("/img/coin.png")); // the thumbnail

        offers.getChildAt(0).findViewById(R.id.claim_button).performClick();
        assertEquals("https://offers.example/coin", AppRun.lastStarted(live).getDataString());
    }
}
