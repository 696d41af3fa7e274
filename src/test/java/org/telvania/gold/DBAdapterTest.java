/*
 * Tests DBAdapter's per-city price history: saving a day list for a city, reading the last N days
 * oldest first, purging points older than 360 days and reading the latest stored date. Both tests
 * set the default time zone to UTC so the UTC-midnight days built here fall on the same dates the
 * adapter computes.
 */
package org.telvania.gold;

import com.appspot.indiangoldprices.getHistoricalGoldPrices.model.PerDayHistoricalGoldSilverPrice;
import com.google.api.client.util.DateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DBAdapterTest {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /** One price per day, daysAgo[i] days before today, 24 carat = 7000 + i. */
    private static List<PerDayHistoricalGoldSilverPrice> days(int... daysAgo) {
        // Rounds down to midnight UTC, so each row is a whole day and a count of days ago gives an
        // exact date.
        long today = System.currentTimeMillis() / DAY_MS * DAY_MS;
        List<PerDayHistoricalGoldSilverPrice> prices = new ArrayList<>();
        for (int i = 0; i < daysAgo.length; i++) {
            // Prices grow with the list index, so a read-back 24 carat value like 7001 names which
            // input row it came from.
            prices.add(new PerDayHistoricalGoldSilverPrice()
                    .setDate(new DateTime(true, today - daysAgo[i] * DAY_MS, 0))
                    .setT4GoldPricePerGram(7000.0 + i)
                    .setT2GoldPricePerGram(6400.0 + i)
                    .setSilverPricePerKg(90000.0 + i));
        }
        return prices;
    }

    private static List<Double> prices24(DBAdapter db, String city, int days) {
        List<Double> values = new ArrayList<>();
        for (DatedGoldPrice p : db.getHistoricalPrices(city, days)) {
            values.add(p.get24CPrice());
        }
        return values;
    }

    @Test
    public void saveReplacesOnlyThatCitysRowsAndReadsKeepTheColumnsApart() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication());
        // The later MUMBAI save of days 1 and 0 replaces all three earlier rows, so only 7000
        // (yesterday) and 7001 (today) remain, while DELHI's row is untouched.
        db.save(days(2, 1, 0), "MUMBAI");
        db.save(days(0), "DELHI");
        db.save(days(1, 0), "MUMBAI");
        assertEquals(List.of(7000.0, 7001.0), prices24(db, "MUMBAI", 30));
        DatedGoldPrice delhi = db.getHistoricalPrices("DELHI", 30).get(0);
        assertEquals(6400.0, delhi.get22CPrice(), 0);
        assertEquals(90000.0, delhi.getSilverPrice(), 0);
        // Saving an empty list removes nothing: Delhi keeps its one row.
        db.save(new ArrayList<>(), "DELHI");
        assertEquals(1, db.getHistoricalPrices("DELHI", 30).size());
    }

    @Test
    public void readsTheLastDaysInOrderAndPurgesPointsOlderThan360Days() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication());
        // Inputs get 7000 to 7005 in order, so a 7-day read returns 7004 (7 days ago) and 7005
        // (yesterday) but not 7003 (8 days ago).
        db.save(days(400, 361, 359, 8, 7, 1), "MUMBAI");
        assertEquals(List.of(7004.0, 7005.0), prices24(db, "MUMBAI", 7));
        // Drops the 400- and 361-day rows, keeping the one from 359 days ago.
        db.purgeOlderPricePoints();
        assertEquals(List.of(7002.0, 7003.0, 7004.0, 7005.0), prices24(db, "MUMBAI", 1000));
        // The newest MUMBAI row is yesterday's, returned as its RFC 3339 date text.
        assertEquals(new DateTime(true, System.currentTimeMillis() / DAY_MS * DAY_MS - DAY_MS, 0).toStringRfc3339(),
                db.getLatestHitoricalGoldPriceDate("MUMBAI"));
    }
}
