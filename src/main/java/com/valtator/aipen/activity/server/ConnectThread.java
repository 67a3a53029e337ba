/*
 * Serves one accepted socket on its own thread. run posts DEVICE_CONNECTED to the handler, opens
 * the socket's streams, then forwards each chunk it reads as a GET_MSG message with the bytes
 * under "MSG", until the peer closes or an IOException occurs; close then releases the socket and
 * streams. sendData wraps the command text between fixed head and tail markers, while
 * sendDataNoHead writes the command decoded from hex. Both write on a new short-lived thread and
 * report SEND_MSG_SUCCESS or SEND_MSG_ERROR with the original command. The output stream is shared
 * with those threads, so a send takes effect only after run has opened it.
 */
package com.valtator.aipen.activity.server;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.valtator.aipen.common.utils.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.text.DecimalFormat;
import java.util.Arrays;

/**
 * 实现对客户端发来的数据进行处理
 */

public class ConnectThread extends Thread {
    /**
     * Set by run and read by close; volatile so a close called from another thread sees the
     * stream.
     */
    private volatile InputStream inputStream;//网络流输入流

    /**
     * Read by the sender threads; while it is still null, a send does nothing and posts no
     * message.
     */
    private volatile OutputStream outputStream;//网络流输出流

    private final Socket socket;//sokcet连接

    private Handler handler;//消息处理

    /**
     * Loop flag for run. A read that is already blocked ends only when closing the socket makes it
     * throw.
     */
    private boolean tag = true;//标签位，标识线程是否结束

    Context context;

    private String fileName = "";
    private long fileLength;


    public ConnectThread(Context context, Socket socket, Handler handler) {
        setName("ConnectThread");
        Log.i("ConnectThread", "ConnectThread");
        this.socket = socket;
        this.handler = handler;
        this.context = context;
    }


    /**
     * Copies in 4 KB chunks until end of stream, then closes out but leaves the input open.
     * Returns false on an IOException, in which case out is not closed.
     */
    public static boolean copyFile(InputStream inputStream, OutputStream out) {
        byte buf[] = new byte[1024 * 4];
        int len;
        try {
            while ((len = inputStream.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            out.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Picks the largest unit whose value is at least 1 and shows one decimal: 1536 gives "1.5KB",
     * 1572864 gives "1.5MB", and 500 gives "500B" with no decimal.
     */
    private String getFormatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#0.0");
        double d = size / (1024.0 * 1024.0 * 1024.0);
        if (d >= 1) {
            return df.format(d) + "GB";
        }
        d = size / (1024.0 * 1024.0);
        if (d >= 1) {
            return df.format(d) + "MB";
        }
        d = size / 1024.0;
        if (d >= 1) {
            return df.format(d) + "KB";
        }
        return size + "B";
    }


    /**
     * 关闭连接
     */
    public void close() {
        try {
            // Cleared first so that run's loop does not read again; closing the socket next also
            // unblocks a read pending in run.
            tag = false;
            if (socket != null) {
                socket.close();
            }
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void run() {
        if (socket == null) {
            return;
        }
        // Posted before the streams are opened, so the handler hears of the connection even if
        // getInputStream then fails.
        handler.sendEmptyMessage(ServiceActivity.DEVICE_CONNECTED);//服务开始运行
        try {
            //获取socket的输入输出流
            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();

            byte[] tempbuffer = new byte[1024 * 4];//创建缓冲大小
            int size;/*读取数据大小*/
            //读取数据
            while (tag) {

                // Blocks until data arrives and returns -1 at end of stream, which leads to the
                // else branch.
                size = inputStream.read(tempbuffer);
                if (size > 0) {
                    // Copies only the bytes read, because tempbuffer is reused by the next read
                    // and would overwrite data still waiting in the message.
                    byte[] buffer = new byte[size];//创建存放大小
                    System.arraycopy(tempbuffer, 0, buffer, 0, size);
                    Message msg = Message.obtain();
                    msg.what = ServiceActivity.GET_MSG;/*接收消息*/
                    Bundle bundle = new Bundle();
                    bundle.putByteArray("MSG", buffer);
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                } else {
                    Log.i("ConnectThread", "stop ");
                    // 对端已关闭连接，结束读取
                    break;
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            Log.i("ConnectThread", "IOException2 " + ex.getMessage());
        }
        // Reached after a normal break or an IOException, so the connection is released once the
        // loop ends.
        close();
    }

    /**
     * 向socket写数据
     *
     * @param command 待发送数据
     */
    public void sendData(String command) {
        final byte[] head = StringUtils.hexStringToBytes("12345678");
        // Uses the platform default charset. The frame sent is head, then body, then tail.
        final byte[] body = command.getBytes();
        final byte[] tail = StringUtils.hexStringToBytes("87654321");

        Thread myThread = new Thread() {
            @Override
            public void run() {
                if (outputStream != null) {
                    // temp holds head followed by body, and data then appends tail; a 3-byte body
                    // gives data.length = head.length + 3 + tail.length.
                    byte[] temp = Arrays.copyOf(head, head.length + body.length);
                    System.arraycopy(body, 0, temp, head.length, body.length);
                    byte[] data = Arrays.copyOf(temp, temp.length + tail.length);
                    System.arraycopy(tail, 0, data, temp.length, tail.length);
                    try {
                        outputStream.write(data);//正式发送
                        Message msg = Message.obtain();
                        msg.what = ServiceActivity.SEND_MSG_SUCCESS; /*发送成功*/
                        Bundle bundle = new Bundle();
                        // The handler gets the original text, not the framed bytes.
                        bundle.putString("MSG", command);
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    } catch (IOException ex) {
                        ex.printStackTrace();
                        //  !这里向流写数据出错
                        Message msg = Message.obtain();
                        msg.what = ServiceActivity.SEND_MSG_ERROR;/*发送失败*/
                        Bundle bundle = new Bundle();
                        bundle.putString("MSG", command);
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    }
                }
            }
        };
        // Each call starts its own thread, so two quick calls may write in either order.
        myThread.start(); // 线程运行
    }

    /**
     * 向socket写数据
     *
     * @param command 待发送数据
     */
    public void sendDataNoHead(String command) {

        Thread myThread = new Thread() {
            @Override
            public void run() {
                if (outputStream != null) {
                    try {
                        // The command must be a hex string; it is sent as raw bytes with no head
                        // or tail.
                        outputStream.write(StringUtils.hexStringToBytes(command));//正式发送
                        Log.i("ConnectThread", "\u53d1\u9001\u6d88\u606f\uff1a" + command);
                        Message msg = Message.obtain();
                        msg.what = ServiceActivity.SEND_MSG_SUCCESS; /*发送成功*/
                        Bundle bundle = new Bundle();
                        bundle.putString("MSG", command);
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    } catch (IOException ex) {
                        ex.printStackTrace();
                        //  !这里向流写数据出错
                        Message msg = Message.obtain();
                        msg.what = ServiceActivity.SEND_MSG_ERROR;/*发送失败*/
                        Bundle bundle = new Bundle();
                        bundle.putString("MSG", command);
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    }
                }
            }
        };
        myThread.start(); // 线程运行
    }


    public void setFileName(String fileName, long length) {
        this.fileName = fileName;
        this.fileLength = length;
    }
}
