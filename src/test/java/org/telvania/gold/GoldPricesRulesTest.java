/*
 * Tests GoldPrices' rules for parsing slash-joined price lists, adding or removing GST and
 * reordering cities, plus TodayGoldPriceUtils' saved copy, which counts as today's by its price
 * date and as fresh by its download time.
 */
package org.telvania.gold;

import android.content.Context;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.telvania.gold.common.TodayGoldPriceUtils;

import java.util.Arrays;
import java.util.Date;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GoldPricesRulesTest {

    private static GoldPrices prices(boolean gstIncluded) {
        // The lists line up by position with the cities; silver has two entries for three cities,
        // and 3.0 is the GST rate used in the conversions below.
        return new GoldPrices("17/Dec 09:30 AM", "CHENNAI/Mumbai/DELHI/", "7100.0/7000.0/7200.0/",
                "6500.0/6400.0/6600.0/", "95000.0/90000.0/", gstIncluded, 3.0);
    }

    @Test
    public void gstIsAddedOrTakenOutOnlyWhenTheWantedFormDiffersFromTheServers() {
        GoldPrices withoutGst = prices(false);
        // Prices stored without GST gain 3% only when GST is wanted: 7100 × 1.03 = 7313.0.
        assertEquals("7313.0", withoutGst.get24CarrotPriceWithGstInfo("CHENNAI", true));
        assertEquals("7100.0", withoutGst.get24CarrotPriceWithGstInfo("CHENNAI", false));
        GoldPrices withGst = prices(true);
        // Prices stored with GST lose it by dividing: 6400 / 1.03 ≈ 6213.59, shown as 6213.6; city
        // lookup also ignores case.
        assertEquals("6213.6", withGst.get22CarrotPriceWithGstInfo("MUMBAI", false));
        assertEquals("6400.0", withGst.get22CarrotPriceWithGstInfo("mumbai", true));
    }

    @Test
    public void slashJoinedListsParseByPositionAndSilverMayBeShort() {
        GoldPrices p = prices(true);
        assertArrayEquals(new String[]{"CHENNAI", "Mumbai", "DELHI"}, p.getCities());
        assertEquals("7200.0", p.get24CarrotPrice("DELHI"));
        // DELHI is third and the silver list has only two values, so its silver price is empty
        // rather than an error.
        assertEquals("", p.getSilverPrices("DELHI"));
        assertTrue(GoldPrices.isValidContent("d", "A/B/", "1/2/", "3/4/", "5/6/"));
        // A 22-carat list with fewer entries than cities makes the content invalid, unlike a short
        // silver list.
        assertFalse(GoldPrices.isValidContent("d", "A/B/", "1/2/", "3/", "5/6/"));
    }

    @Test
    public void preferredCityMovesToTheTopIgnoringCaseAndUnknownCitiesChangeNothing() {
        GoldPrices p = prices(true);
        // The match ignores case and the other cities keep their order; an unknown city leaves the
        // order as it is.
        p.moveUserCityToTop("delhi");
        assertEquals(Arrays.asList("DELHI", "CHENNAI", "Mumbai"), Arrays.asList(p.getCities()));
        p.moveUserCityToTop("PUNE");
        assertEquals(Arrays.asList("DELHI", "CHENNAI", "Mumbai"), Arrays.asList(p.getCities()));
    }

    @Test
    public void savedPricesAreTodaysAndFreshOnlyWithinTheirWindow() {
        Context context = RuntimeEnvironment.getApplication();
        // With nothing saved, restore gives null and there are no prices for today.
        assertNull(TodayGoldPriceUtils.restoreGoldPrices(context));
        assertFalse(TodayGoldPriceUtils.hasTodaysPrices(context));

        GoldPrices p = prices(false);
        p.setDateObj(new Date());
        // Downloaded 30 minutes ago: fresh within a 60-minute limit but not within a 20-minute
        // one.
        p.setPriceDownloadedTime(DateTime.now(DateTimeZone.UTC).minusMinutes(30));
        TodayGoldPriceUtils.saveGoldPrices(context, p);
        assertTrue(TodayGoldPriceUtils.hasTodaysPrices(context));
        assertTrue(TodayGoldPriceUtils.hasPricesDownloadedFresh(context, 60 * 60 * 1000L));
        assertFalse(TodayGoldPriceUtils.hasPricesDownloadedFresh(context, 20 * 60 * 1000L));
        GoldPrices restored = TodayGoldPriceUtils.restoreGoldPrices(context);
        assertFalse(restored.isGstIncludedInPrice());
        assertEquals("90000.0", restored.getSilverPrices("MUMBAI"));

        // A price date of yesterday makes the saved prices not today's, whatever their download
        // time.
        p.setDateObj(new DateTime().minusDays(1).toDate());
        TodayGoldPriceUtils.saveGoldPrices(context, p);
        assertFalse(TodayGoldPriceUtils.hasTodaysPrices(context));
    }
}
