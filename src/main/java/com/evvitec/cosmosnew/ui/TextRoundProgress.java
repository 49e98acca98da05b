/*
 * A ring-shaped percentage view. setProgress stores the value and invalidates. onDraw paints a
 * grey full ring, then a blue arc from the top, then the number with a percent sign centred in the
 * square.
 */
package com.evvitec.cosmosnew.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled clockwise from the top to progress percent, with the percentage in its middle.
 */
public class TextRoundProgress extends View {
    private int progress;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public TextRoundProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(10);
        textPaint.setColor(0xff1565c0);
        textPaint.setTextSize(32);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // The 5-pixel inset is half the 10-pixel stroke, so the ring's outer edge meets the
        // square's border instead of being cut off.
        oval.set(5, 5, size - 5, size - 5);
        ringPaint.setColor(0xffe0e0e0);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(0xff1565c0);
        // Angle -90 is the top, and the sweep is 360 * progress / 100: a progress of 60 draws a
        // 216-degree arc.
        canvas.drawArc(oval, -90, 360 * progress / 100f, false, ringPaint);
        // Subtracting half of ascent plus descent moves the baseline so the glyphs sit vertically
        // centred on size / 2.
        canvas.drawText(progress + "%", size / 2, size / 2 - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
