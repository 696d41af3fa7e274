/*
 * Immutable value holding one day's 22, 24 and silver prices for a city, built by DBAdapter from
 * cursor rows.
 */
package org.telvania.gold;

import java.util.Date;

public class DatedGoldPrice {
	private final Date myDate;
	private final String myCity;
	private final double my22CPrice;
	private final double my24CPrice;
	private final double mySilverPrice;
	
	public DatedGoldPrice(Date date, String city, double c22, double c24, double silverPrice) {
		super();
		myDate = date;
		myCity = city;
		my22CPrice = c22;
		my24CPrice = c24;
		mySilverPrice = silverPrice;
	}

	public Date getDate() {
		return myDate;
	}

	public String getCity() {
		return myCity;
	}

	public double get22CPrice() {
		return my22CPrice;
	}

	public double get24CPrice() {
		return my24CPrice;
	}

	public double getSilverPrice() {
		return mySilverPrice;
	}

	/**
	 * Prints the 24 price before the 22 price, the reverse of the constructor's argument order.
	 * myDate must be non-null.
	 */
	@Override
	public String toString() {
		return "[" + myDate.toString() 
				+ "/" + myCity 
				+ "/" + my24CPrice 
				+ "/" + my22CPrice 
				+ "/" + mySilverPrice + "]";
	}
}
