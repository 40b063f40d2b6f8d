/*
 * Holds a fixed UUID, SERVICE_UUID, for other code to refer to.
 */
package com.talsator.all.remote.smarttvremotecontrol.remote;

import java.util.UUID;

public class RemoteUuids {

	public final static UUID SERVICE_UUID = UUID.fromString("CBBFE0E1-F7F3-4206-84E0-84CBB3D09DFC");
}
