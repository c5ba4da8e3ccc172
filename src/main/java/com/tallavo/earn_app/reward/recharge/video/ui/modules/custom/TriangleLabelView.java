package com.tallavo.earn_app.reward.recharge.video.ui.modules.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.helpers.DimenUtils;

/**
 * A corner label: a triangle in the accent colour over the top right corner, with its primary text
 * (a gift's discount, such as "25%") on the triangle's diagonal.
 */
public class TriangleLabelView extends View {

    private final Paint trianglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path triangle = new Path();
    private String primaryText = "";

    public TriangleLabelView(Context context) {
        this(context, null);
    }

    public TriangleLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trianglePaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        textPaint.setColor(ContextCompat.getColor(context, R.color.white));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DimenUtils.pixelsFromSpResource(context, R.dimen.text_size_small_med));
    }

    public void setPrimaryText(String text) {
        primaryText = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square, wide enough for the text on the diagonal.
        int side = (int) (textPaint.measureText(primaryText) * 2 + textPaint.getTextSize() * 3);
        setMeasuredDimension(resolveSize(side, widthMeasureSpec), resolveSize(side, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        triangle.reset();
        triangle.moveTo(0, 0);
        triangle.lineTo(w, 0);
        triangle.lineTo(w, h);
        triangle.close();
        canvas.drawPath(triangle, trianglePaint);
        // The text runs along the line from the top left to the bottom right corner, above it.
        canvas.save();
        canvas.rotate(45, w / 2f, h / 2f);
        canvas.drawText(primaryText, w / 2f, h / 2f - textPaint.getTextSize() / 2, textPaint);
        canvas.restore();
    }
}
