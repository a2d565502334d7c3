/*
 * On each draw, paints the ImageView's normal picture into an offscreen bitmap and then fills a
 * centered circle from that bitmap, so the area outside the circle stays clear.
 */
package com.garteno.zgcc.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView that draws its picture inside a circle. */
public class CircleImageView extends ImageView {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public CircleImageView(Context context) {
		super(context);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// With no picture, nothing is drawn; a zero width or height would also make createBitmap
		// throw.
		if (getDrawable() == null || getWidth() == 0 || getHeight() == 0) {
			return;
		}
		Bitmap picture = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		super.onDraw(new Canvas(picture));
		paint.setShader(new BitmapShader(picture, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		// The radius is half the shorter side: a 200 by 120 view gets a circle of radius 60
		// centered at 100, 60.
		canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
	}
}
