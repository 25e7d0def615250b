/*
 * Shows the hotel list. It reads an array of hotels from the bundled hotels.json asset with Gson
 * and binds each hotel to a recycled row through an ArrayAdapter with a ViewHolder. It starts an
 * image load per row, and a tap opens DetailActivity with the chosen hotel as the serializable
 * "data" extra.
 */
package com.h.hotel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * 酒店列表页面，程序入口
 */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		HotelModel[] hotels;
		try (Reader reader = new InputStreamReader(getAssets().open("hotels.json"), "UTF-8")) {
			hotels = new Gson().fromJson(reader, HotelModel[].class);
		} catch (IOException e) {
			// An unreadable asset is rethrown unchecked, so the exception leaves onCreate instead
			// of leaving an empty list.
			throw new RuntimeException(e);
		}

		ListView listView = findViewById(R.id.listView);
		listView.setAdapter(new ArrayAdapter<HotelModel>(this, R.layout.list, hotels) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Views are inflated and looked up only for a new row; the holder stored in the
				// tag lets recycled rows skip findViewById.
				if (convertView == null) {
					convertView = getLayoutInflater().inflate(R.layout.list, parent, false);
					ViewHolder holder = new ViewHolder();
					holder.imgView = convertView.findViewById(R.id.imgView);
					holder.nameTextView = convertView.findViewById(R.id.nameTextView);
					holder.addressTextView = convertView.findViewById(R.id.addressTextView);
					holder.telTextView1 = convertView.findViewById(R.id.telTextView1);
					holder.levelRatingBar = convertView.findViewById(R.id.levelRatingBar);
					holder.gradeTextView = convertView.findViewById(R.id.gradeTextView);
					holder.priceTextView = convertView.findViewById(R.id.priceTextView);
					convertView.setTag(holder);
				}
				final ViewHolder holder = (ViewHolder) convertView.getTag();
				HotelModel hotel = getItem(position);
				holder.nameTextView.setText(hotel.getName());
				holder.addressTextView.setText(hotel.getAddress());
				holder.telTextView1.setText(hotel.getTel());
				holder.levelRatingBar.setRating(hotel.getLevel());
				holder.gradeTextView.setText(hotel.getGrade());
				holder.priceTextView.setText(hotel.getPrice());

				String imageUrl = "http://hotel-images.example/images/" + hotel.getGuestroomImg();
				// Each call creates a new loader, but the static cache means an image loaded
				// earlier comes back here at once.
				Drawable cachedImage = new AsyncImageLoader().loadDrawable(imageUrl, new AsyncImageLoader.ImageCallback() {
					@Override
					public void imageLoaded(Drawable imageDrawable) {
						holder.imgView.setImageDrawable(imageDrawable);
					}
				});
				// On a miss the placeholder is shown now and is replaced when the download
				// callback runs on the main thread.
				if (cachedImage == null) {
					holder.imgView.setImageResource(R.drawable.nophoto);
				} else {
					holder.imgView.setImageDrawable(cachedImage);
				}
				return convertView;
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				HotelModel hotel = (HotelModel) parent.getItemAtPosition(position);
				// HotelModel is Serializable, so the whole object travels in the Intent under the
				// key "data".
				startActivity(new Intent(MainActivity.this, DetailActivity.class).putExtra("data", hotel));
			}
		});
	}
}
