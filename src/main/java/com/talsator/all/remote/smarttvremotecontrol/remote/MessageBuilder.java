/*
 * Builds the messages the phone sends to the TV. Every message is one frame: version byte 1, a
 * type byte, the payload length as 16-bit big-endian, then the payload (the same framing
 * PacketReader reads). Integers are big-endian; a string is a 0 byte, its UTF-8 length as int32,
 * then the bytes. Payloads by type:
 *   0 configure      int32 width, int32 height, float32 density
 *   2 key            int64 0, int32 action (0 down, 1 up), int32 Android key code
 *   3 motion         int32 action, int32 pointer count n, n × int32 pointer id, int32 frame count,
 *                    per frame int64 event time and n × (float32 x, float32 y)
 *   4 active         byte 1 or 0
 *  10 commit text    int32 new cursor position, string
 *  11 composing text int32 new cursor position, string
 *  12 move cursor    int32 old position, int32 new position
 *  13 editor action  int32 action
 *  20 voice request  empty
 *  21 audio start    int32 sample rate, int32 channel config, int32 encoding
 *  22 audio data     the PCM bytes
 *  23 audio stop     empty
 */
package com.talsator.all.remote.smarttvremotecontrol.remote;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class MessageBuilder {
    public static final byte VERSION = 1;
    public static final byte TYPE_CONFIGURE = 0;
    public static final byte TYPE_KEY = 2;
    public static final byte TYPE_MOTION = 3;
    public static final byte TYPE_ACTIVE = 4;
    public static final byte TYPE_COMMIT_TEXT = 10;
    public static final byte TYPE_COMPOSING_TEXT = 11;
    public static final byte TYPE_MOVE_CURSOR = 12;
    public static final byte TYPE_EDITOR_ACTION = 13;
    public static final byte TYPE_VOICE_REQUEST = 20;
    public static final byte TYPE_AUDIO_START = 21;
    public static final byte TYPE_AUDIO_DATA = 22;
    public static final byte TYPE_AUDIO_STOP = 23;

    private static ByteBuffer frame(byte type, int payloadLength) {
        ByteBuffer buffer = ByteBuffer.allocate(4 + payloadLength);
        buffer.put(VERSION).put(type).putShort((short) payloadLength);
        return buffer;
    }

    private static byte[] textMessage(byte type, CharSequence text, int position) {
        byte[] bytes = String.valueOf(text).getBytes(StandardCharsets.UTF_8);
        return frame(type, 9 + bytes.length).putInt(position).put((byte) 0).putInt(bytes.length).put(bytes).array();
    }

    public byte[] createConfigureMessage(int width, int height, float density) {
        return frame(TYPE_CONFIGURE, 12).putInt(width).putInt(height).putFloat(density).array();
    }

    public byte[] createKeyMessage(int keyCode, int action) {
        return frame(TYPE_KEY, 16).putLong(0L).putInt(action).putInt(keyCode).array();
    }

    public byte[] encodeMotion(int action, int[] pointerIds, PointerFrame[] frames) {
        int pointers = pointerIds.length;
        ByteBuffer buffer = frame(TYPE_MOTION, 12 + 4 * pointers + frames.length * (8 + 8 * pointers));
        buffer.putInt(action).putInt(pointers);
        for (int id : pointerIds) {
            buffer.putInt(id);
        }
        buffer.putInt(frames.length);
        for (PointerFrame pointerFrame : frames) {
            buffer.putLong(pointerFrame.timestamp);
            for (PointerFrame.ScaledPoint point : pointerFrame.points) {
                buffer.putFloat(point.x).putFloat(point.y);
            }
        }
        return buffer.array();
    }

    public byte[] createActiveMessage(boolean active) {
        return frame(TYPE_ACTIVE, 1).put((byte) (active ? 1 : 0)).array();
    }

    public byte[] createCommitTextMessage(CharSequence text, int newCursorPosition) {
        return textMessage(TYPE_COMMIT_TEXT, text, newCursorPosition);
    }

    public byte[] createComposingTextMessage(CharSequence text, int newCursorPosition) {
        return textMessage(TYPE_COMPOSING_TEXT, text, newCursorPosition);
    }

    public byte[] createMoveCursorMessage(int oldPosition, int newPosition) {
        return frame(TYPE_MOVE_CURSOR, 8).putInt(oldPosition).putInt(newPosition).array();
    }

    public byte[] createEditorActionMessage(int action) {
        return frame(TYPE_EDITOR_ACTION, 4).putInt(action).array();
    }

    public byte[] createVoiceRequestMessage() {
        return frame(TYPE_VOICE_REQUEST, 0).array();
    }

    public byte[] createAudioStartMessage(int sampleRate, int channelConfig, int encoding) {
        return frame(TYPE_AUDIO_START, 12).putInt(sampleRate).putInt(channelConfig).putInt(encoding).array();
    }

    /**
     * Copies the samples: the capture reuses its buffer for the next chunk.
     */
    public byte[] createAudioDataMessage(byte[] pcm) {
        return frame(TYPE_AUDIO_DATA, pcm.length).put(pcm).array();
    }

    public byte[] createAudioStopMessage() {
        return frame(TYPE_AUDIO_STOP, 0).array();
    }
}
