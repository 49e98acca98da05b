package com.evvitec.cosmosnew.reptile.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws its texts spaced evenly across the width, all shifted by deviantAngle: as MainActivity's
 * animator runs it from 1 to 0, the texts move from right to left and wrap around.
 */
public class AnimationTextLayout extends View {
    private List<String> datas = new ArrayList<>();
    private float deviantAngle;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AnimationTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xff3f51b5);
        paint.setTextSize(28);
    }

    public void setData(List<String> datas) {
        this.datas = datas;
        invalidate();
    }

    public void setDeviantAngle(float deviantAngle) {
        this.deviantAngle = deviantAngle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = datas.size();
        for (int i = 0; i < count; i++) {
            float phase = (deviantAngle + (float) i / count) % 1f;
            canvas.drawText(datas.get(i), phase * getWidth(), getHeight() * (i + 1f) / (count + 1), paint);
        }
    }
}
