/*
 * Caches per-city historical gold and silver prices in a local SQLite table and reads them back.
 * save replaces all rows for one city with a downloaded list. getHistoricalPrices returns rows
 * from a recent window, ordered by day. The min and max queries show which range is already
 * stored. The nested helper creates the table and drops and rebuilds it when DB_VERSION is raised.
 * Day values are compared as text, which orders correctly for zero-padded yyyy-MM-dd strings.
 */
package org.telvania.gold;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.appspot.indiangoldprices.getHistoricalGoldPrices.model.PerDayHistoricalGoldSilverPrice;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.telvania.gold.common.Utils;
import org.joda.time.DateTime;

public class DBAdapter
{
	private static final String TAG = "DBAdapter";

	private static final String DATABASE_NAME = "gold_prices";
	private static final int DB_VERSION = 3;

	private static final String TABLE_NAME = "historical_gold_prices";
	private static final String COL_DAY = "day";
	private static final String COL_CITY = "city";
	private static final String COL_22CPrice = "twenty2CPrice";
	private static final String COL_24CPrice = "twenty4CPrice";
	private static final String COL_SILVER_PRICE = "silver_price";
	
	/**
	 * Rows have no key or uniqueness constraint, so save avoids duplicates per city by deleting
	 * before it inserts.
	 */
	private final static String CREATE_TABLE_QUERY = "CREATE TABLE "+TABLE_NAME+"( "+
			COL_DAY+" date not null, "+
			COL_CITY+" text not null,"+
			COL_22CPrice+" real not null,"+
			COL_24CPrice+" real not null,"+
			COL_SILVER_PRICE + " real not null"+
			" ) ";

	private Context myContext;
	private DBHelper myDbHelper;

	/**
	 * SQLiteOpenHelper calls onCreate when the database file is new and onUpgrade when its stored
	 * version is below DB_VERSION. Both run on the first getReadableDatabase or
	 * getWritableDatabase call, so the upgrade discards every cached price.
	 */
	private static class DBHelper extends SQLiteOpenHelper
	{

		public DBHelper(Context context, String name,
				SQLiteDatabase.CursorFactory factory, int version)
		{
			super(context, name, factory, version);
		}

		@Override
		public void onCreate(SQLiteDatabase db)
		{
			db.execSQL(CREATE_TABLE_QUERY);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
		{
			db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME);
			db.execSQL(CREATE_TABLE_QUERY);
		}

	}

	public DBAdapter(Context context)
	{
		myContext = context;
		myDbHelper = new DBHelper(context, DATABASE_NAME, null,
				DB_VERSION);
	}

	public int getNumPricesBeforeDate(String city, String daybefore) {
		SQLiteDatabase db = myDbHelper.getReadableDatabase();
		
		// count(1) always yields exactly one row, so moveToFirst succeeds and count holds the
		// number of rows whose day is on or before daybefore.
		Cursor cursor = db.rawQuery("SELECT count(1) FROM " + TABLE_NAME + " WHERE " + COL_DAY + " <= ?",
				new String[]{daybefore});
		int count = 0;
		if (cursor.moveToFirst()) {
			count = cursor.getInt(0);
		}

		cursor.close();
		db.close();
		return count;
	}

	public List<DatedGoldPrice> getHistoricalPrices(String city, int numDaysInPast)
	{
		DateTime today = new DateTime();
		DateTime pastTime = today.minusDays(numDaysInPast);
		// Lower bound of the window: with numDaysInPast of 7, rows from seven days before today
		// onward are kept, and 0 keeps only today and later.
		String pastDateString = pastTime.toString("yyyy-MM-dd");

		Log.i(TAG,"HistPrices City = " + city);
		Log.i(TAG,"Today = " + today.toString("yyyy-MM-dd") + " past " + numDaysInPast + " day = " + pastDateString);
		SQLiteDatabase db = myDbHelper.getReadableDatabase();
		String[] columns = new String[]{COL_DAY, COL_CITY,COL_24CPrice,COL_22CPrice,COL_SILVER_PRICE};
		String whereClause = COL_CITY + "=? and " + COL_DAY + ">=?";
		String[] whereArgs = new String[]{city, pastDateString};
		List<DatedGoldPrice> goldPrices = new ArrayList<DatedGoldPrice>();

		// Ordered by COL_DAY ascending, so the returned list runs oldest first.
		Cursor cursor = db.query(TABLE_NAME, columns, whereClause, whereArgs,null,null,COL_DAY);

		if (cursor.moveToFirst())
		{
			do {
				String dateString = cursor.getString(0);
				String myCity = cursor.getString(1);
				// Column indexes follow the columns array, not the table: index 2 is COL_24CPrice
				// and index 3 is COL_22CPrice.
				double cp22 = cursor.getDouble(3);
				double cp24 = cursor.getDouble(2);
				double silverPrice = cursor.getDouble(4);
				Date date = Utils.convertStringToDate(dateString);
				goldPrices.add(new DatedGoldPrice(date,myCity,cp22,cp24,silverPrice));
			} while(cursor.moveToNext());
		}
		cursor.close();

		return goldPrices;
	}

	public void save(List<PerDayHistoricalGoldSilverPrice> dbPrices, String city)
	{
		if (dbPrices == null || dbPrices.isEmpty()) {
			Log.i(TAG, "Prices :" + dbPrices);
			return;
		}
		SQLiteDatabase db = myDbHelper.getWritableDatabase();
		// Deleting the city's rows first makes save a full replace, so saving the same list twice
		// still leaves one copy. A null or empty list returns earlier and keeps the existing rows.
		db.execSQL("DELETE FROM " + TABLE_NAME + " WHERE " + COL_CITY + "=?", new String[] {city});
		String insertQuery = "INSERT INTO " + TABLE_NAME + " (" +
				COL_DAY + "," +
				COL_CITY + "," +
				COL_22CPrice + "," +
				COL_24CPrice + "," +
				COL_SILVER_PRICE +
				") values (?,?,?,?, ?)";
		Log.i(TAG,"Insert query:" + insertQuery);
		for(PerDayHistoricalGoldSilverPrice p : dbPrices) {
			// The arguments follow the column order in insertQuery, so the 22 value precedes the
			// 24 value.
			db.execSQL(insertQuery,new Object[]{
					Utils.convertDateToString(new Date(p.getDate().getValue())),
					city,
					p.getT2GoldPricePerGram(),
					p.getT4GoldPricePerGram(),
					p.getSilverPricePerKg()
			});
		}
	}

	public String getLatestHitoricalGoldPriceDate() {
		SQLiteDatabase db = myDbHelper.getReadableDatabase();
		String[] columns = {"max(" + COL_DAY + ")"};

		Cursor cursor = db.query(TABLE_NAME,columns,null,null,null,null,null);
		String latest;
		// max() on an empty table still returns one row holding NULL, so latest is null in that
		// case. Unlike the overload below, this query spans every city.
		if (cursor.moveToFirst()) {
			latest = cursor.getString(0);
		} else {
			latest = null;
		}

		cursor.close();
		db.close();
		Log.i(TAG, "Hdate=" + latest);
		return latest;
	}
	
	public String getLatestHitoricalGoldPriceDate(String city) {
		SQLiteDatabase db = myDbHelper.getReadableDatabase();
		String query = "SELECT max(" + COL_DAY +")" + " FROM " + TABLE_NAME
				+ " WHERE "+ COL_CITY + " = ?";
		Cursor cursor = db.rawQuery(query,new String [] {city});
		String latest ;
		if (cursor.moveToFirst()) {
			latest = cursor.getString(0);
		} else {
			latest = null;
		}

		cursor.close();
		db.close();
		Log.i(TAG, "Hdate=" + latest);
		return latest;
	}

	public void purgeOlderPricePoints() {
		// Keeps the last 360 days for all cities: only rows with a day strictly before the cutoff
		// are removed, so a row exactly 360 days old survives.
		DateTime fewYearsAgo = new DateTime().minusDays(360);
		String pastDbDateString = fewYearsAgo.toString("yyyy-MM-dd");
		Log.i(TAG, "Deleting data points earlier than " + pastDbDateString);
		SQLiteDatabase db = myDbHelper.getReadableDatabase();
		String whereCondition = COL_DAY + "< ?";
		int ndeleted = db.delete(TABLE_NAME,whereCondition,new String[]{pastDbDateString});
		Log.i(TAG, "Deleted " + ndeleted + " records");
	}

    public String getEarlierHistoricalGoldPriceDate(String city) {
		SQLiteDatabase db = myDbHelper.getReadableDatabase();
		String query = "SELECT min(" + COL_DAY +")" + " FROM " + TABLE_NAME
				+ " WHERE "+ COL_CITY + " = ?";
		Cursor cursor = db.rawQuery(query,new String [] {city});
		String earliest ;
		// Same shape as the max query: with no rows for the city, min() gives NULL and earliest is
		// null.
		if (cursor.moveToFirst()) {
			earliest = cursor.getString(0);
		} else {
			earliest = null;
		}

		cursor.close();
		db.close();
		Log.i(TAG, "Hdate=" + earliest);
		return earliest;

    }
}
