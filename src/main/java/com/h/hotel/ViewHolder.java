/*
 * Groups the image view, rating bar and five text views of one list row so they can be kept and
 * reused together.
 */
package com.h.hotel;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

/** 
 * 列表行相关控件类
 */
public class ViewHolder {
	protected ImageView imgView;
	protected TextView nameTextView;
	protected TextView addressTextView;
	protected TextView telTextView1;
	protected RatingBar levelRatingBar;
	protected TextView gradeTextView;
	protected TextView priceTextView;
}
