/*
 * Lets the user pick a Bluetooth printer. onCreate lists bonded devices in one list and registers
 * a receiver that appends unbonded devices found during discovery to a second list; the scan
 * button restarts discovery. Tapping an entry cancels discovery and returns that device's address
 * as the result; any other exit leaves RESULT_CANCELED.
 */
package com.daltarix.hywuliu.utils.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.daltarix.hywuliu.R;

/** Lists the paired and discovered Bluetooth devices; the chosen address goes back in EXTRA_DEVICE_ADDRESS. */
public class DeviceListActivity extends Activity {
    public static final String EXTRA_DEVICE_ADDRESS = "device_address";

    private BluetoothAdapter mBtAdapter;
    private ArrayAdapter<String> mNewDevices;

    /**
     * Runs on the main thread for each broadcast in the filter built in onCreate; mNewDevices
     * exists before the receiver is registered.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Bonded devices are skipped because onCreate already lists them.
                if (device != null && device.getBondState() != BluetoothDevice.BOND_BONDED) {
                    mNewDevices.add(device.getName() + "\n" + device.getAddress());
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())) {
                setTitle("选择打印机");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_list);
        // Set first so that back, or any exit before choose(), reports cancellation.
        setResult(Activity.RESULT_CANCELED);
        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        ArrayAdapter<String> paired = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        mNewDevices = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView pairedList = findViewById(R.id.paired_devices);
        ListView newList = findViewById(R.id.new_devices);
        pairedList.setAdapter(paired);
        newList.setAdapter(mNewDevices);
        pairedList.setOnItemClickListener((parent, view, position, id) -> choose(paired.getItem(position)));
        newList.setOnItemClickListener((parent, view, position, id) -> choose(mNewDevices.getItem(position)));
        findViewById(R.id.button_scan).setOnClickListener(v -> {
            setTitle("正在搜索...");
            // Cancelling a running scan first makes each press start a fresh discovery.
            if (mBtAdapter.isDiscovering()) mBtAdapter.cancelDiscovery();
            mBtAdapter.startDiscovery();
        });
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(mReceiver, filter);
        for (BluetoothDevice device : mBtAdapter.getBondedDevices()) {
            paired.add(device.getName() + "\n" + device.getAddress());
        }
        ((TextView) findViewById(R.id.title_paired_devices)).setText(paired.isEmpty() ? "没有已配对的设备" : "已配对的设备");
    }

    private void choose(String item) {
        // Stops any scan started by the button before the result goes back.
        mBtAdapter.cancelDiscovery();
        Intent intent = new Intent();
        // Each item is "name\naddress", and a colon-separated address has 17 characters, so the
        // tail is the address even when the name is null (it prints "null"). Example:
        // "Printer\n00:11:22:33:44:55" gives "00:11:22:33:44:55".
        intent.putExtra(EXTRA_DEVICE_ADDRESS, item.substring(item.length() - 17));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBtAdapter != null) mBtAdapter.cancelDiscovery();
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(mReceiver);
    }
}
