/*
 * Shows one hotel's details: onCreate inflates the detail layout, reads a HotelModel from the
 * launching Intent's "data" extra, and copies its text fields into the layout's TextViews. It then
 * asks AsyncImageLoader for the guest-room image. The image view first shows whatever loadDrawable
 * returns at once, or a placeholder when that is null, and the callback later sets the loaded
 * image.
 */
package com.h.hotel;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 酒店详细信息页面
 */
public class DetailActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before the findViewById calls below, or they find nothing to
		// return.
		setContentView(R.layout.detail);

		// 从Intent获取数据
		HotelModel hotel = (HotelModel) getIntent().getSerializableExtra("data");

		// 获取各个组件
		final ImageView guestroomImageView = this.findViewById(R.id.guestroomImageView);
		// The Intent must carry a HotelModel under "data"; if it does not, hotel is null and the
		// setText calls below throw.
		TextView locationTextView = this.findViewById(R.id.locationTextView);
		TextView summaryTextView = this.findViewById(R.id.summaryTextView);
		TextView telTextView = this.findViewById(R.id.telTextView);
		TextView practiceDateTextView = this.findViewById(R.id.practiceDateTextView);
		TextView parkingLotTextView = this.findViewById(R.id.parkingLotTextView);
		TextView serviceTextView = this.findViewById(R.id.serviceTextView);
		TextView diningroomTextView = this.findViewById(R.id.diningroomTextView);
		TextView meetingroomTextView = this.findViewById(R.id.meetingroomTextView);
		TextView creditCardTextView = this.findViewById(R.id.creditCardTextView);
		
		// 更新各个组件的值
		locationTextView.setText(hotel.getLocation());
		summaryTextView.setText(hotel.getSummary());
		telTextView.setText(hotel.getTel());
		practiceDateTextView.setText(hotel.getPracticeDate());
		parkingLotTextView.setText(hotel.getParkingLot());
		serviceTextView.setText(hotel.getService());
		diningroomTextView.setText(hotel.getDiningroom());
		meetingroomTextView.setText(hotel.getMeetingroom());
		creditCardTextView.setText(hotel.getCreditCard());
		
		// 创建异步加载图片的类
		AsyncImageLoader asyncImageLoader = new AsyncImageLoader();
		// Appends the hotel's guest-room image name to a fixed base path.
		String imageUrl = "http://hotel-images.example/images/" + hotel.getGuestroomImg();
		// 以异步的方式加载图片
		Drawable cachedImage = asyncImageLoader.loadDrawable(imageUrl, new AsyncImageLoader.ImageCallback() {
			@Override
			public void imageLoaded(Drawable imageDrawable) {
				// Runs when the loader delivers the image and replaces whatever the view showed
				// before.
				guestroomImageView.setImageDrawable(imageDrawable);
			}
		});

		// 设置缓存的图片
		// 如果图片尚未缓存，先显示一张默认图片
		if (cachedImage == null) {
			// A null result means no cached copy yet, so a placeholder shows until the callback
			// fires.
			guestroomImageView.setImageResource(R.drawable.nophoto);
		} else {
			guestroomImageView.setImageDrawable(cachedImage);
		}
	}
}
