/*
 * Adapts TCP client callbacks to a RemoteDevice.Listener presenter, tagging each event with the
 * host and posting it to the UI thread through host.runOnUiThread. Configure results are reported
 * to the host itself before the presenter hears of them. A voice start request starts audio
 * capture whose callbacks send start, data and stop messages built by the MessageBuilder
 * through the host and push recording events and a voice level to the presenter. All callbacks are
 * final, so subclasses cannot change this routing; status, flag and status-code callbacks do
 * nothing.
 */
package com.talsator.all.remote.smarttvremotecontrol.support.remote.core;

import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;

import com.talsator.all.remote.smarttvremotecontrol.remote.MessageBuilder;

public abstract class AbstractTcpClientListener implements TcpClientListener {
    private final RemoteHost host;
    private final RemoteDevice.Listener presenter;
    private final AudioCapture audioSource;
    private final MessageBuilder messageBuilder;
    /**
     * Running baseline of audio power, never reset, so it carries over between capture sessions;
     * it rises slowly and falls quickly, so loud chunks stand out as a ratio above it.
     */
    private float smoothedLevel = 0.75F;

    AbstractTcpClientListener(RemoteHost host, RemoteDevice.Listener presenter, AudioCapture audioSource, MessageBuilder messageBuilder) {
        this.host = host;
        this.presenter = presenter;
        this.audioSource = audioSource;
        this.messageBuilder = messageBuilder;
    }

    private void notifyStarted() {
        presenter.onStarted(host);
    }

    private void notifyStopped() {
        presenter.onStopped(host);
    }

    private void notifyError(Exception exception) {
        presenter.onError(host, exception);
    }

    private void notifyCompletions(CompletionInfo[] completions) {
        presenter.onCompletions(host, completions);
    }

    private void notifyConfigureFailed(int code) {
        presenter.onConfigureFailed(host, code);
    }

    private void notifyConfigured() {
        presenter.onConfigured(host);
    }

    private void notifyDisconnected() {
        presenter.onDisconnected(host);
    }

    private void notifyInputStarted(EditorInfo editorInfo, boolean restarting) {
        presenter.onInputStarted(host, editorInfo, restarting);
    }

    private void notifyFailed() {
        presenter.onFailed(host);
    }

    private void notifyIdle() {
        presenter.onIdle(host);
    }

    @Override
    public final void onConfigureSuccess(int code, String description) {
        // The host is told synchronously on the calling thread, before the presenter notification
        // is queued.
        this.host.onConfigureSuccess(code, description);
        this.host.runOnUiThread(() -> notifyConfigured());
    }

    @Override
    public final void onStatusByte(byte value) {
    }

    @Override
    public final void onConfigureFailed(int code) {
        // Unlike onConfigureSuccess, the host gets no code here; only the presenter receives it.
        host.onConfigureFailed();
        host.runOnUiThread(() -> notifyConfigureFailed(code));
    }

    @Override
    public final void onError(Exception exception) {
        host.runOnUiThread(() -> notifyError(exception));
    }

    @Override
    public final void onInputStarted(EditorInfo editorInfo, boolean restarting) {
        host.runOnUiThread(() -> notifyInputStarted(editorInfo, restarting));
    }

    @Override
    public final void onStartVoice() {
        // Each voice start registers a new anonymous listener, and every presenter call it makes
        // is re-posted to the UI thread through the host.
        this.audioSource.start(new AudioCapture.AudioCaptureListener() {

            private void notifyLevel(int level) {
                presenter.onVoiceLevel(host, level);
            }

            private void notifyRecordingStarted() {
                presenter.onRecordingStarted(host);
            }

            private void notifyRecordingStopped() {
                presenter.onRecordingStopped(host);
            }

            @Override
            public void onData(byte[] data) {
                // Every chunk is sent to the host unchanged before its level is measured.
                host.sendMessage(messageBuilder.createAudioDataMessage(data));
                float power = AudioLevels.computePower(data, 0, data.length);
                // Upward moves use weight 0.001 and downward moves 0.05: with a baseline of 1.0,
                // power 2.0 gives 1.001 while power 0.0 gives 0.95.
                if (smoothedLevel < power) {
                    smoothedLevel = 0.999F * smoothedLevel + 0.001F * power;
                } else {
                    smoothedLevel = 0.95F * smoothedLevel + 0.05F * power;
                }

                // Level of this chunk in decibels relative to the baseline, e.g. power 10 over
                // baseline 1 gives 10 dB; a non-positive baseline or a ratio at or below 1e-6 (-60
                // dB) yields the floor of -120.
                float decibels = smoothedLevel > 0.0D && power / smoothedLevel > 1.0E-6D ? 10.0F * (float) Math.log10(power / smoothedLevel) : -120.0F;
                int level = AudioLevels.toLevel(decibels);
                host.runOnUiThread(() -> notifyLevel(level));

            }

            @Override
            public void onStop() {
                // The stop message goes out before the presenter is told recording stopped.
                host.sendMessage(messageBuilder.createAudioStopMessage());
                host.runOnUiThread(() -> notifyRecordingStopped());
            }

            @Override
            public void onStart(int sampleRate, int channelConfig, int encoding) {
                // The three start parameters are passed to the message builder as given.
                host.sendMessage(messageBuilder.createAudioStartMessage(sampleRate, channelConfig, encoding));
                host.runOnUiThread(() -> notifyRecordingStarted());
            }
        });
    }

    @Override
    public final void onStarted() {
        host.runOnUiThread(() -> notifyStarted());
    }

    @Override
    public final void onCompletions(CompletionInfo[] completions) {
        host.runOnUiThread(() -> notifyCompletions(completions));
    }

    @Override
    public final void onStopped() {
        host.runOnUiThread(() -> notifyStopped());
    }

    @Override
    public final void onIdle() {
        host.runOnUiThread(() -> notifyIdle());
    }

    @Override
    public final void onStopVoice() {
        // Sends nothing itself; the audio stop message is only sent from the capture listener's
        // onStop.
        this.audioSource.stop();
    }

    @Override
    public final void onStatusCode(int code) {
    }

    @Override
    public final void onDisconnected() {
        host.runOnUiThread(() -> notifyDisconnected());
    }

    @Override
    public final void onFailed(Exception exception) {
        // The exception is dropped: the presenter's onFailed receives only the host, unlike
        // onError, which passes the exception on.
        host.runOnUiThread(() -> notifyFailed());
    }

    @Override
    public final void onFlagByte(byte value) {
    }
}
