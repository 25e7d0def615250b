/*
 * Robolectric tests for the detail and list screens. Helpers open DetailActivity with a hotel in
 * the "data" extra and poll the guest-room ImageView until the placeholder goes. The tests check
 * text binding, the shared image cache, the placeholder for a hotel without a photo, and the
 * list's rows and tap navigation.
 */
package com.h.hotel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HotelAppTest {
	private DetailActivity open(HotelModel hotel) {
		return Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("data", hotel)).setup().get();
	}

	private int photo(DetailActivity activity) throws InterruptedException {
		ImageView view = activity.findViewById(R.id.guestroomImageView);
		// Up to 100 rounds of 50 ms, about 5 seconds in all, each idling the main looper so the
		// posted callback can run. The loop stops as soon as the view stops showing the
		// placeholder.
		for (int i = 0; i < 100 && shadowOf(view.getDrawable()).getCreatedFromResId() == R.drawable.nophoto; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void showsHotelThenPhotoWhichIsCachedForEveryLoader() throws Exception {
		DetailActivity activity = open(new Gson().fromJson("{\"creditCard\":\"Visa\",\"guestroomImg\":\"h3.png\"}", HotelModel.class));
		assertEquals("Visa", ((TextView) activity.findViewById(R.id.creditCardTextView)).getText().toString());
		assertNotEquals(R.drawable.nophoto, photo(activity));
		// A fresh loader getting a non-null result shows the image went into the static cache; on
		// that hit the null callback is never touched.
		assertNotNull(new AsyncImageLoader().loadDrawable("http://hotel-images.example/images/h3.png", null));
	}

	@Test
	public void hotelWithoutPhotoKeepsPlaceholder() throws Exception {
		// A default HotelModel has no guestroomImg, so after the full poll the placeholder is
		// expected to remain.
		assertEquals(R.drawable.nophoto, photo(open(new HotelModel())));
	}

	@Test
	public void listsHotelsAndOpensTheTappedOne() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ListView listView = activity.findViewById(R.id.listView);
		// The bundled asset is expected to hold two hotels; getView is called directly with no
		// convertView, so a fresh row is built.
		assertEquals(2, listView.getCount());
		View row = listView.getAdapter().getView(1, null, listView);
		assertEquals("山景酒店", ((TextView) row.findViewById(R.id.nameTextView)).getText().toString());
		assertEquals(3f, ((RatingBar) row.findViewById(R.id.levelRatingBar)).getRating(), 0f);

		listView.performItemClick(row, 1, 1);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("山景酒店", ((HotelModel) started.getSerializableExtra("data")).getName());
	}
}
