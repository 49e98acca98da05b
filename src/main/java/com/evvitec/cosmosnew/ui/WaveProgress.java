/*
 * A water-level view. setValue stores the level and invalidates. onDraw builds a wave-topped path
 * over the fill, clips it to the inscribed circle and draws the circle's outline over it. maxValue
 * stays 100 because nothing here changes it.
 */
package com.evvitec.cosmosnew.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A circle filled with water up to value / maxValue of its height, the surface drawn as a wave.
 */
public class WaveProgress extends View {
    private float maxValue = 100;
    private float value;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();

    public WaveProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(4);
        circlePaint.setColor(0xff1565c0);
        wavePaint.setColor(0xff42a5f5);
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // level is the y of the water surface measured from the top: with height 200 and value 25,
        // level is 200 * 0.75 = 150.
        float level = height * (1 - value / maxValue);
        float amplitude = height / 20;
        wavePath.reset();
        wavePath.moveTo(0, level);
        for (float x = 0; x <= width; x += 4) {
            // One full sine period spans the width, sampled every 4 pixels, with an amplitude of a
            // twentieth of the height.
            wavePath.lineTo(x, level + amplitude * (float) Math.sin(2 * Math.PI * x / width));
        }
        // Running down to the bottom corners and closing turns the wave line into a filled region
        // below the surface.
        wavePath.lineTo(width, height);
        wavePath.lineTo(0, height);
        wavePath.close();
        // save and restore limit the circular clip to the fill, so the outline drawn afterwards is
        // not clipped.
        canvas.save();
        Path clip = new Path();
        clip.addCircle(width / 2, height / 2, Math.min(width, height) / 2, Path.Direction.CW);
        canvas.clipPath(clip);
        canvas.drawPath(wavePath, wavePaint);
        canvas.restore();
        // The radius is 2 pixels smaller, half the 4-pixel stroke, which keeps the whole outline
        // inside the view.
        canvas.drawCircle(width / 2, height / 2, Math.min(width, height) / 2 - 2, circlePaint);
    }
}
