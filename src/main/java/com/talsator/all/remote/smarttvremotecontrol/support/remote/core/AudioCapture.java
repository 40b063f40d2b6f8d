/*
 * Records 16-bit mono PCM from the microphone at 8000 Hz on a background thread and hands each
 * filled buffer to a listener on the main thread. start opens the AudioRecord and starts
 * captureLoop. stop clears the recording flag and releases the recorder under the same lock the
 * loop reads under, so a read never runs on a released recorder. A semaphore keeps the loop from
 * refilling the shared buffer until the listener has received the previous one.
 */
package com.talsator.all.remote.smarttvremotecontrol.support.remote.core;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Semaphore;

final class AudioCapture {
    private AudioRecord audioRecord;
    private Thread captureThread;
    /**
     * Twice the platform minimum for this format. At 8000 samples per second and 2 bytes per
     * sample, a 1280-byte buffer would hold 1280 / 16000 = 80 ms of audio per onData call.
     */
    private int bufferSize = AudioRecord.getMinBufferSize(
            8000,
            AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT
    )*2;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AudioCaptureListener listener;
    private boolean recording = false;
    private final Object lock = new Object();

    boolean isRecording() {
        return recording;
    }


    public interface AudioCaptureListener {
        void onStart(int sampleRate,
                     int channelConfig,
                     int encoding);
        void onData(byte[] pcmData);
        void onStop();
    }

    private void notifyStart() {
        listener.onStart(8000,AudioFormat.CHANNEL_IN_MONO,AudioFormat.ENCODING_PCM_16BIT);
    }

    private void notifyStop() {
        listener.onStop();
    }

    /**
     * Does nothing while already recording, so the first listener stays in place. The recorder
     * gets twice bufferSize, which is four times the platform minimum, while each read asks for
     * only bufferSize.
     */
    public void start(AudioCaptureListener listener) {
        synchronized (lock) {
            if (recording) return;
            this.listener = listener;
            audioRecord = new AudioRecord(
                    MediaRecorder.AudioSource.MIC,
                    8000,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    bufferSize*2
            );
            audioRecord.startRecording();
            recording = true;
            mainHandler.post(() -> notifyStart());
            captureThread = new Thread(() -> captureLoop());
            captureThread.start();
        }
    }

    /**
     * Each loop blocks on the semaphore until the main thread has delivered the last frame,
     * because the same buffer array is filled again on the next read. notifyStop is posted once
     * whichever way the loop ends.
     */
    private void captureLoop() {
        byte[] buffer = new byte[bufferSize];
        Semaphore semaphore = new Semaphore(1);
        while (recording) {
            try {
                semaphore.acquire();
                synchronized (lock) {
                    // stop may have run while this thread waited on the semaphore; checking under
                    // the lock keeps the loop from reading a recorder that stop has released.
                    if (!recording) {
                        break;
                    }
                    int bytesRead = audioRecord.read(buffer, 0, bufferSize);
                    if (bytesRead < 0) {
                        //error
                        stop();
                        break;
                    }
                    mainHandler.post(() -> deliverFrame(buffer,semaphore));
                }
            } catch (InterruptedException e) {
                synchronized (lock) {
                    recording = false;
                }
                break;
            }
        }
        mainHandler.post(() -> notifyStop());
    }

    /**
     * The listener gets the shared buffer itself, not a copy, so it must finish with the data
     * before returning; the release lets captureLoop overwrite it.
     */
    private void deliverFrame(byte[] buffer, Semaphore semaphore) {
        listener.onData(buffer);
        semaphore.release();
    }

    /**
     * Releases the recorder and drops the references. The capture thread is not interrupted; it
     * exits on its own the next time it checks the flag.
     */
    public void stop() {
        synchronized (lock) {
            if (!recording) return;
            recording = false;
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
            captureThread = null;
        }
    }

}
