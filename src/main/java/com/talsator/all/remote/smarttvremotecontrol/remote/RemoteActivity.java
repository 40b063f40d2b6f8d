/*
 * Hosts the TV remote flow, moving between a hub list, a connection screen, a pairing screen and
 * the remote screen as a bound ClientListenerService reports its state. Picking a hub starts and
 * binds the service, and the service then reports back through clientListener. Each state change
 * goes through updateUIState, which switches screens only while the activity is resumed. The first
 * time the remote screen opens, the fragment name is saved to a local table and an in-app review
 * is scheduled. onPause unbinds and stops the service, and onResume restarts it if a reference is
 * still held.
 */
package com.talsator.all.remote.smarttvremotecontrol.remote;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.talsator.all.remote.control.AppRater;
import com.talsator.all.remote.control.MainActivity;
import com.talsator.all.remote.control.R;
import com.talsator.all.remote.smarttvremotecontrol.support.remote.core.RemoteDevice;
import app.data.local.db.DatabaseHelper;
import app.remote.androidtv.client.hub.devices.model.DeviceInfo;
import app.remote.hub.HubListFragment;
import app.remote.hub.PairingFragment;

/**
 * Also receives hub-selection callbacks from HubListFragment and PIN or cancel callbacks from
 * PairingFragment, and passes them on to clientService.
 */
public class RemoteActivity extends FragmentActivity implements HubListFragment.OnSelectListener, PairingFragment.OnPairingListener {
    /**
     * Created in onCreate and used only on the first of two back presses.
     */
    AppRater appRater;

    /**
     * dbHelper, database and cursor are replaced on every call to hasSavedFragment and
     * saveFragmentMenu, and each call closes the database before it returns.
     */
    public DatabaseHelper dbHelper;

    SQLiteDatabase database;
    Cursor cursor;

    Intent launchIntent;
    /**
     * Set true in onResume and false in onPause. While it is false, updateUIState switches no
     * screens and pairing requests are cancelled, not shown.
     */
    private boolean resumed = false;
    /**
     * Taken from the launch extras and compared with the remote_fragment column to decide whether
     * a row already exists.
     */
    String fragmentName = "";
    String devicesName = "";
    /**
     * serviceBound stops startClient binding twice. serviceStarted tells onPause whether there is
     * a started service to stop.
     */
    Boolean serviceBound = false, serviceStarted = false;
    /**
     * Registered with the service in onServiceConnected. Each UI callback checks remoteFragment
     * first, because the remote screen is created only once a connection reaches CONNECTED.
     */
    public ClientListenerService.ClientListener clientListener = new ClientListenerService.ClientListener() {
        @Override
        public void onCompletionInfo(RemoteDevice device, CompletionInfo[] completions) {
            Log.v(">>>>>>", "onCompletionInfo");
            if (remoteFragment != null) {
                remoteFragment.displayCompletions(completions);
            }
        }

        @Override
        public void onConfigureFailure(RemoteDevice device, int errorCode) {
            Log.v(">>>>>>", "onConfigureFailure");

        }

        @Override
        public void onConfigureSuccess(RemoteDevice device) {
            Log.v(">>>>>>", "onConfigureSuccess");
            // The service is set active only when configuration has succeeded and the activity is
            // resumed. The CONNECTED branch of updateUIState checks the same two flags, so
            // whichever event comes last is the one that activates it.
            configured = true;
            if (resumed) {
                clientService.setActive(true);
            }
        }

        @Override
        public void onConnectFailed(RemoteDevice device) {
            updateUIState(ClientListenerService.ConnectionState.DISCONNECTED);
            Log.v(">>>>>>on", "onConnectFailed");
        }

        @Override
        public void onConnected(RemoteDevice device) {
            updateUIState(ClientListenerService.ConnectionState.CONNECTED);
        }

        @Override
        public void onConnecting(RemoteDevice device) {
            // Cleared on every new attempt and on disconnect, so a configuration from an earlier
            // connection never lets CONNECTED activate the service.
            configured = false;
            updateUIState(ClientListenerService.ConnectionState.CONNECTING);


        }

        @Override
        public void onDisconnected(RemoteDevice device) {
            configured = false;
            updateUIState(ClientListenerService.ConnectionState.DISCONNECTED);
            Log.v(">>>>>>on", "onDisconnected");
        }

        @Override
        public void onException(RemoteDevice device, Exception e) {

        }

        @Override
        public void onHideIme(RemoteDevice device) {
            Log.v(">>>>>>", "onHideIme");
            if (remoteFragment != null) {
                remoteFragment.hideKeyboard();
            }
        }

        @Override
        public void onPairingRequired(RemoteDevice device) {
            // When visible, shows the PIN screen and toggles the soft keyboard so the user can
            // type the code. In the background, the stored device is cleared and pairing is
            // cancelled so nothing waits on input that can't arrive.
            if (resumed) {
                showPairingFragment();
                toggleKeyboard();
                Log.v(">>>>>>on", "onPairingRequired");
            } else {
                ConnectionProvider.setDevice(RemoteActivity.this, null);
                clientService.cancelPairing();
            }
        }

        @Override
        public void onShowIme(RemoteDevice device, EditorInfo editorInfo, boolean restarting) {
            Log.v(">>>>>>on", "onShowIme");
            if (remoteFragment != null) {
                remoteFragment.showKeyboard(editorInfo, restarting);
            }
        }

        @Override
        public void onStartVoice(RemoteDevice device) {
            Log.v(">>>>>>", "onStartVoice");
            if (remoteFragment != null) {
                remoteFragment.toggleVoiceInput(false);
            }

        }

        @Override
        public void onStopVoice(RemoteDevice device) {
            Log.v(">>>>>>", "onStopVoice");
            if (remoteFragment != null) {
                remoteFragment.stopVoiceAnimation();
            }

        }

        @Override
        public void onVoiceSoundLevel(RemoteDevice device, int soundLevel) {
            Log.v(">>>>>>", "onVoiceSoundLevel");
            if (remoteFragment != null) {
                remoteFragment.setMicLevel(soundLevel);
            }
        }
    };
    private ReviewManager reviewManager;

    private ReviewInfo reviewInfo;
    private ConnectionFragment connectionFragment;
    /**
     * Null until onServiceConnected runs. onPinSubmitted, onPairingCancelled and
     * cancelOrDisconnect call it without a null check, so they must only run after the bind has
     * finished.
     */
    private ClientListenerService clientService = null;
    private boolean clientReady;
    private boolean configured = false;
    private boolean showConnection = false;
    /**
     * The screen now shown. The show methods compare against it so that a repeated request for the
     * same screen does nothing.
     */
    private Fragment currentFragment = null;
    private HubListFragment hubListFragment = null;
    private PairingFragment pairingFragment = null;
    private RemoteFragment2 remoteFragment = null;
    /**
     * Connects the activity to the service binder and keeps clientService, serviceBound and the
     * remote fragment's service reference in step.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            Log.v(">>>>>>", "onServiceConnected");

            // The cast assumes the binder is the in-process LocalBinder that ClientListenerService
            // returns.
            clientService = ((ClientListenerService.LocalBinder) service).getService();
            clientService.setClientListener(clientListener);

            serviceBound = true;
            if (remoteFragment != null) {
                remoteFragment.setClientService(clientService);
            }
            // Brings the screens up to date with the service's current state, since the service
            // may already be connected when the bind completes.
            updateUIState(clientService.getConnectionState());
            clientReady = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // Clears only the references. The screen stays as it is until another state change
            // arrives.
            clientService = null;
            serviceBound = false;
            if (remoteFragment != null) {
                remoteFragment.setClientService(null);
            }
        }
    };
    private Intent serviceIntent;


    /**
     * Starts the service so it exists apart from this binding, then binds so callbacks arrive. The
     * serviceBound check stops a second bind when onResume calls this again.
     */
    private void startClient() {
        Log.v(">>>>>>startClient", "check");
        serviceIntent = new Intent(this, ClientListenerService.class);
        serviceStarted = true;
        this.startService(serviceIntent);
        if (!serviceBound) {
            Log.v(">>>>>>startClient", "check" + serviceBound);
            this.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * currentFragment is recorded before the transaction is built, so a show call made straight
     * afterwards already sees the new screen.
     */
    private void switchFragment(Fragment fragment) {
        Log.v(">>>>>>", "switchFragment");
        currentFragment = fragment;
        Log.v(">>>>>>", "switchFragment" + fragment);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(com.google.android.material.R.id.chip2, currentFragment);
        ft.commit();
        // Asks for the options menu to be rebuilt for the new screen.
        invalidateOptionsMenu();
    }

    /**
     * Maps a connection state to a screen. For example, DISCONNECTED while the pairing screen is
     * shown goes back to the hub list, but DISCONNECTED while the remote screen is shown goes to
     * the connection screen.
     */
    private void updateUIState(ClientListenerService.ConnectionState state) {
        Log.v(">>>>>>", "updateUIState");
        if (this.resumed) {
            switch (state) {
                case DISCONNECTED: {
                    // A disconnect during pairing or connecting means the attempt ended, so the
                    // user is sent back to choose a hub.
                    if (currentFragment instanceof PairingFragment || currentFragment instanceof ConnectionFragment) {
                        showHubListFragment();
                    } else {
                        showConnectionFragment();
                    }
                    break;
                }
                case CONNECTED: {
                    showRemoteFragment();
                    if (resumed && configured) {
                        clientService.setActive(true);
                    }

                    if (showConnection) {
                        showConnectionFragment();
                        break;
                    }
                    break;
                }
                // CONNECTING and any other state show the connection screen.
                default: {
                    showConnectionFragment();
                }
            }
        }
    }

    /**
     * Adds one row to fragment_menu_name that holds fragmentName, with the device column always
     * set to android. The only caller first checks hasSavedFragment, which keeps duplicate rows
     * out.
     */
    private void saveFragmentMenu() {
        dbHelper = new DatabaseHelper(this);
        database = dbHelper.getWritableDatabase();

        cursor = database.query("fragment_menu_name", new String[]{"_id", "remote_fragment", "device"},
                "_ID", null, null, null, null);
        ContentValues cv = new ContentValues();
        cv.put("remote_fragment", fragmentName);
        cv.put("device", "android");
        database.insert("fragment_menu_name", null, cv);

        cursor.close();
        database.close();
    }

    /**
     * Each show method creates its fragment once, reuses it afterwards, and does nothing if that
     * fragment type is already current.
     */
    private void showConnectionFragment() {
        Log.v(">>>>>>", "createAndShowConnectionFragment");
        if (!(currentFragment instanceof ConnectionFragment)) {
            if (connectionFragment == null) {
                connectionFragment = new ConnectionFragment();
            }
            switchFragment(connectionFragment);
        }
    }

    private void showHubListFragment() {
        Log.v(">>>>>>create", "createAndShowHubListFragment");
        if (!(currentFragment instanceof HubListFragment)) {
            if (hubListFragment == null) {
                hubListFragment = new HubListFragment();
                Log.v(">>>>>>createA", "createAndShowHubListFragment ");
            }
            switchFragment(hubListFragment);
        }
    }

    private void showPairingFragment() {
        Log.v(">>>>>>create", "createAndShowPairingFragment");
        if (!(currentFragment instanceof PairingFragment)) {
            if (pairingFragment == null) {
                Log.v(">>>>>>createssss", "" + currentFragment);
                pairingFragment = new PairingFragment();
            }
            switchFragment(pairingFragment);
        }
    }

    /**
     * The first call, when remoteFragment is null, also sets up the review flow. Later calls only
     * reattach the existing fragment.
     */
    private void showRemoteFragment() {
        Log.v(">>>>>>", "createAndShowRemoteFragment");
        if (!(currentFragment instanceof RemoteFragment2)) {
            if (remoteFragment == null) {
                remoteFragment = new RemoteFragment2();
//                In-App Review Implementation
                reviewManager = ReviewManagerFactory.create(this);
                reviewManager.requestReviewFlow().addOnCompleteListener(task -> onReviewTaskComplete(task));

                // The total time is 10000 ms and the tick interval is longer than that, so only
                // onFinish matters: it asks for a review 10 seconds after the remote screen first
                // opens.
                new CountDownTimer(10000, 200000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        // Any exception from requestReview is swallowed, including the case where
                        // reviewInfo was never set.
                        try {
                            requestReview();
                        } catch (Exception ex) {
                        }

                    }
                }.start();


            }
            // The reference may still be null here. onServiceConnected sets it on the fragment
            // again once the bind completes.
            remoteFragment.setClientService(clientService);
            // Hides the navigation bar in sticky immersive mode: a swipe shows it briefly, then it
            // hides again.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

            boolean savedFragment = hasSavedFragment();
            SharedPreferences preferences = getSharedPreferences("Activity", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            // A row is written only when no row matches fragmentName and devicesName is non-null.
            if (!savedFragment) {
                if (devicesName != null) {
                    saveFragmentMenu();
                }
            }
            switchFragment(remoteFragment);
        }
    }

    /**
     * reviewInfo stays null unless this callback stores the result, and requestReview uses
     * whatever value is there.
     */
    private void onReviewTaskComplete(com.google.android.gms.tasks.Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            Log.v(">>>>>>" + "myTag", "Review can be requested");
            reviewInfo = task.getResult();
        }
    }

    public void requestReview() {
        reviewManager.launchReviewFlow(RemoteActivity.this, reviewInfo)
                .addOnCompleteListener(task -> Log.v(">>>>>>myTag", "Review process completed"));
    }


    /**
     * toggleSoftInput with SHOW_FORCED shows the keyboard if it is hidden and hides it if it is
     * shown. It is called when pairing starts.
     */
    public void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    @Override
    public void onHubsChanged() {
        Log.v(">>>>>>", "onDevicesUpdated");

    }

    /**
     * The chosen device is stored before the service starts. The UI moves to the connection screen
     * before any callback arrives.
     */
    @Override
    public void onHubSelected(DeviceInfo hub) {
        ConnectionProvider.setDevice(this, hub);
        Log.v(">>>>>>onDevice", "onDeviceSelected");
        updateUIState(ClientListenerService.ConnectionState.CONNECTING);
        startClient();
    }

    @Override
    public void onPinSubmitted(String pin) {
        Log.v(">>>>>>", "onPairingCompleted");
        clientService.submitPin(pin);

    }

    @Override
    public void onNoWifi() {

        Log.v(">>>>>>", "onNoConnectivity");
    }

    @Override
    public void onPairingCancelled() {
        Log.v(">>>>>>onPairing", "onPairingCancelled" + clientService);

        clientService.cancelPairing();
    }

    @Override
    public void onNoHubs() {
        Log.v(">>>>>>", "onNoDevices");
    }

    /**
     * Returns true as soon as a row's remote_fragment equals fragmentName, and false if no row
     * matches or the table is empty.
     */
    public boolean hasSavedFragment() {
        dbHelper = new DatabaseHelper(this);
        database = dbHelper.getReadableDatabase();
        cursor = database.query("fragment_menu_name", new String[]{"_id", "remote_fragment", "device"},
                "_ID", null, null, null, null);
        boolean found = false;
        // The found condition stops the scan at the first match.
        while (cursor.moveToNext() && found == false) {
            Log.v("model>>>>" + "", "" + fragmentName);
            if (cursor.getString(cursor.getColumnIndex("remote_fragment")).equals(fragmentName)) {
                found = true;
            }

        }
        database.close();
        cursor.close();

        return found;
    }

    /**
     * True during the 20-second window after a first back press.
     */
    boolean backPressed = false;

    /**
     * Exit takes two presses. The first shows a toast, calls the rater and opens the window. A
     * second press inside the window finishes the activity and opens MainActivity.
     */
    @Override
    public void onBackPressed() {
        if (backPressed) {
            super.onBackPressed();
            launchIntent = new Intent(RemoteActivity.this, MainActivity.class);
            startActivity(launchIntent);

        } else {
            backPressed = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            appRater.onAppLaunch(RemoteActivity.this);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressed = false;
                }
            }, 20000);
        }
    }

    /**
     * Reads the two names from the launch extras. Both become empty strings when there are no
     * extras, and they are read from the bundle when state is restored.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_remote_smart);

        appRater = new AppRater(this);

        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                fragmentName = "";
                devicesName = "";
            } else {
                fragmentName = extras.getString("STRING_I_NEED");
                devicesName = extras.getString("STRING_I_NEED_FOR_DEVICES");
            }
        } else {
            fragmentName = (String) savedInstanceState.getSerializable("STRING_I_NEED");
            devicesName = (String) savedInstanceState.getSerializable("STRING_I_NEED_FOR_DEVICES");
        }


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("STRING_I_NEED", fragmentName);
        outState.putString("STRING_I_NEED_FOR_DEVICES", devicesName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Unbinds and then stops the service, so the connection ends whenever the activity leaves the
     * foreground. If unbinding throws, the catch binds and unbinds again. If stopping throws, it
     * starts and stops a fresh intent.
     */
    @Override
    protected void onPause() {
        Log.v(">>>>mClientService", "onPause");
        this.resumed = false;
        if (this.clientService != null && serviceBound) {
            try {
                this.unbindService(serviceConnection);
            } catch (Exception ex) {
                bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
                unbindService(serviceConnection);
            }
            serviceBound = false;
        }
        if (this.serviceStarted) {
            try {
                stopService(serviceIntent);
            } catch (Exception ex) {

                serviceIntent = new Intent(this, ClientListenerService.class);
                startService(serviceIntent);
                stopService(serviceIntent);
            }
            serviceStarted = false;
        }
        super.onPause();
    }

    /**
     * clientService keeps its reference after onPause unbinds, because only onServiceDisconnected
     * clears it. So on return the service is started, rebound and activated, and the screens
     * follow its state. Otherwise the hub list is shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.resumed = true;

        if (clientService != null) {
            startClient();
            clientService.setActive(true);
            Log.v(">>>>mClientService", "" + clientService.getConnectionState());
            updateUIState(clientService.getConnectionState());
        } else {
            showHubListFragment();
            Log.v(">>>>mClientService3", "createAndShowHubListFragment");
        }
    }

    /**
     * Returns to the hub list, clears the stored device and tells the service to disconnect.
     * clientService must be non-null.
     */
    public void cancelOrDisconnect() {
        Log.v(">>>>>>", "cancelOrDisconnect");
        showHubListFragment();
        ConnectionProvider.setDevice(this.getApplicationContext(), null);
        clientService.disconnect();

    }

    /**
     * Returns null before the first bind completes.
     */
    public ClientListenerService getClientService() {
        Log.v(">>>>>ClientListener", "" + clientService);
        return clientService;
    }

    public String getDevicesName() {
        return devicesName;
    }

    public String getFragmentName() {
        return fragmentName;
    }
}
