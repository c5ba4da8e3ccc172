/*
 * Draws a full-width bar with diagonal stripes and rounded corners. onDraw paints into an
 * offscreen bitmap, using either tiles of two-color diagonal stripes shifted by a time-based
 * offset or a solid fill. It then masks that bitmap to a rounded rectangle before drawing it on
 * screen. The stripe tile, the offscreen bitmap and its canvas are built lazily for one size and
 * color, and invalidateDrawCache drops them when either changes. The striped and rounded flags,
 * both on at start, are kept across state saving.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.helpers.DimenUtils;

public class StripedView extends View {
    private static final String TAG = StripedView.class.getSimpleName();
    /**
     * Length of one full stripe cycle in ms, used to turn wall-clock time into a stripe offset.
     */
    private static final long STRIPE_CYCLE_MS = 1500;
    private static final long UPDATE_ANIM_MS = 300;
    /**
     * Alpha for the stripe color, out of 255, so the stripes are a partly transparent version of
     * the bar color.
     */
    private static final int STRIPE_ALPHA = 150;

    private static final String KEY_STRIPED = "KEY_STRIPED";
    private static final String KEY_ROUNDED = "KEY_ROUNDED";

    private Paint tilePaint;
    private Paint progressPaint;
    private Paint stripePaint;
    private Paint textPaint;
    private Paint bgPaint;

    private Bitmap stripeTile;
    private Bitmap progressBitmap;
    private Canvas progressCanvas;

    private boolean striped;

    private boolean rounded;

    public StripedView(Context context) {
        super(context);
        initialise(null);
    }

    public StripedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialise(attrs);
    }

    public StripedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialise(attrs);
    }

    private void initialise(AttributeSet attrs) {
        // setFrameDelay is static and sets the frame delay for every ValueAnimator in the process,
        // not just for this view.
        ValueAnimator.setFrameDelay(15);

        tilePaint = new Paint();

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setAntiAlias(true);

        stripePaint = new Paint();
        stripePaint.setStyle(Paint.Style.FILL);
        stripePaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setColor(ContextCompat.getColor(getContext(), android.R.color.black));
        textPaint.setTextSize(DimenUtils.pixelsFromSpResource(getContext(), R.dimen.text_size_small_med));

        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(ContextCompat.getColor(getContext(), R.color.secondaryTextGrey));

        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.StripedView);

        rounded = true;
        striped = true;

        try {
            // Reads the attribute at index 0 of the StripedView styleable; with no value set the
            // color is 0, which is fully transparent.
            int progressColor = a.getColor(0, 0);
            progressPaint.setColor(progressColor);
            stripePaint.setColor(getStripeColor(progressColor));
        } finally {
            // recycle runs even if reading throws, as TypedArray requires.
            a.recycle();
        }
    }

    private int getStripeColor(int progressColor) {
        return Color.argb(STRIPE_ALPHA, Color.red(progressColor), Color.green(progressColor),
                Color.blue(progressColor));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();

        final float height = getHeight();
        // Before layout the size is 0, and a bitmap cannot be created with a zero side, so nothing
        // is drawn.
        if (width <= 0 || height <= 0) return;

        if (progressBitmap == null) {
            progressBitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        }

        if (progressCanvas == null) {
            progressCanvas = new Canvas(progressBitmap);
        }

        // The cached bitmap still holds the previous frame, so it is cleared to transparent first.
        progressCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        final float percentageWidth = (1.0f) * width;

        // The offset runs from 0 up to twice the height, which is the tile width, over each cycle.
        // With height 40 at 750 ms into the cycle it is 0.5 × 80 = 40. A shift of a whole tile
        // looks the same as no shift, so the motion wraps without a jump.
        final float stripeOffset = striped ? ((System.currentTimeMillis() % STRIPE_CYCLE_MS)
                / (float) STRIPE_CYCLE_MS) * (2 * height) : 0;

        if (striped) {
            if (stripeTile == null) {
                stripeTile = createTile(height, stripePaint, progressPaint);
            }

            // Starting left of 0 by the offset makes the first, partial tile still cover the left
            // edge.
            for (float x = 0 - stripeOffset; x < percentageWidth; x += stripeTile.getWidth()) {
                progressCanvas.drawBitmap(stripeTile, x, 0f, tilePaint);
            }
        } else {
            progressCanvas.drawRect(0, 0, percentageWidth, height, progressPaint);
        }

        progressCanvas.drawRect(percentageWidth, 0, width, height, bgPaint);

        // The corner radius is a quarter of the height, so a 40 px bar gets 10 px corners.
        float rx = rounded ? height / 4.0f : 0;

        // A new rounded bitmap is made on every draw.
        canvas.drawBitmap(createRoundedBitmap(progressBitmap, rx, true, true), 0, 0, tilePaint);
    }

    /**
     * Builds a tile twice as wide as it is tall. It holds a stripe-colored triangle at the lower
     * left, a bar-colored parallelogram across the middle and a stripe-colored triangle at the
     * upper right. Side by side, the right triangle of one tile and the left triangle of the next
     * meet along the full height and form one diagonal stripe.
     */
    private static Bitmap createTile(final float height, Paint stripePaint,
            Paint progressPaint) {
        Bitmap tile;

        int h = (int) height;
        tile = Bitmap.createBitmap(h * 2, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(tile);

        final Path path = new Path();

        path.moveTo(0f, 0f);
        path.lineTo(0, height);
        path.lineTo(height, height);

        c.drawPath(path, stripePaint);
        path.reset();

        path.moveTo(0f, 0f);
        path.lineTo(0f + height, height);
        path.lineTo(2 * height + 0f, height);
        path.lineTo(0f + height, 0f);

        c.drawPath(path, progressPaint);
        path.reset();

        path.moveTo(0f + height, 0f);
        path.lineTo(0f + height + height, 0f);
        path.lineTo(0f + height + height, height);

        c.drawPath(path, stripePaint);

        return tile;
    }

    /**
     * Paints an opaque white rounded rectangle as a mask, then draws the source with SRC_IN so
     * only pixels inside the mask remain. A false flag squares off that half by filling it
     * completely; onDraw passes true for both.
     */
    private static Bitmap createRoundedBitmap(Bitmap bitmap, float rx, boolean rightRounded,
            boolean leftRounded) {
        Bitmap output = Bitmap.createBitmap(
                bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final Rect leftRect = new Rect(0, 0, bitmap.getWidth() / 2, bitmap.getHeight());
        final Rect rightRect = new Rect(bitmap.getWidth() / 2, 0, bitmap.getWidth(), bitmap.getHeight());

        paint.setAntiAlias(true);
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL);

        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(new RectF(rect), rx, rx, paint);

        if (!leftRounded) {
            canvas.drawRect(leftRect, paint);
        }
        if (!rightRounded) {
            canvas.drawRect(rightRect, paint);
        }

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    public void updateViewColor(int viewColor) {
        // viewColor is a color resource id, resolved here; the stripe color follows it with
        // STRIPE_ALPHA.
        int colorViewRes = ContextCompat.getColor(getContext(), viewColor);
        progressPaint.setColor(colorViewRes);
        stripePaint.setColor(getStripeColor(colorViewRes));

        // The cached tile has the old colors baked in, so it must be rebuilt.
        invalidateDrawCache();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The cached bitmap and tile are made for one size, so a new size drops them.
        invalidateDrawCache();
    }

    private void invalidateDrawCache() {
        stripeTile = null;

        progressBitmap = null;
        progressCanvas = null;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle outState = new Bundle();

        Parcelable superState = super.onSaveInstanceState();
        // The parent state is nested under TAG so onRestoreInstanceState can unwrap it.
        outState.putParcelable(TAG, superState);
        outState.putBoolean(KEY_STRIPED, striped);
        outState.putBoolean(KEY_ROUNDED, rounded);

        return outState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        Parcelable superSate = state;

        // A state that is not a Bundle is passed through unchanged, and the flags keep their
        // current values.
        if (state instanceof Bundle) {
            Bundle saved = (Bundle) state;

            striped = saved.getBoolean(KEY_STRIPED);
            rounded = saved.getBoolean(KEY_ROUNDED);
            superSate = saved.getParcelable(TAG);
        }

        super.onRestoreInstanceState(superSate);
    }

}
