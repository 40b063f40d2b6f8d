/*
 * Turns an Android MotionEvent into an encoded byte message. It collects the pointer ids, then
 * builds one PointerFrame for each historical sample plus one for the current sample, and each
 * frame holds every pointer's position scaled by density. It passes the action, ids and frames to
 * MessageBuilder.encodeMotion.
 */
package com.talsator.all.remote.smarttvremotecontrol.remote;

import android.view.MotionEvent;

public class MotionEventEncoder {
    public static byte[] encode(MotionEvent motionEvent, MessageBuilder messageBuilder, float density) {
        int pointerCount = motionEvent.getPointerCount();
        // Ids are stored by pointer index, so position i in every frame's point array belongs to
        // pointerIds[i].
        int[] pointerIds = new int[pointerCount];
        for (int i = 0; i < pointerCount; i++) {
            pointerIds[i] = motionEvent.getPointerId(i);
        }
        int historySize = motionEvent.getHistorySize();
        // One frame per historical sample plus one for the current sample
        PointerFrame[] frames = new PointerFrame[(historySize + 1)];
        // Frames run in time order, with historical samples at indices 0 to historySize-1 and the
        // current sample last; for example, historySize 2 gives 3 frames with the current sample
        // at index 2.
        for (int sample = 0; sample < historySize; sample++) {
            PointerFrame.ScaledPoint[] historicalPoints = new PointerFrame.ScaledPoint[pointerCount];
            for (int pointer = 0; pointer < pointerCount; pointer++) {
                historicalPoints[pointer] = new PointerFrame.ScaledPoint(motionEvent.getHistoricalX(pointer, sample), motionEvent.getHistoricalY(pointer, sample), density);
            }
            frames[sample] = new PointerFrame(motionEvent.getHistoricalEventTime(sample), historicalPoints);
        }
        PointerFrame.ScaledPoint[] currentPoints = new PointerFrame.ScaledPoint[pointerCount];
        for (int pointer = 0; pointer < pointerCount; pointer++) {
            currentPoints[pointer] = new PointerFrame.ScaledPoint(motionEvent.getX(pointer), motionEvent.getY(pointer), density);
        }
        frames[historySize] = new PointerFrame(motionEvent.getEventTime(), currentPoints);
        return messageBuilder.encodeMotion(motionEvent.getAction(), pointerIds, frames);
    }
}
