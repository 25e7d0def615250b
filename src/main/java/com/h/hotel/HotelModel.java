/*
 * Serializable holder for one hotel's data, filled by Gson from JSON and passed between activities
 * as an Intent extra. It has only getters, so Gson sets the fields by reflection, and fields
 * missing from the JSON stay null.
 */
package com.h.hotel;

import java.io.Serializable;

/**
 * 酒店信息
 */
public class HotelModel implements Serializable {
	private String name;
	private String address;
	private String tel;
	/**
	 * A float fed straight to a RatingBar; if it is absent from the JSON it stays 0.
	 */
	private float level;
	private String grade;
	private String price;
	private String location;
	private String summary;
	private String practiceDate;
	private String parkingLot;
	private String service;
	private String diningroom;
	private String meetingroom;
	private String creditCard;
	/**
	 * A file name appended to the image base URL by the list, not a full URL.
	 */
	private String guestroomImg;

	public String getName() { return name; }
	public String getAddress() { return address; }
	public String getTel() { return tel; }
	public float getLevel() { return level; }
	public String getGrade() { return grade; }
	public String getPrice() { return price; }
	public String getLocation() { return location; }
	public String getSummary() { return summary; }
	public String getPracticeDate() { return practiceDate; }
	public String getParkingLot() { return parkingLot; }
	public String getService() { return service; }
	public String getDiningroom() { return diningroom; }
	public String getMeetingroom() { return meetingroom; }
	public String getCreditCard() { return creditCard; }
	public String getGuestroomImg() { return guestroomImg; }
}
