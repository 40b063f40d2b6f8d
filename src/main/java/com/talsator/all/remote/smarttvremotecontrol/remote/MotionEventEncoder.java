package com.talsator.all.remote.smarttvremotecontrol.remote;

import android.view.MotionEvent;

public class MotionEventEncoder {
    public static byte[] encode(MotionEvent motionEvent, MessageBuilder messageBuilder, float f) {
        int pointerCount = motionEvent.getPointerCount();
        int[] pointerIds = new int[pointerCount];
        for (int i = 0; i < pointerCount; i++) {
            pointerIds[i] = motionEvent.getPointerId(i);
        }
        int historySize = motionEvent.getHistorySize();
        // One frame per historical sample plus one for the current sample
        PointerFrame[] frames = new PointerFrame[(historySize + 1)];
        for (int i2 = 0; i2 < historySize; i2++) {
            PointerFrame.ScaledPoint[] historicalPoints = new PointerFrame.ScaledPoint[pointerCount];
            for (int i3 = 0; i3 < pointerCount; i3++) {
                historicalPoints[i3] = new PointerFrame.ScaledPoint(motionEvent.getHistoricalX(i3, i2), motionEvent.getHistoricalY(i3, i2), f);
            }
            frames[i2] = new PointerFrame(motionEvent.getHistoricalEventTime(i2), historicalPoints);
        }
        PointerFrame.ScaledPoint[] currentPoints = new PointerFrame.ScaledPoint[pointerCount];
        for (int i4 = 0; i4 < pointerCount; i4++) {
            currentPoints[i4] = new PointerFrame.ScaledPoint(motionEvent.getX(i4), motionEvent.getY(i4), f);
        }
        frames[historySize] = new PointerFrame(motionEvent.getEventTime(), currentPoints);
        return messageBuilder.encodeMotion(motionEvent.getAction(), pointerIds, frames);
    }
}
