/*
 * Connects to a Roku by its address, typed by hand ("192.168.1.20" or "192.168.1.20:8060"). The
 * address is checked with the device-info query; a Roku that answers is stored like one chosen
 * in the device list and RokuMainActivity opens. An empty or unreachable address is refused with
 * a message.
 */
package com.talsator.all.remote.romote.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talsator.all.remote.control.R;

import app.remote.roku.common.tasks.CommandTask;
import app.remote.roku.common.tasks.TaskCallback;
import app.remote.roku.common.utils.ActionType;
import roku.api.core.CommandRequest;
import roku.api.model.DeviceResponse;
import roku.api.parser.ResponseParser;
import roku.api.request.DeviceInfoCommand;
import tv.remote.roku.core.discovery.NetworkScanner;
import tv.remote.roku.core.prefs.ConnectedDeviceStore;
import tv.remote.roku.core.prefs.DeviceIdStore;

public class ManualConnectionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_connection);
        final EditText addressText = findViewById(R.id.ip_address_text);
        findViewById(R.id.connect_button).setOnClickListener(v -> connect(addressText.getText().toString().trim()));
    }

    private void connect(final String address) {
        // This check runs before any request is built, so an empty field never starts a network
        // task.
        if (address.isEmpty()) {
            Toast.makeText(this, R.string.manual_connection_empty, Toast.LENGTH_LONG).show();
            return;
        }
        final String host = "http://" + address + (address.contains(":") ? "" : ":" + NetworkScanner.ROKU_PORT);
        CommandRequest request = new CommandRequest(new DeviceInfoCommand(host), new ResponseParser());
        new CommandTask(request, new TaskCallback() {
            public void onSuccess(ActionType actionType, CommandTask.TaskResult taskResult) {
                DeviceResponse device = (DeviceResponse) taskResult.response;
                // The host is set on the parsed device before it is stored, so the saved record
                // carries the same base address this check just reached.
                device.setHost(host);
                ConnectedDeviceStore.save(ManualConnectionActivity.this, device);
                DeviceIdStore.save(ManualConnectionActivity.this, device.getDeviceId());
                Intent intent = new Intent(ManualConnectionActivity.this, RokuMainActivity.class);
                String model = getIntent().getStringExtra("STRING_I_NEED");
                // A model passed to this activity wins; when it is absent or empty, the name the
                // Roku reported stands in.
                intent.putExtra("STRING_I_NEED", model == null || model.isEmpty() ? device.getName() : model);
                intent.putExtra("STRING_I_NEED_FOR_DEVICES", "roku");
                startActivity(intent);
            }

            // Every error the task reports ends here, and the message shows the address as typed,
            // without the scheme or the added port.
            public void onError(CommandTask.TaskResult taskResult) {
                Toast.makeText(ManualConnectionActivity.this,
                        getString(R.string.manual_connection_failed, address), Toast.LENGTH_LONG).show();
            }
        }).execute(ActionType.query_device_info);
    }
}
