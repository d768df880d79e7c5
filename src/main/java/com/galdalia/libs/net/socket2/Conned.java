/*
 * Wraps one connected socket for two-way byte traffic: setReceive starts a thread that reads into
 * a 4096-byte buffer and passes each chunk to the IReceive, while send writes and flushes under
 * the object's lock so concurrent sends never interleave. The volatile closed flag, set by close
 * and read by the reader thread, decides whether a failing read is printed. Each setReceive call
 * starts another reader on the same stream.
 */
package com.galdalia.libs.net.socket2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * One open socket: a reader thread hands what arrives to an IReceive, send writes to the socket.
 */
public class Conned {

    /**
     * Called on the reader thread for each chunk read. data is the read buffer: only its first
     * count bytes are valid, and it is reused once receive returns.
     */
    public interface IReceive {
        void receive(Conned conned, byte[] data, int count);
    }

    public String tag;

    private final Socket socket;
    private final InputStream in;
    private final OutputStream out;
    /**
     * volatile so the reader thread sees the write from close without locking.
     */
    private volatile boolean closed;

    public Conned(Socket socket) throws IOException {
        this.socket = socket;
        this.in = socket.getInputStream();
        this.out = socket.getOutputStream();
    }

    /**
     * Starts the reader thread. It ends when the peer closes the connection, on a read error, or
     * after close.
     */
    public void setReceive(final IReceive receive) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buffer = new byte[4096];
                try {
                    int count;
                    // -1 means the peer closed its side; the loop then ends quietly with no
                    // exception.
                    while ((count = in.read(buffer)) != -1) {
                        receive.receive(Conned.this, buffer, count);
                    }
                } catch (IOException e) {
                    if (!closed) {
                        e.printStackTrace();
                    }
                }
            }
        });
        thread.start();
    }

    /**
     * A write error is printed and dropped.
     */
    public synchronized void send(byte[] b, int start, int count) {
        try {
            out.write(b, start, count);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void send(byte[] b) {
        send(b, 0, b.length);
    }

    /**
     * Closes the socket, which also stops the reader thread.
     */
    public void close() throws IOException {
        // Set before closing so the reader, woken by the resulting exception, sees it and stays
        // quiet.
        closed = true;
        socket.close();
    }
}
