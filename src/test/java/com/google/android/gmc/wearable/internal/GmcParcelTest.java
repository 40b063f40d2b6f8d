/*
 * Checks that the wearable Parcelable types survive a write and a read through their CREATOR, that
 * the reader steps over an unknown field, and that the channel stream callback stub dispatches one
 * transaction code. roundTrip reads a value back from a parcel and proves the creator consumed
 * exactly the bytes written. assertSurvives then compares the marshalled bytes of the original and
 * the copy. Types holding a binder or file descriptor are checked field by field instead.
 */
package com.google.android.gmc.wearable.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.wearable.ConnectionConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The wearable parcels written and read back through their creators, and the stream callback stub. */
@RunWith(RobolectricTestRunner.class)
public class GmcParcelTest {
    /**
     * A sentinel int is written after the value; reading it straight after createFromParcel fails
     * if the creator read too few or too many bytes.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel p = Parcel.obtain();
        value.writeToParcel(p, 0);
        p.writeInt(0x5EED); // what follows the parcel must still be read in place
        p.setDataPosition(0);
        T read = creator.createFromParcel(p);
        assertEquals(0x5EED, p.readInt());
        p.recycle();
        return read;
    }

    private static byte[] bytes(Parcelable value) {
        Parcel p = Parcel.obtain();
        value.writeToParcel(p, 0);
        // Gives the raw parcel bytes for a byte-for-byte comparison; assertSurvives is used only
        // on types built here without binders or file descriptors, which marshall cannot write.
        byte[] bytes = p.marshall();
        p.recycle();
        return bytes;
    }

    /** Re-writing what was read gives the same bytes: every field id and value survived. */
    private static <T extends Parcelable> void assertSurvives(T value, Parcelable.Creator<T> creator) {
        assertArrayEquals(bytes(value), bytes(roundTrip(value, creator)));
    }

    @Test
    public void everyParcelReadsBackThroughItsCreator() throws Exception {
        ItemParcel item = roundTrip(new ItemParcel(7, new ItemDataParcel()), ItemParcel.CREATOR);
        assertEquals(7, item.code);
        assertTrue(item.item instanceof ItemDataParcel);
        // The null in the middle must come back as null in place, keeping the size at 3.
        ItemListParcel list = roundTrip(new ItemListParcel(3,
                Arrays.asList(new ItemDataParcel(), null, new ItemDataParcel())), ItemListParcel.CREATOR);
        assertEquals(3, list.code);
        assertEquals(3, list.items.size());
        assertNull(list.items.get(1));
        // A null node field reads back as null, not as an empty object.
        NodeInfoParcel node = roundTrip(new NodeInfoParcel(4, null), NodeInfoParcel.CREATOR);
        assertEquals(4, node.code);
        assertNull(node.node);
        // The array's null element must be encoded so that the re-written bytes still match.
        assertSurvives(new ConfigurationArrayParcel(2, new ConnectionConfiguration[] {new ConnectionConfiguration(), null}),
                ConfigurationArrayParcel.CREATOR);
        assertSurvives(new ConfigurationParcel(9, new ConnectionConfiguration()), ConfigurationParcel.CREATOR);
        assertSurvives(new IntFlagParcel(5, true), IntFlagParcel.CREATOR);
        assertSurvives(new IntAltFlagParcel(6, false), IntAltFlagParcel.CREATOR);
        assertSurvives(new IntTwoFlagParcel(8, true, false), IntTwoFlagParcel.CREATOR);

        IBinder binder = new Binder();
        IntentFilter filter = new IntentFilter("com.example.DATA");
        ListenerRegistration registration = roundTrip(
                new ListenerRegistration(binder, new IntentFilter[] {filter}, "com.example", "/path"),
                ListenerRegistration.CREATOR);
        // Within one process a local Binder read from a parcel is the same object that was
        // written, so identity holds.
        assertSame(binder, registration.binder);
        assertEquals("com.example.DATA", registration.filters[0].getAction(0));
        assertEquals("com.example", registration.packageName);
        assertEquals("/path", registration.path);

        ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
        DescriptorParcel descriptor = roundTrip(new DescriptorParcel(3, pipe[0]), DescriptorParcel.CREATOR);
        assertEquals(3, descriptor.code);
        // The read side gets a descriptor whose file descriptor is still valid after the round
        // trip.
        assertTrue(descriptor.descriptor.getFileDescriptor().valid());
    }

    @Test
    public void readerSkipsUnknownFields() {
        // A field id the creator does not know (a newer writer) is skipped.
        Parcel p = Parcel.obtain();
        int start = SafeParcelWriter.a(p);
        // The unknown id 9 is written before the known id 2, so the reader has to step over the
        // string to reach the int.
        SafeParcelWriter.p(p, 9, "added later", false);
        SafeParcelWriter.l(p, 2, 11);
        SafeParcelWriter.b(p, start);
        p.setDataPosition(0);
        // Marshalling exactly like IntFlagParcel(11, false) shows that 11 was taken from id 2,
        // nothing of id 9 was kept, and the flag stayed false.
        assertArrayEquals(bytes(new IntFlagParcel(11, false)), bytes(IntFlagParcel.CREATOR.createFromParcel(p)));
    }

    @Test
    public void channelStreamCallbacksStubDispatchesCodeTwo() throws Exception {
        List<String> updates = new ArrayList<>();
        ChannelStreamCallbacksStub stub = new ChannelStreamCallbacksStub() {
            @Override
            public void onStreamUpdate(int streamCode, int updateCode) {
                updates.add(streamCode + "/" + updateCode);
            }
        };
        Parcel data = Parcel.obtain();
        // The stub checks this interface token before reading arguments; the two ints then arrive
        // as streamCode 3 and updateCode 8.
        data.writeInterfaceToken("com.google.android.gmc.wearable.internal.IChannelStreamCallbacks");
        data.writeInt(3);
        data.writeInt(8);
        Parcel reply = Parcel.obtain();
        assertTrue(stub.transact(2, data, reply, 0));
        reply.setDataPosition(0);
        // Throws if the stub wrote an exception into the reply, so passing this line shows that
        // code 2 completed normally.
        reply.readException();
        data.setDataPosition(0);
        // The same data is sent again under code 5, which the stub does not handle: transact
        // returns false and no update is recorded.
        assertTrue(!stub.transact(5, data, Parcel.obtain(), 0));
        // Only the code 2 call reached onStreamUpdate.
        assertEquals(List.of("3/8"), updates);
    }
}
