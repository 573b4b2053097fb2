/*
 * Keeps at most one outgoing RFCOMM connection. connect() tears down any earlier threads and
 * starts a ConnectThread that blocks on the socket connect. On success, connected() hands the
 * socket to a ConnectedThread, which reads in a loop while write() pushes bytes through it. mState
 * is shared across these threads under the object's monitor, and state changes from setState and
 * failures from failed() are posted to the caller's Handler with the codes in the class comment;
 * stop() clears the state without posting.
 */
package com.daltarix.hywuliu.utils.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Keeps one RFCOMM connection to a Bluetooth printer and reports its state to the caller's Handler
 * (1 state change with the state in arg1, 2 read, 3 write, 4 device name, 6 connection lost,
 * 7 unable to connect).
 */
public class BluetoothService {
    /**
     * The well-known Serial Port Profile UUID, used to find the printer's service record.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    public static final int STATE_NONE = 0;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;

    private final Handler mHandler;
    /**
     * Written under the object monitor in every place it changes, so getState() and write() see a
     * consistent value from any thread.
     */
    private int mState = STATE_NONE;
    private ConnectThread mConnectThread;
    private ConnectedThread mConnectedThread;

    public BluetoothService(Context context, Handler handler) {
        mHandler = handler;
    }

    private synchronized void setState(int state) {
        mState = state;
        // arg1 carries the new state; arg2 is always -1.
        mHandler.obtainMessage(1, state, -1).sendToTarget();
    }

    public synchronized int getState() {
        return mState;
    }

    public synchronized void connect(BluetoothDevice device) {
        // Closing any earlier attempt or connection first keeps only one socket in use.
        stop();
        mConnectThread = new ConnectThread(device);
        mConnectThread.start();
        setState(STATE_CONNECTING);
    }

    /**
     * Runs on the ConnectThread after its socket connects. mConnectThread is cleared without
     * cancel(), because cancel() would close the socket that the ConnectedThread now owns.
     */
    private synchronized void connected(BluetoothSocket socket, BluetoothDevice device) {
        mConnectThread = null;
        mConnectedThread = new ConnectedThread(socket);
        mConnectedThread.start();
        // Message 4 with the name under "device_name" is posted before message 1 reports
        // STATE_CONNECTED.
        Message msg = mHandler.obtainMessage(4);
        Bundle bundle = new Bundle();
        bundle.putString("device_name", device.getName());
        msg.setData(bundle);
        mHandler.sendMessage(msg);
        setState(STATE_CONNECTED);
    }

    public synchronized void stop() {
        if (mConnectThread != null) {
            mConnectThread.cancel();
            mConnectThread = null;
        }
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }
        mState = STATE_NONE;
    }

    /**
     * Copies the thread reference under the lock and writes outside it, so a blocking write does
     * not hold the monitor. Data is dropped silently unless the state is STATE_CONNECTED.
     */
    public void write(byte[] out) {
        ConnectedThread r;
        synchronized (this) {
            if (mState != STATE_CONNECTED) return;
            r = mConnectedThread;
        }
        r.write(out);
    }

    /**
     * Resets the state without a state-change message and posts only the given failure code.
     */
    private void failed(int what) {
        synchronized (this) {
            mState = STATE_NONE;
        }
        mHandler.obtainMessage(what).sendToTarget();
    }

    private class ConnectThread extends Thread {
        private final BluetoothDevice mmDevice;
        private BluetoothSocket mmSocket;

        ConnectThread(BluetoothDevice device) {
            mmDevice = device;
        }

        public void run() {
            try {
                mmSocket = mmDevice.createRfcommSocketToServiceRecord(SPP_UUID);
                mmSocket.connect();
            } catch (IOException e) {
                // Closes the half-open socket before reporting code 7.
                cancel();
                failed(7);
                return;
            }
            connected(mmSocket, mmDevice);
        }

        void cancel() {
            try {
                if (mmSocket != null) mmSocket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private class ConnectedThread extends Thread {
        private final BluetoothSocket mmSocket;
        private InputStream mmInStream;
        private OutputStream mmOutStream;

        ConnectedThread(BluetoothSocket socket) {
            mmSocket = socket;
            try {
                mmInStream = socket.getInputStream();
                mmOutStream = socket.getOutputStream();
            } catch (IOException ignored) {
            }
        }

        /**
         * The same 256-byte array goes out with every code-2 message (count in arg1), so a later
         * read can overwrite it before the Handler copies the bytes.
         */
        public void run() {
            byte[] buffer = new byte[256];
            try {
                while (true) {
                    int bytes = mmInStream.read(buffer);
                    // End of stream takes the same lost-connection path as an I/O error.
                    if (bytes < 0) throw new IOException("closed");
                    mHandler.obtainMessage(2, bytes, -1, buffer).sendToTarget();
                }
            } catch (IOException e) {
                // After stop() closes this socket, mConnectedThread is null or a newer thread, so
                // the resulting read error is not reported as code 6.
                if (mConnectedThread == this) failed(6);
            }
        }

        void write(byte[] buffer) {
            try {
                mmOutStream.write(buffer);
                mmOutStream.flush();
                // Code 3 echoes the array only after it has been flushed.
                mHandler.obtainMessage(3, -1, -1, buffer).sendToTarget();
            } catch (IOException e) {
                failed(6);
            }
        }

        void cancel() {
            try {
                mmSocket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
