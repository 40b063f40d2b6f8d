/*
 * Reads length-prefixed packets from a stream into a caller's buffer and decodes strings from a
 * ByteBuffer. readPacket uses readFully first for a 4-byte header, whose bytes 2 and 3 hold a
 * big-endian payload length, and then for the payload. The return value -5 signals end of stream
 * or a read error, and -2 signals a buffer that is too small.
 */
package com.talsator.all.remote.smarttvremotecontrol.remote;

import java.io.IOException;
import java.io.InputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public abstract class PacketReader {
    static CharSequence readCharSequence(ByteBuffer byteBuffer) {
        // A leading byte other than 0 means no string and gives null; otherwise a 4-byte length
        // and that many bytes follow.
        if (byteBuffer.get() != 0) {
            return null;
        }
        int length = byteBuffer.getInt();
        // The length is checked before allocating, so a negative or oversized value throws instead
        // of over-reading.
        if (length < 0 || length > byteBuffer.remaining()) {
            throw new BufferUnderflowException();
        }
        byte[] bytes = new byte[length];
        byteBuffer.get(bytes, 0, length);
        // Bytes are decoded with the platform default charset.
        return new String(bytes);
    }

    static String readString(ByteBuffer byteBuffer) {
        CharSequence text = readCharSequence(byteBuffer);
        return text == null ? null : text.toString();
    }

    // Returns the number of bytes read, or -5 when the stream has ended or a read fails
    private static int readFully(InputStream inputStream, byte[] buffer, int offset, int count) {
        int total = 0;
        int remaining = count;
        while (total < count) {
            try {
                int read = inputStream.read(buffer, offset + total, remaining);
                if (read < 0) {
                    return -5;
                }
                total += read;
                remaining -= read;
            } catch (IOException e) {
                e.printStackTrace();
                return -5;
            }
        }
        return total;
    }

    // Reads a 4-byte header followed by its payload; returns the packet length,
    // -5 when the stream has ended, or -2 when the buffer is too small
    public static int readPacket(InputStream inputStream, byte[] buffer) {
        if (buffer.length < 4) {
            return -2;
        }
        if (-5 == readFully(inputStream, buffer, 0, 4)) {
            return -5;
        }
        // For example, header bytes 2 and 3 of 0x01 and 0x02 give a payload of 258 and a packet
        // length of 262.
        int payloadLength = (buffer[2] & 255) << 8 | (buffer[3] & 255);
        int length = buffer.length;
        int packetLength = payloadLength + 4;
        boolean tooSmall = false;
        if (length < packetLength) {
            tooSmall = true;
            // The payload is still read into a temporary array, which keeps the stream aligned on
            // the next header, but the caller gets -2 and not the data.
            buffer = new byte[packetLength];
        }
        if (-5 == readFully(inputStream, buffer, 4, payloadLength)) {
            return -5;
        }
        return tooSmall ? -2 : packetLength;
    }
}
