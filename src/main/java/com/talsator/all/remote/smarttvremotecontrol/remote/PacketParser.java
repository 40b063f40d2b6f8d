/*
 * Decodes the TV's messages (header: version, type, 16-bit big-endian payload length; strings as
 * PacketReader reads them) and calls the InputEventListener. Payloads by type:
 *   7 configure success  int32 code, string description
 *   8 configure failed   int32 code
 *  30 input started      byte restarting (0/1), int32 input type, int32 IME options, string hint
 *  31 input closed       empty
 *  32 completions        int32 count, count × (int32 position, string text)
 *  40 start voice        empty
 *  41 stop voice         empty
 * parse returns 0, or -1 for a packet shorter than its header or its declared length, -2 for an
 * unknown type, -3 for a payload that ends early.
 */
package com.talsator.all.remote.smarttvremotecontrol.remote;

import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class PacketParser extends PacketReader {
    public static final byte TYPE_CONFIGURE_SUCCESS = 7;
    public static final byte TYPE_CONFIGURE_FAILED = 8;
    public static final byte TYPE_INPUT_STARTED = 30;
    public static final byte TYPE_INPUT_CLOSED = 31;
    public static final byte TYPE_COMPLETIONS = 32;
    public static final byte TYPE_START_VOICE = 40;
    public static final byte TYPE_STOP_VOICE = 41;

    private final InputEventListener listener;

    public PacketParser(InputEventListener listener) {
        this.listener = listener;
    }

    public int parse(byte[] packet) {
        if (packet.length < 4) {
            return -1;
        }
        int payloadLength = (packet[2] & 0xff) << 8 | (packet[3] & 0xff);
        if (packet.length < 4 + payloadLength) {
            return -1;
        }
        ByteBuffer payload = ByteBuffer.wrap(packet, 4, payloadLength);
        try {
            switch (packet[1]) {
                case TYPE_CONFIGURE_SUCCESS: {
                    int code = payload.getInt();
                    listener.onConfigureSuccess(code, readString(payload));
                    return 0;
                }
                case TYPE_CONFIGURE_FAILED:
                    listener.onConfigureFailed(payload.getInt());
                    return 0;
                case TYPE_INPUT_STARTED: {
                    boolean restarting = payload.get() != 0;
                    EditorInfo editorInfo = new EditorInfo();
                    editorInfo.inputType = payload.getInt();
                    editorInfo.imeOptions = payload.getInt();
                    editorInfo.hintText = readCharSequence(payload);
                    listener.onInputStarted(editorInfo, restarting);
                    return 0;
                }
                case TYPE_INPUT_CLOSED:
                    listener.onInputClosed();
                    return 0;
                case TYPE_COMPLETIONS: {
                    int count = payload.getInt();
                    if (count < 0 || count > payload.remaining()) {
                        return -3;
                    }
                    CompletionInfo[] completions = new CompletionInfo[count];
                    for (int i = 0; i < count; i++) {
                        int position = payload.getInt();
                        completions[i] = new CompletionInfo(i, position, readCharSequence(payload));
                    }
                    listener.onCompletionsReceived(completions);
                    return 0;
                }
                case TYPE_START_VOICE:
                    listener.onStartVoice();
                    return 0;
                case TYPE_STOP_VOICE:
                    listener.onStopVoice();
                    return 0;
                default:
                    return -2;
            }
        } catch (BufferUnderflowException e) {
            return -3;
        }
    }
}
