package com.valtator.aipen.activity.server;

import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Listens on a TCP port for the peer device; each accepted connection is kept for getSocket and
 * announced to the handler with ServiceActivity.DEVICE_CONNECTING.
 */
public class ListenerThread extends Thread {
    private final int port;
    private final Handler handler;
    private ServerSocket serverSocket;
    /**
     * Volatile because getSocket is called from other threads than the accepting one.
     */
    private volatile Socket socket;

    public ListenerThread(int port, Handler handler) {
        setName("ListenerThread");
        this.port = port;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // Failing to bind, for example on a port already in use, throws IOException and ends
            // the thread at once.
            serverSocket = new ServerSocket(port);
            // Loops until close. Each accept replaces the kept socket, so earlier connections are
            // no longer reachable here.
            while (!serverSocket.isClosed()) {
                socket = serverSocket.accept();
                // An empty message, so the receiver fetches the connection with getSocket.
                handler.sendEmptyMessage(ServiceActivity.DEVICE_CONNECTING);
            }
        } catch (IOException e) {
            // Also the way out of accept once close has closed the server socket.
            Log.i("ListenerThread", "stop " + e.getMessage());
        }
    }

    /** The connection accepted last. */
    public Socket getSocket() {
        return socket;
    }

    public void close() {
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
