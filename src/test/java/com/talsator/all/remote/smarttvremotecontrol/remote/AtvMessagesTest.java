/*
 * Tests the wire format on its own, with no TV or activity involved. It covers PacketParser
 * decoding frames into InputEventListener callbacks, MessageBuilder encoding key, motion and audio
 * frames, and PairingSecret turning two public keys and a PIN into a shared value. Every frame
 * here has a four-byte header: a leading byte 1, a type byte and a big-endian 16-bit payload
 * length, followed by the payload. The parser returns 0 on success and a negative code on
 * rejection. The listener appends one string per callback to events, so each test checks both the
 * return codes and the exact order of callbacks.
 */
package com.talsator.all.remote.smarttvremotecontrol.remote;

import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class AtvMessagesTest {

    /**
     * JUnit creates a new test object for each method, so every test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Only some callbacks record their arguments. The completions entry reads index 1, so the
     * completions test must send at least two entries.
     */
    private final PacketParser parser = new PacketParser(new InputEventListener() {
        public void onButtonPressed(byte key) { events.add("pressed"); }
        public void onButtonReleased(byte key) { events.add("released"); }
        public void onInputOpened() { events.add("opened"); }
        public void onInputStarted(EditorInfo editorInfo, boolean restarting) {
            events.add("input " + editorInfo.inputType + " " + editorInfo.hintText + " " + restarting);
        }
        public void onInputClosed() { events.add("closed"); }
        public void onCompletionsReceived(CompletionInfo[] completions) {
            events.add("completions " + completions.length + " " + completions[1].getText() + " " + completions[1].getPosition());
        }
        public void onCursorMoved(int steps) { events.add("cursor"); }
        public void onClearText() { events.add("clear"); }
        public void onTextReceived(String text) { events.add("text"); }
        public void onPrivateCommand(int what, String data) { events.add("private"); }
        public void onButtonHeld(byte key) { events.add("held"); }
        public void onConfigureSuccess(int code, String description) { events.add("configured " + code + " " + description); }
        public void onConfigureFailed(int code) { events.add("configure failed " + code); }
        public void onStartVoice() { events.add("start voice"); }
        public void onStopVoice() { events.add("stop voice"); }
    });

    /**
     * Each int is cut to its low byte, so 0x7f stays 127 and 255 becomes -1 in the payload.
     */
    private static byte[] packet(int type, int... values) {
        byte[] payload = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            payload[i] = (byte) values[i];
        }
        return packet(type, payload);
    }

    /**
     * ByteBuffer writes big-endian by default, so a two-byte payload yields 01, the type, 00 02,
     * then the two payload bytes.
     */
    private static byte[] packet(int type, byte[] payload) {
        return ByteBuffer.allocate(4 + payload.length).put((byte) 1).put((byte) type)
                .putShort((short) payload.length).put(payload).array();
    }

    @Test
    public void tvMessagesParseIntoEvents() {
        // The configure-success payload is an int code 0, one byte, an int length 2 and the text
        // "ok", 11 bytes in all, and it must yield "configured 0 ok".
        byte[] ok = ByteBuffer.allocate(4 + 1 + 4 + 2).putInt(0).put((byte) 0).putInt(2).put("ok".getBytes()).array();
        assertEquals(0, parser.parse(packet(PacketParser.TYPE_CONFIGURE_SUCCESS, ok)));
        // The input-started payload ends in a length-prefixed hint "abc". The expected event shows
        // inputType 1, that hint and restarting true.
        byte[] input = ByteBuffer.allocate(1 + 4 + 4 + 1 + 4 + 3).put((byte) 1).putInt(1).putInt(0)
                .put((byte) 0).putInt(3).put("abc".getBytes()).array();
        assertEquals(0, parser.parse(packet(PacketParser.TYPE_INPUT_STARTED, input)));
        // The completions payload is a count of 2, then for each entry an int, a byte and a
        // length-prefixed one-letter text. The second entry's int 7 must come back as its
        // position.
        byte[] words = ByteBuffer.allocate(4 + 2 * (4 + 5 + 1)).putInt(2).putInt(0).put((byte) 0).putInt(1).put((byte) 'a')
                .putInt(7).put((byte) 0).putInt(1).put((byte) 'b').array();
        assertEquals(0, parser.parse(packet(PacketParser.TYPE_COMPLETIONS, words)));
        // The four payload bytes form the big-endian int 5, reported as the failure code.
        assertEquals(0, parser.parse(packet(PacketParser.TYPE_CONFIGURE_FAILED, 0, 0, 0, 5)));
        assertEquals(0, parser.parse(packet(PacketParser.TYPE_START_VOICE)));
        assertEquals(0, parser.parse(packet(PacketParser.TYPE_STOP_VOICE)));
        assertEquals(0, parser.parse(packet(PacketParser.TYPE_INPUT_CLOSED)));
        assertEquals(List.of("configured 0 ok", "input 1 abc true", "completions 2 b 7", "configure failed 5",
                "start voice", "stop voice", "closed"), events);
    }

    @Test
    public void malformedPacketsAreRejected() {
        // -1 means the header is incomplete, or the declared length (9 in the second case) exceeds
        // the bytes that follow (1).
        assertEquals(-1, parser.parse(new byte[]{1, 7}));
        assertEquals(-1, parser.parse(new byte[]{1, 7, 0, 9, 0}));
        // -2 is for an unknown type and is returned even with an empty payload.
        assertEquals(-2, parser.parse(packet(99)));
        // -3 covers a payload too short for its fields, and inner length or count fields of
        // 0x7F000000 that run far past the end of the payload.
        assertEquals(-3, parser.parse(packet(PacketParser.TYPE_CONFIGURE_SUCCESS, 0, 0)));
        assertEquals(-3, parser.parse(packet(PacketParser.TYPE_CONFIGURE_SUCCESS, 0, 0, 0, 0, 0, 0x7f, 0, 0, 0)));
        assertEquals(-3, parser.parse(packet(PacketParser.TYPE_COMPLETIONS, 0x7f, 0, 0, 0)));
        // No rejected frame may fire any callback, not even part of one.
        assertEquals(List.of(), events);
    }

    @Test
    public void builderFramesCarryTheirLengthAndCopyAudio() {
        MessageBuilder builder = new MessageBuilder();
        // The key frame's header declares 16 payload bytes: a long 0, an int 1 from the second
        // argument, and keycode 19.
        ByteBuffer key = ByteBuffer.wrap(builder.createKeyMessage(19, 1));
        assertEquals(1, key.get());
        assertEquals(MessageBuilder.TYPE_KEY, key.get());
        assertEquals(16, key.getShort());
        assertEquals(0L, key.getLong());
        assertEquals(1, key.getInt());
        assertEquals(19, key.getInt());
        ByteBuffer motion = ByteBuffer.wrap(builder.encodeMotion(2, new int[]{0, 1}, new PointerFrame[]{
                new PointerFrame(5, new PointerFrame.ScaledPoint[]{
                        new PointerFrame.ScaledPoint(4, 8, 2), new PointerFrame.ScaledPoint(6, 2, 2)})}));
        // The length field must equal the buffer size minus the four-byte header. The reads after
        // it pin the order of the leading fields, including the long 5 and the floats 2 and 4 from
        // the first point.
        assertEquals(motion.capacity() - 4, motion.getShort(2));
        motion.position(4);
        assertEquals(2, motion.getInt());
        assertEquals(2, motion.getInt());
        motion.getInt();
        assertEquals(1, motion.getInt());
        assertEquals(1, motion.getInt());
        assertEquals(5L, motion.getLong());
        assertEquals(2f, motion.getFloat(), 0f);
        assertEquals(4f, motion.getFloat(), 0f);
        byte[] pcm = {1, 2, 3, 4};
        byte[] data = builder.createAudioDataMessage(pcm);
        // Changing pcm after the frame is built must not alter the frame. data[3] is the low byte
        // of the payload length 4, and data[4] must still be the original first sample, 1.
        pcm[0] = 9;
        assertEquals(1, data[4]);
        assertEquals(4, data[3]);
    }

    @Test
    public void pairingSecretNeedsTheRightPin() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair phone = generator.generateKeyPair();
        KeyPair tv = generator.generateKeyPair();
        // pinFor derives a PIN from both public keys and the byte 0x3c. fromPin must rebuild the
        // same hash from that PIN and accept it in lower case.
        String pin = PairingSecret.pinFor(phone.getPublic(), tv.getPublic(), (byte) 0x3c);
        assertArrayEquals(PairingSecret.hash(phone.getPublic(), tv.getPublic(), (byte) 0x3c),
                PairingSecret.fromPin(phone.getPublic(), tv.getPublic(), pin.toLowerCase()));
        // This is the same one-byte bump of the leading hex pair used in the connection tests, and
        // fromPin must reject it with null.
        String wrongCheck = String.format("%02X", (Integer.parseInt(pin.substring(0, 2), 16) + 1) & 0xff) + pin.substring(2);
        assertNull(PairingSecret.fromPin(phone.getPublic(), tv.getPublic(), wrongCheck));
        // The same PIN for another TV's certificate is wrong too (unless its check byte matches by chance).
        KeyPair other = generator.generateKeyPair();
        byte[] forOther = PairingSecret.fromPin(phone.getPublic(), other.getPublic(), pin);
        // A different TV key can still pass by chance. When it does, the first byte of the result
        // must equal the first byte of the hash for that key pair.
        if (forOther != null) {
            assertEquals(PairingSecret.hash(phone.getPublic(), other.getPublic(), (byte) 0x3c)[0], forOther[0]);
        }
        // A too-short PIN and a PIN that is not hex both give null rather than an exception.
        assertNull(PairingSecret.fromPin(phone.getPublic(), tv.getPublic(), "12"));
        assertNull(PairingSecret.fromPin(phone.getPublic(), tv.getPublic(), "GHIJ"));
    }
}
